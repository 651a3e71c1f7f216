/*
 * Binds a menu layout of five rows and a label beneath an included toolbar. One listener reaches
 * all rows, the label and the toolbar; a nullable Boolean shows or hides the fifth row and the
 * label; and a title is passed on as the toolbar's subtitle. The setters set visible 0x1, title
 * 0x2 and clickListener 0x4, and invalidateAll sets only the full-rebind bit 0x8, which each mask
 * in executeBindings includes. The toolbar binding is invalidated, checked for pending work and
 * executed along with this one.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OptionListBinding extends LinearGroupBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at slot 0 includes the toolbar into slot 7, and no views are
        // captured by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {7},
            new int[] {2131427575});
        sViewsWithIds = null;
    }
    private final ToolbarBinding toolbar;
    private final LinearLayout root;

    public OptionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OptionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rows and the label are passed by position from slots 1, 4, 5, 2, 3 and 6. The order
        // must match the LinearGroupBinding constructor, and since five of the arguments share a
        // type, a mismatch still compiles.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            );
        this.firstRow.setTag(null);
        this.fourthRow.setTag(null);
        this.fifthRow.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[7];
        // Makes the included toolbar a child of this binding.
        setContainedBinding(this.toolbar);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, so its own bindings are redone in the same pass.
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
    public void setVisible(Boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setTitle(String title) {
        // This value is handed to toolbar.setSubtitle, not setTitle, under mask 0xa.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = this.mVisible;
        String title = this.mTitle;
        View.OnClickListener clickListener = this.mClickListener;
        boolean visibleBoolean = false;
        int visibleInt8Int0VisibleInt4 = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // read safeUnbox(visible)
            visibleBoolean = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x9L) != 0) {
                dirtyFlags = visibleBoolean
                    ? (dirtyFlags | 0x20L)
                    : (dirtyFlags | 0x10L);
            }

            // read safeUnbox(visible) ? View.VISIBLE:View.GONE
            visibleInt8Int0VisibleInt4 = ((visibleBoolean) ? (View.VISIBLE) : (View.GONE))
;
        }
        // The same listener goes to every row, the label and the toolbar, so it receives clicks
        // from all of them.
        if ((dirtyFlags & 0xcL) != 0) {
            this.firstRow.setOnClickListener(clickListener);
            this.fourthRow.setOnClickListener(clickListener);
            this.fifthRow.setOnClickListener(clickListener);
            this.secondRow.setOnClickListener(clickListener);
            this.thirdRow.setOnClickListener(clickListener);
            this.toolbar.setClickListener(clickListener);
            this.label.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.fifthRow.setVisibility(visibleInt8Int0VisibleInt4);
            this.label.setVisibility(visibleInt8Int0VisibleInt4);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setSubtitle(title);
        }
        // Runs the toolbar's bindings after it has received the listener and the subtitle, so they
        // apply in this pass.
        executeBindingsOn(toolbar);
    }
    // one dirty bit per variable; 0x8 marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id; only the typed setters set values.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
