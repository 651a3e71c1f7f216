/*
 * Concrete binding for a list layout: a root LinearLayout that contains a FrameLayout container
 * and a RecyclerView, with one bindable click listener attached to the container. setClickListener
 * stores the listener, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * instead, and executeBindings applies the listener whenever either bit is present.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ralvidex.guobiao.R;

public class ClickableListItemBinding extends FrameListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    private final LinearLayout rootLayout;

    // dirty bits: one per bound variable, plus one set by invalidateAll()
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ClickableListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps three binding slots: 0 is the root layout, 1 the container frame and 2 the
        // RecyclerView, which is found through its id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        android.view.View.OnClickListener itemClickListener = mClickListener;
        if ((dirtyFlags & 0x3) != 0) {

                // A null listener removes any earlier click handler from the container.
                this.containerLayout.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }


    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    private ClickableListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views before the first binding
        // pass.
        this.containerLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
