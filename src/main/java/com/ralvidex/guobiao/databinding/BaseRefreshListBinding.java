/*
 * Abstract binding base for a swipe-to-refresh list. It holds the RecyclerView and
 * SwipeRefreshLayout and declares a refresh listener and an empty-state text, each with an
 * abstract setter and a getter that reads the protected field.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BaseRefreshListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Typed as a View.OnClickListener, not as a SwipeRefreshLayout refresh callback.
     */
    protected View.OnClickListener refreshListener;
    protected String emptyText;

    protected BaseRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setRefreshListener(View.OnClickListener refreshListener);
    public abstract void setEmptyText(String emptyText);

    public View.OnClickListener getRefreshListener() {
        return refreshListener;
    }

    public String getEmptyText() {
        return emptyText;
    }
}
