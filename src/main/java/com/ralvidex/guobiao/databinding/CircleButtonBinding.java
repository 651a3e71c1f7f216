/*
 * Declares the views and bound values of a round button layout: a frame container, an icon and a
 * progress button, plus visibility, selection and two text values. The concrete binding keeps each
 * value in the protected fields and redraws the views from them. The getters return whatever was
 * last stored, or null before anything is set.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ralvidex.guobiao.weight.MyCircleProgressButton;

public abstract class CircleButtonBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ImageView iconView;

  public final MyCircleProgressButton progressButton;

  /**
   * These are Boolean objects, so they can be null, and the concrete binding reads null as false.
   */
  protected Boolean mVisible;

  protected Boolean mSelected;

  protected String mPrimaryText;

  protected String mSecondaryText;

  protected CircleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView iconView, MyCircleProgressButton progressButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconView = iconView;
    this.progressButton = progressButton;
  }

  public abstract void setVisible(Boolean visible);

  public abstract void setSelected(Boolean selected);

  public abstract void setPrimaryText(String primaryText);

    public Boolean getVisible() {
        return mVisible;
    }

    public Boolean getSelected() {
        return mSelected;
    }

    public String getPrimaryText() {
        return mPrimaryText;
    }
}
