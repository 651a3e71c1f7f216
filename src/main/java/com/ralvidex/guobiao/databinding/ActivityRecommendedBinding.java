/*
 * Binds an item title and a click listener onto a layout made of an included toolbar, a clickable
 * linear layout and a Switch found by id. Each setter stores its value in the inherited field,
 * raises a dirty bit and requests a rebind. executeBindings clears the bits under the lock,
 * refreshes only the affected views, and then runs the toolbar's pending bindings.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvidex.guobiao.R;

public class ActivityRecommendedBinding extends AbstractSwitchItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four slots: the root at 0, the clickable layout at 1, the toolbar include at 2
        // and the Switch at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{2},
                new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toggleGroup, 3);
    }

    private final LinearLayout container;
    private final ToolbarBinding toolbarBinding;
    // bit 0: itemTitle, bit 1: clickListener, bit 2: rebind everything
    private long mDirtyFlags = -1L;

    public ActivityRecommendedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitleName = itemTitle;
        android.view.View.OnClickListener clickListenerName = clickListener;
        // Bit 1 (listener) or bit 2 (rebind everything) applies here. The same listener goes to
        // the row layout and to the toolbar's item click, so the two are updated together.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(clickListenerName);
            this.toolbarBinding.setItemClickListener(clickListenerName);
        }
        // With itemTitle set alone the snapshot is 0x1, and 0x1 & 0x5 is 1, so only the toolbar
        // subtitle changes.
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbarBinding.setSubtitle(itemTitleName);
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending inside the included toolbar also counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any single-variable bits with bit 2 alone, which both masks in
            // executeBindings cover.
            mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The listener is stored before its bit is raised, so whichever pass clears the bit reads
        // the new listener.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    private ActivityRecommendedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The row layout comes from tagged slot 1 and the Switch from id-only slot 3, passed in
        // the order the superclass parameters expect.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.Switch) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[2];
        setContainedBinding(this.toolbarBinding);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every id is rejected, so setClickListener and setItemTitle are the only ways to change
        // the bound values.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
