/*
 * Base binding for a list screen that has a RecyclerView inside a SwipeRefreshLayout, kept in
 * public final fields, and two bindable variables: a click listener and a toolbar title. The
 * setters are abstract; ActivityList1Binding implements them by storing into the protected fields,
 * marking a dirty bit and requesting a rebind, and the getters read the same fields back.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRefreshListBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    protected AbstractRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerViewArg
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayoutArg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerViewArg;
        this.refreshLayout = refreshLayoutArg;
    }


    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    protected android.view.View.OnClickListener clickListener;

    public abstract void setToolbarTitle(java.lang.String toolbarTitle);

    protected String toolbarTitle;

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    public String getToolbarTitle() {
        return toolbarTitle;
    }
}
