/*
 * Base binding for the password reset form, exposing the code input, password input and eye icon
 * as public final views. It declares five bindable values: the phone text, the send label text,
 * the send enable flag, the submit enable flag and one click listener. Subclasses implement the
 * setters, and the getters return what was stored.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Reset the password with an SMS code sent to the phone.
 */
public abstract class ForgetPwdBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText edVerification;

    @NonNull
    public final android.widget.EditText edPwd;

    @NonNull
    public final android.widget.ImageView ivEye;

    @Bindable
    protected java.lang.String mPhone;

    /**
     * Kept separate from mSendEnable, so the label and the enabled state are updated by two
     * separate setter calls.
     */
    @Bindable
    protected java.lang.String mSendText;

    @Bindable
    protected java.lang.Boolean mSendEnable;

    @Bindable
    protected java.lang.Boolean mSubmitEnable;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The views are set once, in the order code input, password input, eye icon, and cannot be
     * replaced afterwards.
     */
    protected ForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edVerification, android.widget.EditText edPwd, android.widget.ImageView ivEye) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edVerification = edVerification;
        this.edPwd = edPwd;
        this.ivEye = ivEye;
    }

    public abstract void setPhone(@Nullable java.lang.String phone);

    @Nullable
    public java.lang.String getPhone() {
        return mPhone;
    }

    public abstract void setSendText(@Nullable java.lang.String sendText);

    @Nullable
    public java.lang.String getSendText() {
        return mSendText;
    }

    public abstract void setSendEnable(@Nullable java.lang.Boolean sendEnable);

    @Nullable
    public java.lang.Boolean getSendEnable() {
        return mSendEnable;
    }

    public abstract void setSubmitEnable(@Nullable java.lang.Boolean submitEnable);

    @Nullable
    public java.lang.Boolean getSubmitEnable() {
        return mSubmitEnable;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
