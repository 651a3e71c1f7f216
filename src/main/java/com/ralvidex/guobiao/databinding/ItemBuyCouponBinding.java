/*
 * Declares the binding for a coupon row: its root layout, three text values and a checked flag. A
 * concrete binding implements the setters, and the getters return what was last stored, with null
 * meaning the value was never set.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBuyCouponBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  protected String mFirstText;

  protected String mSecondText;

  protected String mThirdText;

  /**
   * This is nullable, and the concrete binding treats null as unchecked.
   */
  protected Boolean mChecked;

  protected ItemBuyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setFirstText(String firstText);

  public abstract void setSecondText(String secondText);

  public abstract void setThirdText(String thirdText);

  public abstract void setChecked(Boolean checked);

    public String getFirstText() {
        return mFirstText;
    }

    public String getSecondText() {
        return mSecondText;
    }

    public String getThirdText() {
        return mThirdText;
    }

    public Boolean getChecked() {
        return mChecked;
    }
}
