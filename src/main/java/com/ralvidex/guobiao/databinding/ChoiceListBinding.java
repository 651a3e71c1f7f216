/*
 * Declares the binding for a screen with two radio options in a group, a RecyclerView, an included
 * toolbar and left and right text buttons. It holds a title, subtitle, hint and click listener as
 * bindable values. The setters are abstract, so a subclass decides which view each value reaches.
 * The getters return whatever the last setter call stored, or null before any call.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChoiceListBinding extends ViewDataBinding {
    public final RadioButton firstOption;

    public final RadioButton secondOption;

    public final RecyclerView recyclerView;

    public final RadioGroup optionGroup;

    /**
     * Nested binding of the included toolbar layout; its own setters carry values into the
     * toolbar's views.
     */
    public final ToolbarBinding toolbar;

    protected String title;

    protected String subtitle;

    /**
     * No getter is declared for the listener, so subclasses read this field directly.
     */
    protected View.OnClickListener clickListener;

    protected String hint;

    protected ChoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton firstOption
        , RadioButton secondOption
        , RecyclerView recyclerView
        , RadioGroup optionGroup
        , ToolbarBinding toolbar
        , TextView leftButton
        , TextView rightButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.recyclerView = recyclerView;
        this.optionGroup = optionGroup;
        this.toolbar = toolbar;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    public final TextView leftButton;

    public final TextView rightButton;

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setOnClickListener(View.OnClickListener onClick);

    public abstract void setHint(String hint);

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getHint() {
        return hint;
    }
}
