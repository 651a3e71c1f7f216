/*
 * Holds twelve views of a registration form, including editable password and verification fields,
 * plus the included toolbar's binding and six bound values. Subclasses implement the setters. The
 * getters return the stored fields unchanged, so each boxed Boolean reads null until its setter
 * runs.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RegisterBinding extends ViewDataBinding {

    public final TextView tvRegister;
    public final EditText edPwd;
    public final EditText edVerification;
    public final LinearLayout tvAgree;
    public final FrameLayout tvServiceAgree;
    public final FrameLayout visibleSwitchFrame;
    public final ImageView agreeIcon;
    public final ImageView ivVisibleSwitch;
    /**
     * This is the binding of the included toolbar layout, not a view. Because it is public, its
     * own setters, such as setSubtitle, can be called on it directly.
     */
    public final ToolbarBinding toolbarBinding;
    public final TextView phoneText;
    public final TextView tvRule1;
    public final TextView tvIntroduce;
    public final TextView tvGetVerification;

    protected String phone;
    protected View.OnClickListener listener;

    protected Boolean agreed;
    protected Boolean registerEnabled;
    protected String sendCodeText;
    /**
     * The send-code text and its enabled flag are separate fields, so they are set independently
     * of each other.
     */
    protected Boolean sendCodeEnabled;

    /**
     * The twelve views and the toolbar binding are stored in parameter order. A subclass that
     * swaps two arguments of the same type, such as the two EditTexts, still compiles but wires
     * the wrong view.
     */
    protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvRegister
            , EditText edPwd
            , EditText edVerification
            , LinearLayout tvAgree
            , FrameLayout tvServiceAgree
            , FrameLayout visibleSwitchFrame
            , ImageView agreeIcon
            , ImageView ivVisibleSwitch
            , ToolbarBinding toolbarBinding
            , TextView phoneText
            , TextView tvRule1
            , TextView tvIntroduce
            , TextView tvGetVerification
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRegister = tvRegister;
        this.edPwd = edPwd;
        this.edVerification = edVerification;
        this.tvAgree = tvAgree;
        this.tvServiceAgree = tvServiceAgree;
        this.visibleSwitchFrame = visibleSwitchFrame;
        this.agreeIcon = agreeIcon;
        this.ivVisibleSwitch = ivVisibleSwitch;
        this.toolbarBinding = toolbarBinding;
        this.phoneText = phoneText;
        this.tvRule1 = tvRule1;
        this.tvIntroduce = tvIntroduce;
        this.tvGetVerification = tvGetVerification;
    }

    public abstract void setAgreed(Boolean agreed);

    public abstract void setRegisterEnabled(Boolean registerEnabled);

    public abstract void setListener(android.view.View.OnClickListener clickListener);

    public abstract void setPhone(String phone);

    public abstract void setSendCodeEnabled(Boolean sendCodeEnabled);

    /**
     * Writes sendCodeText; setPhone writes phone.
     */
    public abstract void setSendCodeText(String text);

    public String getSendCodeText() {
        return sendCodeText;
    }

    /**
     * Null until setAgreed runs, so unboxing it directly would throw.
     */
    public Boolean getAgreed() {
        return agreed;
    }

    public Boolean getRegisterEnabled() {
        return registerEnabled;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public Boolean getSendCodeEnabled() {
        return sendCodeEnabled;
    }
}
