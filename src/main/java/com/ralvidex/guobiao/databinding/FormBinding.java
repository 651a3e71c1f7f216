/*
 * Declares the binding for a form with two EditTexts, a submit TextView, an icon, three more
 * labels, a container, a frame and an included toolbar. It also holds checked, enabled, selected,
 * text and click-listener values. The setters are abstract and left to a subclass. The getters
 * return the last stored value, or null before any set; the flags are boxed Booleans, so null is
 * possible.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
    public final TextView actionLabel;

    public final TextView hintLabel;

    public final TextView infoLabel;

    public final ImageView icon;

    public final FrameLayout frame;

    public final LinearLayout container;

    /**
     * Filled from the constructor's nameInput parameter, as edPhone is from phoneInput; field and
     * parameter names differ, so match arguments by position.
     */
    public final EditText edVerification;

    public final EditText edPhone;

    public final TextView submitButton;

    public final ToolbarBinding toolbar;

    protected Boolean checked;

    protected Boolean enabled;

    protected String text;

    /**
     * Has no getter here, so subclasses read the field directly.
     */
    protected View.OnClickListener clickListener;

    protected Boolean selected;

    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView submitButton
        , EditText nameInput, EditText phoneInput, LinearLayout container, FrameLayout frame, ImageView icon
        , ToolbarBinding toolbar
        , TextView infoLabel
        , TextView hintLabel
        , TextView actionLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.edVerification = nameInput;
        this.edPhone = phoneInput;
        this.container = container;
        this.frame = frame;
        this.icon = icon;
        this.toolbar = toolbar;
        this.infoLabel = infoLabel;
        this.hintLabel = hintLabel;
        this.actionLabel = actionLabel;
    }

    public abstract void setChecked(Boolean checked);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setOnClickListener(View.OnClickListener onClick);

    public abstract void setSelected(Boolean selected);

    public abstract void setText(String text);

    public Boolean getChecked() {
        return checked;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getSelected() {
        return selected;
    }

    public String getText() {
        return text;
    }
}
