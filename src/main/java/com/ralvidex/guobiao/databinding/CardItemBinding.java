/*
 * Declares the view holder for a card layout. It keeps final references to a card container, an
 * icon and a label, plus three bindable values (title, subtitle and a boxed checked flag) that a
 * subclass stores through the abstract setters. The getters only read those stored fields back, so
 * each returns null until its setter has run.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView iconView;

  public final TextView labelView;

  protected String mTitle;

  protected String mSubtitle;

  protected Boolean mChecked;

  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView iconView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconView = iconView;
    this.labelView = labelView;
  }

  public abstract void setTitle(String title);

  public abstract void setChecked(Boolean checked);

  public abstract void setSubtitle(String subtitle);

    public String getTitle() {
        return mTitle;
    }

    public Boolean getChecked() {
        return mChecked;
    }

    public String getSubtitle() {
        return mSubtitle;
    }
}
