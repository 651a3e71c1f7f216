/*
 * Connects a drawer layout and an included toolbar binding to two variables, a click listener and
 * a title. Each setter stores its value, sets a dirty bit and asks for a rebind. executeBindings
 * later takes and clears the bits under the lock and touches only the views whose inputs changed.
 * The listener goes to the three frames, the empty text and the toolbar's item listener, and the
 * title becomes the toolbar's subtitle. Every pass ends by running the toolbar's own pending
 * bindings.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvidex.guobiao.R;

public class DrawerWithToolbarBinding extends DrawerContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The view at slot 0 holds one included layout, R.layout.toolbar, and mapBindings puts
        // that layout's binding into bindings slot 5.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {5}, new int[] {R.layout.toolbar});
        // Views with plain ids are mapped to fixed slots 6 to 10, and slots 0 to 4 are filled
        // without this id table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 6);
        sViewsWithIds.put(R.id.search_edit, 7);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.grid, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.ralvidex.guobiao.databinding.ToolbarBinding mboundView01;

    public DrawerWithToolbarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads a fixed slot: drawer layout 6, search field 7, recycler 10, frames 1, 3 and
     * 4, grid 9, refresh 8 and empty text 2. The casts are passed by position, so their order must
     * follow DrawerContentBinding's constructor parameters.
     */
    private DrawerWithToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mFrameOne.setTag(null);
        this.mFrameTwo.setTag(null);
        this.mFrameThree.setTag(null);
        this.mboundView01 = (com.ralvidex.guobiao.databinding.ToolbarBinding) bindings[5];
        // Marks the toolbar as a contained binding so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView01);
        // The screen tells the toolbar's back frame apart by this id.
        this.mboundView01.mFrameOne.setId(R.id.mBackBtn);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mEmptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, alongside the title bit 0x1 and the listener bit
                // 0x2. Both masks in executeBindings, 0x6 and 0x5, contain it, so a full refresh
                // applies both values. The toolbar is invalidated as well so that its own views
                // are rebound.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the toolbar counts as pending here too, because executeBindings runs
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed; the title setter below uses 0x1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String Title = null;
        android.view.View.OnClickListener ClickListener = null;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setter that runs after this point
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
                Title = mTitle;
                ClickListener = mClickListener;
        // Worked example: after setClickListener alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so
        // all five listener targets are updated. A title-only change, 0x1, gives 0x1 & 0x6 = 0 and
        // skips them.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mFrameOne.setOnClickListener(ClickListener);
            this.mFrameTwo.setOnClickListener(ClickListener);
            this.mFrameThree.setOnClickListener(ClickListener);
            this.mboundView01.setItemClickListener(ClickListener);
            this.mEmptyText.setOnClickListener(ClickListener);
        }
        // 0x5 pairs the title bit 0x1 with the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView01.setSubtitle(Title);
        }
        // Runs the toolbar's pending bindings now, so the subtitle and listener just passed to it
        // reach its views in this same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every id, so the listener and title can be set only through the typed
     * setters.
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
