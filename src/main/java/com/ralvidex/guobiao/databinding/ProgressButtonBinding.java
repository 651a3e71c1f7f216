package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.ralvidex.guobiao.weight.MyCircleProgressButton;

/**
 * Base for a row (endLayout) holding a download frame (flDown) with a progress button; subclasses store the two
 * texts and schedule a rebind.
 */
public abstract class ProgressButtonBinding extends ViewDataBinding {
  protected String bottomText;

  protected String topText;

  public final FrameLayout endLayout;

  public final MyCircleProgressButton progressButton;

  public final FrameLayout flDown;

  protected ProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout endLayout, FrameLayout flDown, MyCircleProgressButton progressButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endLayout = endLayout;
    this.flDown = flDown;
    this.progressButton = progressButton;
  }

  /**
   * Implementations keep the value in bottomText and mark it dirty; the view updates on the next
   * binding pass, not right away.
   */
  public abstract void setBottomText(String bottomText);

  public abstract void setTopText(String topText);

    public String getBottomText() {
        return bottomText;
    }

    public String getTopText() {
        return topText;
    }
}
