/*
 * Shows or hides a content layout and its list from one boxed flag. setVisible stores the flag,
 * sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock,
 * then turns the flag into VISIBLE or GONE for both views. invalidateAll sets bit 0x2, so the
 * first pass after construction applies the flag even if it was never set.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerListBindingImpl extends RecyclerListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.core.widget.NestedScrollView scrollView;
    private final LinearLayout contentLayout;

    public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: the scroll view in slot 0, the content layout in slot 1 and the
        // list in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag: 0x1 for the variable, 0x2 rebinds everything
    private  long dirtyFlags = -1L;
    /**
     * The field starts at -1, so every bit counts as dirty until the constructor's invalidateAll
     * sets 0x2.
     */
    @Override
    public void setVisible(Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean visible = null;
        int visibility = 0;

        visible = mVisible;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null flag unboxes to false, so by default both views are GONE; only
            // setVisible(true) shows them.
            boolean isVisible = ViewDataBinding.safeUnbox(visible);
            if (isVisible) {
                // These bits only record the branch; nothing later reads them.
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
            visibility = isVisible ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both views always get the same visibility.
            this.contentLayout.setVisibility(visibility);
            this.recyclerView.setVisibility(visibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
