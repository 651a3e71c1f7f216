/*
 * Passes a title, a subtitle and a click listener into an included toolbar binding that sits above
 * a pull-to-refresh list. Each setter sets one bit in dirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags, forwards only the changed values to the toolbar,
 * then runs the toolbar's own bindings. invalidateAll marks both this binding and the toolbar
 * fully dirty, and hasPendingBindings reports work pending in either.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvidex.guobiao.R;

public class RefreshListBindingImpl extends RefreshListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root layout, 1 the included toolbar, and 2 and 3 the
        // refresh layout and list found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"toolbar"},
            new int[] {1},
            new int[] {2131427575});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    private final LinearLayout rootLayout;
    private final ToolbarBinding toolbarBinding;

    public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.toolbarBinding = (com.ralvidex.guobiao.databinding.ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        // The screen tells the toolbar's back frame apart by this id.
        this.toolbarBinding.mFrameOne.setId(R.id.includeIvRightBack);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    // dirty flag: one bit per variable, 0x8 rebinds everything
    private  long dirtyFlags = -1L;
    /**
     * The bits are title 0x1, subtitle 0x2, click listener 0x4 and everything 0x8. No setter in
     * this class sets 0x2, so the subtitle reaches the toolbar only on a full rebind.
     */
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = null;
        java.lang.String subtitle = null;
        android.view.View.OnClickListener clickListener = null;

        title = mTitle;
        subtitle = mSubtitle;
        clickListener = mClickListener;

        // Each mask pairs a value's bit with 0x8: 0xc for the listener, 0x9 for the title and 0xa
        // for the subtitle.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbarBinding.setItemClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The title goes to the toolbar's subtitle, and mSubtitle goes to the toolbar's title.
            this.toolbarBinding.setSubtitle(title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbarBinding.setTitle(subtitle);
        }
        // This runs last, so the toolbar applies in the same pass the values just passed to it.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    /**
     * Returns false for every id, so values arrive only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
