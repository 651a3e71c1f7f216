/*
 * Declares a binding for three radio buttons and a RadioGroup, with a selected-value string, a
 * label and a click listener. The view fields are fixed at construction. The variables change only
 * through the abstract setters and are returned unchanged by the getters.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding extends ViewDataBinding {
  public final RadioButton firstOption;

  public final RadioButton secondOption;

  public final RadioButton thirdOption;

  public final RadioGroup optionGroup;

  /**
   * Null until setSelectedValue is called on the concrete binding.
   */
  protected String mSelectedValue;

  protected View.OnClickListener mClickListener;

  protected String mLabel;

  protected RadioOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton firstOption, RadioButton secondOption, RadioButton thirdOption,
      RadioGroup optionGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.optionGroup = optionGroup;
  }

  public abstract void setSelectedValue(String selectedValue);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setLabel(String label);

    public String getSelectedValue() {
        return mSelectedValue;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public String getLabel() {
        return mLabel;
    }
}
