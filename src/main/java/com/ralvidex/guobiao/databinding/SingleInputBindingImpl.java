/*
 * Binds a screen made of an included toolbar and one input field. The hint, text and click
 * listener all go to the toolbar binding, which is held privately here rather than in the base
 * class. Each setter sets one bit and requests a rebind. executeBindings clears the bits under the
 * lock, applies the matching toolbar setters and then runs the toolbar's own pending bindings.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.ralvidex.guobiao.R;

public class SingleInputBindingImpl extends SingleInputBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(3);
        // The root, slot 0, includes the toolbar into slot 1, and the input is found by id into
        // slot 2.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {com.ralvidex.guobiao.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    private final ToolbarBinding toolbar;
    private final LinearLayout rootLayout;

    public SingleInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SingleInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            );
        this.toolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-bit and sits in masks 0x9, 0xA and 0xC, so a full pass sets all
                // three toolbar values.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            // Bits: text 0x2, listener 0x4, hint 0x1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(View.OnClickListener OnClick) {
        this.clickListener = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setHint(String Hint) {
        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy-and-clear in one locked step keeps bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String hintValue = hint;
        String textValue = text;
        View.OnClickListener listener = clickListener;
        // Example: setHint alone leaves 0x1, so 0x1 & 0x9 is nonzero and only the toolbar title is
        // set, while 0xA and 0xC give 0.
        long hintDirty = 0x9L & dirtyFlags;
        long listenerDirty = dirtyFlags & 0xCL;
        // The text value is the toolbar's middle title (setActionText writes the same label as the hint).
        if ((0xAL & dirtyFlags) != 0L) {
            this.toolbar.setSubtitle(textValue);
        }
        if (listenerDirty != 0L) {
            this.toolbar.setOnClickListener(listener);
        }
        if (hintDirty != 0L) {
            this.toolbar.setTitle(hintValue);
        }
        // Runs the toolbar's pending bindings within this same pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Always false, so values come only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
