/*
 * Binding for fragment_class. Construction maps seven view slots, passes the three lists and the
 * refresh layout up, and keeps the search text and download icon here. Only one value is bound,
 * the click listener, tracked by the single bit 0x1. setClickListener sets that bit and requests a
 * rebind; executeBindings clears it and attaches the listener to both views.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvidex.guobiao.R;

/**
 * Binds layout fragment_class.
 */
public class FragmentClassBinding extends ClassFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.download, 2);
        sViewsWithIds.put(R.id.tabRecyclerView, 3);
        sViewsWithIds.put(R.id.menuRecyclerView, 4);
        // Slot 5, passed up as the refresh layout, is not listed here, so mapBindings fills it
        // from the layout's tags rather than by id.
        sViewsWithIds.put(R.id.classRecyclerView, 6);
    }

    @NonNull
    private final android.widget.TextView search;
    @NonNull
    private final android.widget.ImageView download;

    public FragmentClassBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentClassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]);
        this.search = (android.widget.TextView) bindings[1];
        this.download = (android.widget.ImageView) bindings[2];
        setRootTag(root);
        // Sets the single bit so the listener, which is null until setClickListener runs, is
        // attached on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The search text and download icon share this listener, so the handler must distinguish
        // them by view. The list views get nothing from it.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // For example, two setClickListener calls before a frame both set 0x1, so one pass
            // attaches only the latest listener to the two views.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.search.setOnClickListener(mClickListener);
            this.download.setOnClickListener(mClickListener);
        }
    }

    private long mDirtyFlags = 0x1L;
}
