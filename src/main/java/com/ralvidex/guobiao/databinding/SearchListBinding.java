/*
 * Abstract base for a search screen binding with a search field, two RecyclerViews, a refresh
 * layout, and an empty-state layout and text. It stores a click listener, a boxed empty-visibility
 * flag and a title. A subclass implements the setters and applies the values; the getters hand
 * back the stored values, or null until set.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SearchListBinding extends ViewDataBinding {

    public final RecyclerView resultList;

    public final EditText etSearch;

    public final RecyclerView listView;

    public final LinearLayout emptyLayout;

    protected View.OnClickListener clickListener;

    protected Boolean emptyVisible;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView emptyText;

    protected String title;

    /**
     * The search field arrives as the searchInput argument and is stored in etSearch. resultList
     * is the fourth view argument, even though its field is declared first.
     */
    protected SearchListBinding(Object bindingComponent, View root, int localFieldCount, EditText searchInput, RecyclerView listView, LinearLayout emptyLayout, RecyclerView resultList, SwipeRefreshLayout refreshLayout, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = searchInput;
        this.listView = listView;
        this.emptyLayout = emptyLayout;
        this.resultList = resultList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setEmptyVisible(Boolean emptyVisible);

    public abstract void setTitle(String title);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public Boolean getEmptyVisible() {
        return emptyVisible;
    }

    public String getTitle() {
        return title;
    }
}
