/*
 * Concrete binding for a list screen: a root LinearLayout that holds an included toolbar binding
 * and a SwipeRefreshLayout wrapping a RecyclerView. Setting the toolbar title or the click
 * listener stores the value, sets its dirty bit and requests a rebind; executeBindings later
 * forwards only the changed values to the toolbar binding and then runs the toolbar's own pending
 * bindings. Bit 0x1 tracks the title, 0x2 the listener and 0x4 a full invalidation, so each
 * forward checks its own bit together with 0x4.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ralvidex.guobiao.R;

public class ActivityList1Binding extends AbstractRefreshListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four binding slots: slot 0 is the root, whose toolbar include goes to slot 1, and the
        // refresh and recycler views are found by id into slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds.put(R.id.refresh_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    private final ToolbarBinding toolbar;
    private final LinearLayout rootLayout;

    // dirty bits: one per bound variable, plus one set by invalidateAll()
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityList1Binding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under the lock, so a setter that runs during this pass
        // sets its bit after the reset and is picked up by the next rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String toolbarTitle = this.toolbarTitle;
        android.view.View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x6) != 0) {

            this.toolbar.setItemClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5) != 0) {

            this.toolbar.setSubtitle(toolbarTitle);
        }
        // Runs the included toolbar's bindings now, so the values just handed to it reach its
        // views in this same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }


    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setToolbarTitle(java.lang.String toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    private ActivityList1Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.toolbar = (com.ralvidex.guobiao.databinding.ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        // The screens' click handlers know the toolbar's back frame by this id.
        this.toolbar.mFrameOne.setId(R.id.iv_fragment_two_rows);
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
