/*
 * Binds the form screen. Each setter stores a value, sets a dirty bit and schedules a pass, and
 * executeBindings applies the changed values and then runs the included toolbar's pass. The
 * enabled flag drives the action view. The highlighted flag drives the status view's enabled state
 * and text color, and the label becomes the status text. One click listener is shared by four
 * views, and the toolbar takes part as a child binding in invalidation and pending checks.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvidex.guobiao.R;

public class ToolbarFormBindingImpl extends ToolbarFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include in slot 0 gets its binding in slot 4, inflated from the given layout. Ids
        // then place the two inputs and the hint in slots 5 to 7, for eight slots in all.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {4}, new int[] {2131427575});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edPhone, 5);
        sViewsWithIds.put(R.id.edVerification, 6);
        sViewsWithIds.put(R.id.hint, 7);


    }
    // views
    private final LinearLayout rootLayout;

    public ToolbarFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ToolbarFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[7]
            , (ToolbarBinding) bindings[4]
            , (TextView) bindings[1]
            );
        this.actionView.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView.setTag(null);
        // Registers the toolbar binding as a child of this binding so the two are managed
        // together.
        setContainedBinding(this.toolbar);
        // The screen's click handler knows the toolbar's back frame by this id.
        this.toolbar.mFrameOne.setId(R.id.back_label);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the rebind-all bit. The toolbar is invalidated too, so its own views redraw
            // on the same request.
            mDirtyFlags = 0x20L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass makes this binding report pending work as well.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Bit 0x8 feeds the action view's enabled state through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(Boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            // Bit 0x10 feeds the status view's enabled state and color through mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared together under lock, so a setter running now marks
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        String Label = mLabel;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean enabled = mEnabled;
        java.lang.Boolean highlighted = mHighlighted;
        boolean androidxDatabindingViewDataBindingSafeUnboxHighlighted = false;
        // Enabled is unboxed only when bit 0x8 or 0x20 is set, and a null value becomes false,
        // which disables the action view. The false fallback is never applied, because the action
        // view is updated under the same 0x28 mask.
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = ((dirtyFlags & 0x28L) != 0) ? ViewDataBinding.safeUnbox(enabled) : false;
        int highlightedTextColor;

        if ((dirtyFlags & 0x30L) != 0) {
                // For example, setHighlighted(null) unboxes to false, which leaves the status view
                // disabled with white text. setHighlighted(true) enables it and applies the
                // highlight color.
                androidxDatabindingViewDataBindingSafeUnboxHighlighted = ViewDataBinding.safeUnbox(highlighted);
            if((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHighlighted) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                    // highlighted: 0xFF0B9CF7, otherwise white
                    highlightedTextColor = ((androidxDatabindingViewDataBindingSafeUnboxHighlighted) ? (-16016137) : (-1));
        }
        else {
            // This only gives the variable a value. It is never applied, because the color is set
            // under the same 0x30 mask.
            highlightedTextColor = 0;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.actionView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnabled);
        }
        // Mask 0x24 joins the listener bit with rebind-all. The same listener object goes to three
        // views and to the toolbar binding, so one handler receives clicks from all of them.
        if ((dirtyFlags & 0x24L) != 0) {
            this.actionView.setOnClickListener(clickListener);
            this.container.setOnClickListener(clickListener);
            this.toolbar.setItemClickListener(clickListener);
            this.statusView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The status view's enabled state follows the highlighted flag, not the enabled flag,
            // which affects only the action view.
            this.statusView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxHighlighted);
            this.statusView.setTextColor(highlightedTextColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, Label);
        }
        // Runs the toolbar's pending pass after the listener was handed to it above, so the
        // listener takes effect in this pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): label
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): enabled
        flag 4 (0x10L): highlighted
        flag 5 (0x20L): null
        flag 6 (0x40L): highlighted.booleanValue() ? 0xFF0B9CF7 : white
        flag 7 (0x80L): highlighted.booleanValue() ? 0xFF0B9CF7 : white
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
