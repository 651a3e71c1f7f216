/*
 * Exposes a list view inside a pull-to-refresh layout and keeps a title, a subtitle and a click
 * listener meant for a toolbar. Title and click listener are set through abstract setters and read
 * back by getters. mSubtitle is read by the implementation when it fills the toolbar's title.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected String mTitle;

  protected View.OnClickListener mClickListener;

  protected String mSubtitle;

  protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setTitle(String title);

  public abstract void setClickListener(View.OnClickListener clickListener);

    public String getTitle() {
        return mTitle;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
