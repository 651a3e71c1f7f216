/*
 * Abstract base for a refreshable list binding. It keeps a hint text, a RecyclerView and a
 * SwipeRefreshLayout from the subclass constructor, and stores a click listener and two boxed
 * flags. A subclass implements the setters that apply these values; the getters return what was
 * stored, or null before any setter runs.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListRefreshBinding extends ViewDataBinding {

    public final TextView hintText;

    protected View.OnClickListener clickListener;

    /**
     * This is a boxed Boolean, so null is a possible state that is distinct from false until a
     * setter stores a value.
     */
    protected Boolean empty;

    public final RecyclerView itemList;

    protected Boolean refreshing;

    public final SwipeRefreshLayout refreshLayout;

    protected ListRefreshBinding(Object bindingComponent, View root, int localFieldCount, TextView hintText, RecyclerView itemList, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.hintText = hintText;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setEmpty(Boolean empty);

    public abstract void setRefreshing(Boolean refreshing);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public Boolean getEmpty() {
        return empty;
    }

    public Boolean getRefreshing() {
        return refreshing;
    }
}
