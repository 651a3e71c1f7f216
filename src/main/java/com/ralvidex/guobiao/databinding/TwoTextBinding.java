/*
 * Declares a binding with title and subtitle strings and no exposed views. A concrete binding
 * implements the setters, and the getters return the stored strings, or null until they are set.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
  protected String mTitle;

  protected String mSubtitle;

  protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }
}
