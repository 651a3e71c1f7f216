/*
 * Holds fourteen views of a login-style page, including password and verification edit texts and a
 * send-code button, plus the included toolbar's binding. It also holds seven bound values, among
 * them a password mode and send-code state. Subclasses implement the setters, and each getter
 * returns its field unchanged, so the boxed flags read null until set.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarPageBindingBase extends ViewDataBinding {

    protected Boolean agreed;
    protected String account;
    protected Boolean loginEnabled;
    protected View.OnClickListener clickListener;

    public final TextView okBtn;
    public final EditText edPwd;
    public final EditText edVerification;
    public final LinearLayout agreeIv;
    public final FrameLayout forgetPwdTxt;
    public final FrameLayout serviceTxt;
    public final FrameLayout switchModeTxt;
    public final FrameLayout eyeIv;
    public final ImageView agreeIcon;
    public final ImageView ivEye;
    /**
     * This is the binding of the included toolbar layout rather than a view. Because it is public,
     * its own setters can be called on it directly.
     */
    public final ToolbarBinding toolbarBinding;
    public final TextView accountText;
    public final TextView privacyTxt;
    public final TextView cautionTxt;
    public final TextView sendCodeBtn;

    /**
     * passwordMode is a boxed Boolean, so besides true and false it can be null before
     * setPasswordMode is called.
     */
    protected Boolean passwordMode;
    protected Boolean sendCodeEnabled;
    protected String sendCodeText;

    /**
     * The fourteen views and the toolbar binding are stored in parameter order. Several share a
     * type (four FrameLayouts, five TextViews), so a subclass that swaps two of them compiles but
     * wires the wrong view.
     */
    protected ToolbarPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView okBtn
            , EditText edPwd
            , EditText edVerification
            , LinearLayout agreeIv
            , FrameLayout forgetPwdTxt
            , FrameLayout serviceTxt
            , FrameLayout switchModeTxt
            , FrameLayout eyeIv
            , ImageView agreeIcon
            , ImageView ivEye
            , ToolbarBinding toolbarBinding
            , TextView accountText
            , TextView privacyTxt
            , TextView cautionTxt
            , TextView sendCodeBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okBtn = okBtn;
        this.edPwd = edPwd;
        this.edVerification = edVerification;
        this.agreeIv = agreeIv;
        this.forgetPwdTxt = forgetPwdTxt;
        this.serviceTxt = serviceTxt;
        this.switchModeTxt = switchModeTxt;
        this.eyeIv = eyeIv;
        this.agreeIcon = agreeIcon;
        this.ivEye = ivEye;
        this.toolbarBinding = toolbarBinding;
        this.accountText = accountText;
        this.privacyTxt = privacyTxt;
        this.cautionTxt = cautionTxt;
        this.sendCodeBtn = sendCodeBtn;
    }

    public abstract void setAgreed(Boolean agreed);

    public abstract void setLoginEnabled(Boolean loginEnabled);

    public abstract void setPasswordMode(Boolean passwordMode);

    public abstract void setClickListener(android.view.View.OnClickListener listener);

    public abstract void setAccount(String account);

    public abstract void setSendCodeEnabled(Boolean sendCodeEnabled);

    public abstract void setSendCodeText(String sendCodeText);

    /**
     * Returns the listener object last passed to setClickListener, or null if none has been
     * passed.
     */
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public Boolean getAgreed() {
        return agreed;
    }

    public Boolean getLoginEnabled() {
        return loginEnabled;
    }

    public Boolean getPasswordMode() {
        return passwordMode;
    }

    public String getAccount() {
        return account;
    }

    public Boolean getSendCodeEnabled() {
        return sendCodeEnabled;
    }

    public String getSendCodeText() {
        return sendCodeText;
    }
}
