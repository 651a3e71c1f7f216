/*
 * Binds a click listener onto the frame of a popup list layout that also has a close view and a
 * projection recycler view found by id. setClickListener stores the listener, raises bit 0 and
 * requests a rebind. executeBindings clears the bits under the lock and sets the listener on the
 * frame when bit 0 or the rebind-all bit is set.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvidex.guobiao.R;

public class PopProjectionListBinding extends AbstractListContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are four slots: the linear-layout root at 0, the tagged frame at 1, and the
        // id-only close view and recycler view at 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeView, 2);
        sViewsWithIds.put(R.id.projectionRecyclerView, 3);
    }

    private final LinearLayout container;
    // bit 0: clickListener, bit 1: rebind everything
    private long mDirtyFlags = -1L;

    public PopProjectionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListenerName = clickListener;
        // After the constructor's invalidateAll the snapshot is 0x2, and 0x2 & 0x3 is nonzero, so
        // the frame receives the listener, which is null if none was set yet.
        if ((dirtyFlags & 0x3L) != 0) {
            this.containerFrame.setOnClickListener(clickListenerName);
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
            // Replaces any pending bit 0 with bit 1, which the 0x3 mask still covers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    private PopProjectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.containerFrame.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every id is rejected, so setClickListener is the only entry point.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
