/*
 * Holds the three values a card binds (selected, subtitle and title) and the container
 * LinearLayout. Subclasses such as CardInfoBinding implement the setters to store a value, mark it
 * dirty and schedule a rebind, and the getters return the stored value.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class StatusCardBinding extends ViewDataBinding {
  protected Boolean selected;

  protected String subtitle;

  protected String title;

  public final LinearLayout container;

  protected StatusCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setSubtitle(String subtitle);

  public abstract void setSelected(Boolean selected);

  public abstract void setTitle(String title);

    public String getSubtitle() {
        return subtitle;
    }

    public Boolean getSelected() {
        return selected;
    }

    public String getTitle() {
        return title;
    }
}
