/*
 * Holds a row's root layout and its nested RecyclerView, together with name and open values, and
 * inflates the row through the data binding library. Both inflate methods end in inflateInternal
 * with the row's layout id. The shorter one supplies DataBindingUtil's default component.
 */
package com.ralvidex.guobiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a tab row: its name, and a RecyclerView of sub-tabs shown while the tab is open.
 */
public abstract class NestedListItemBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final RecyclerView recyclerView;

  protected String mName;

  protected Boolean mOpen;

  protected NestedListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setOpen(Boolean open);

  public abstract void setName(String name);

  public static NestedListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil, which is null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NestedListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its binding, and the cast assumes that
    // binding is of this type. attachToRoot decides whether the inflated view is added to root.
    return (NestedListItemBinding) ViewDataBinding.inflateInternal(inflater, 2131427475, root, attachToRoot, component);
  }

    public Boolean getOpen() {
        return mOpen;
    }

    public String getName() {
        return mName;
    }
}
