/*
 * Abstract base for a binding over a two-option radio group with a caption. It keeps the frame,
 * both radio buttons, the group and the caption view from the subclass constructor, plus a click
 * listener and two strings. A subclass implements the three setters and decides which views
 * receive each value; the getters return the stored values, or null before any setter runs.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioFilterBinding extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    public final FrameLayout groupLayout;

    public final RadioButton optionOne;

    public final RadioButton optionTwo;

    protected String subtitle;

    protected String title;

    public final RadioGroup optionGroup;

    public final TextView captionText;

    /**
     * Views are assigned in the order the subclass passes them; nothing is looked up in the layout
     * here.
     */
    protected RadioFilterBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout groupLayout, RadioButton optionOne, RadioButton optionTwo, RadioGroup optionGroup, TextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.groupLayout = groupLayout;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionGroup = optionGroup;
        this.captionText = captionText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
