/*
 * Holds a frame container and a list view for one layout, plus a click listener that a subclass
 * stores through setClickListener and getClickListener reads back. The getter returns null until
 * that setter has run.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameListBinding extends ViewDataBinding {
  public final FrameLayout containerLayout;

  public final RecyclerView recyclerView;

  protected View.OnClickListener mClickListener;

  protected FrameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
