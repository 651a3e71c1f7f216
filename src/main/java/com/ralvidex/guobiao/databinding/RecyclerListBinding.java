/*
 * Exposes one list view and a boxed visibility flag. Subclasses store the flag through setVisible,
 * and getVisible returns it, or null until it is set.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected Boolean mVisible;

  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setVisible(Boolean visible);

    public Boolean getVisible() {
        return mVisible;
    }
}
