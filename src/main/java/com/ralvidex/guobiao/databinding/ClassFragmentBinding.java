/*
 * Base binding for the class tab. It exposes the tab list, sub-menu list, refresh container and
 * course list as final fields set once at construction, plus one bindable click listener.
 * Subclasses implement setClickListener to store the listener and apply it to their own views;
 * getClickListener returns the last value stored.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The class tab: category tabs, a sub-menu and the course list.
 */
public abstract class ClassFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tabList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView menuList;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView courseList;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Each view argument is the already inflated view from the layout, in the order tab list, menu
     * list, refresh layout, course list.
     */
    protected ClassFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView tabList, androidx.recyclerview.widget.RecyclerView menuList, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView courseList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabList = tabList;
        this.menuList = menuList;
        this.refreshLayout = refreshLayout;
        this.courseList = courseList;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
