/*
 * Base for an options panel that exposes an image, two side panels, a radio group with three radio
 * buttons and a confirm text. It keeps eight bindable values: six strings, a boxed selected flag
 * and one click listener. Subclasses write these through the abstract setters and push them into
 * views. The getters return the stored fields and give null until the matching setter has run.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OptionsPanelBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final RadioButton optionOne;

  public final RadioButton optionTwo;

  /**
   * Holds optionOne, optionTwo and optionThree; OptionsPanelBindingImpl takes all four from the
   * same mapped view array.
   */
  public final RadioGroup optionGroup;

  public final RadioButton optionThree;

  public final TextView confirmText;

  protected String mHint;

  protected String mName;

  protected String mCode;

  protected Boolean mSelected;

  /**
   * One listener is shared: the implementation attaches it to both panels, the toolbar and the
   * confirm text.
   */
  protected View.OnClickListener mClickListener;

  protected String mLabel;

  protected String mSummary;

  protected String mTitleText;

  protected OptionsPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout leftPanel, LinearLayout rightPanel, RadioButton optionOne,
      RadioButton optionTwo, RadioGroup optionGroup, RadioButton optionThree, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionGroup = optionGroup;
    this.optionThree = optionThree;
    this.confirmText = confirmText;
  }

  public abstract void setHint(String hint);

  public abstract void setName(String name);

  public abstract void setCode(String code);

  public abstract void setSelected(Boolean selected);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setLabel(String label);

  public abstract void setSummary(String summary);

  public abstract void setTitleText(String titleText);

    public String getHint() {
        return mHint;
    }

    public String getName() {
        return mName;
    }

    public String getCode() {
        return mCode;
    }

    public Boolean getSelected() {
        return mSelected;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getSummary() {
        return mSummary;
    }

    public String getTitleText() {
        return mTitleText;
    }
}
