/*
 * Abstract base for a titled list with pull-to-refresh. It holds the refresh layout and the list
 * as public views and stores the title and the click listener. Both setters are left to
 * subclasses, which own the dirty-flag tracking. setOnClickListener only forwards to
 * setClickListener, so both names take the same path.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A titled, refreshable list (my courses, orders).
 */
public abstract class ActivityMyCourseListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Written by subclass setters; getTitle returns the last stored value, which is null until a
     * title is set.
     */
    @Bindable
    protected java.lang.String mTitle;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected ActivityMyCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        setClickListener(clickListener);
    }
}
