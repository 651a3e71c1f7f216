/*
 * Base for a single info row that exposes the row's root layout and keeps four bindable values:
 * title, subtitle, value and a boxed checked flag. Subclasses write them through the abstract
 * setters, and InfoRowBindingImpl pushes them into its text views when bindings run.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  protected String mTitle;

  protected String mSubtitle;

  protected String mValue;

  protected Boolean mChecked;

  protected InfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setValue(String value);

  public abstract void setChecked(Boolean checked);

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getValue() {
        return mValue;
    }

    public Boolean getChecked() {
        return mChecked;
    }
}
