/*
 * Binds a layout made of a text line, a label and an included toolbar, using three variables: a
 * click listener, a title and a subtitle. The setters set bits 0x4, 0x2 and 0x1 respectively, with
 * 0x8 as the full-rebind bit, and request a rebind. executeBindings sends the listener and the
 * title into the toolbar binding, puts the subtitle into the local TextView and the listener on
 * the label, then runs the toolbar's bindings in the same pass.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ToolbarTitleBindingImpl extends LabelRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar is included at slot 3 under the root, out of four slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.ralvidex.guobiao.R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.ralvidex.guobiao.databinding.ToolbarBinding mboundView3;

    public ToolbarTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the superclass's mLabel, slot 1 is the TextView that shows the subtitle,
        // and slot 0 is the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView3 = (com.ralvidex.guobiao.databinding.ToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x8 and also invalidates the toolbar, whose dirty flags
                // are kept separately.
                mDirtyFlags = 0x8L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the toolbar has changes not yet
        // applied.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The accepted ids are 64 for the listener, 86 for the title and 94 for the subtitle; any
        // other id returns false.
        if (64 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (86 == variableId) {
            setTitle((String) variable);
        }
        else if (94 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = mSubtitle;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0xc covers a listener change or a full rebind. The same listener reaches the
        // toolbar's frames and this layout's label.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setItemClickListener(clickListener);
            this.mLabel.setOnClickListener(clickListener);
        }
        // The title goes to the toolbar as its subtitle, so setTitle("A") ends up in the toolbar's
        // subtitle TextView, not in this layout's own views.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView3.setSubtitle(title);
        }
        // For example, setSubtitle("B") sets 0x1, and 0x1 & 0x9 is non-zero, so "B" is written to
        // mboundView1.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, subtitle);
        }
        // This runs last so that the values just passed to the toolbar are applied in this pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
