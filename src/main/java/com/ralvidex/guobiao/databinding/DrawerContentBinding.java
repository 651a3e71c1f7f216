/*
 * Declares final references to nine views of a drawer layout and two variables, a click listener
 * and a title. The views are a drawer layout, a search field, two recycler views, three frames, a
 * swipe-refresh container and an empty-state text. A subclass passes the views once through the
 * protected constructor and implements both setters. The getters only read back the protected
 * fields, so they return whatever the subclass stored, or null before anything is set.
 */
package com.ralvidex.guobiao.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DrawerContentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout mDrawerLayout;

    @NonNull
    public final android.widget.EditText etSearch;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

    @NonNull
    public final android.widget.FrameLayout mFrameOne;

    @NonNull
    public final android.widget.FrameLayout mFrameTwo;

    @NonNull
    public final android.widget.FrameLayout mFrameThree;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mGridView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mRefreshLayout;

    @NonNull
    public final android.widget.TextView mEmptyText;

    // variables
    @Nullable

    protected android.view.View.OnClickListener mClickListener;
    @Nullable

    protected java.lang.String mTitle;

    // methods
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    public abstract void setTitle(@Nullable java.lang.String Title);


    // binding
    protected DrawerContentBinding(@Nullable Object bindingComponent, @NonNull android.view.View root,
            int localFieldCount, androidx.drawerlayout.widget.DrawerLayout DrawerLayout, android.widget.EditText SearchEdit,
            androidx.recyclerview.widget.RecyclerView RecyclerView, android.widget.FrameLayout FrameOne, android.widget.FrameLayout FrameTwo,
            android.widget.FrameLayout FrameThree, androidx.recyclerview.widget.RecyclerView GridView,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout RefreshLayout, android.widget.TextView EmptyText) {
        // The SearchEdit parameter is stored in etSearch; every other parameter lands in the field
        // of matching name, in the order the subclass passes them.
        super(bindingComponent, root, localFieldCount);
        this.mDrawerLayout = DrawerLayout;
        this.etSearch = SearchEdit;
        this.mRecyclerView = RecyclerView;
        this.mFrameOne = FrameOne;
        this.mFrameTwo = FrameTwo;
        this.mFrameThree = FrameThree;
        this.mGridView = GridView;
        this.mRefreshLayout = RefreshLayout;
        this.mEmptyText = EmptyText;
    }

    /**
     * Returns the listener most recently stored by a subclass setter, or null until one is stored.
     */
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Returns the stored title, or null before setTitle has run.
     */
    public java.lang.String getTitle() {
        return mTitle;
    }
}
