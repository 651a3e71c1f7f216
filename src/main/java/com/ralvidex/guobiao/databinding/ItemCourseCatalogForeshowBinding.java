/*
 * Binds one label into the text view of a single-frame list item. setLabel stores the value,
 * raises bit 0 and requests a rebind. executeBindings clears the bits under the lock and writes
 * the label when bit 0 or the rebind-all bit is set.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCourseCatalogForeshowBinding extends AbstractSingleFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no includes and no id map, both views (the frame at slot 0 and the text view at
        // slot 1) are found through their layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final TextView textView;
    // bit 0: label, bit 1: rebind everything
    private long mDirtyFlags = -1L;

    public ItemCourseCatalogForeshowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelName = label;
        java.lang.String labelName_1;
        // 0x3 covers both bits. The constructor's invalidateAll leaves 0x2, and 0x2 & 0x3 is 2, so
        // the first pass writes the label, which is null until setLabel runs.
        if ((dirtyFlags & 0x3L) != 0) {
            labelName_1 = labelName;

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, labelName_1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 1 alone, dropping a pending bit 0; the label is still written because
            // the mask includes bit 1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    private ItemCourseCatalogForeshowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
        );
        this.frameLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every id is rejected, so setLabel is the only way in.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
