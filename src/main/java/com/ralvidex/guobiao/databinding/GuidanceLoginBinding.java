/*
 * Abstract binding for a phone login or register screen. It exposes the phone EditText and holds
 * four bindable values: a title, boxed login-enabled and agreed flags, and a click listener.
 * Getters return the stored fields as they are. Setters are abstract, so a concrete layout class
 * decides how each value reaches the views.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Phone entry for login or register: the phone field, the agreement tick and the login button.
 */
public abstract class GuidanceLoginBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText edPhone;

    @Bindable
    protected java.lang.String mTitle;

    /**
     * A boxed Boolean, so it can be null as well as true or false. The getter hands back null
     * unchanged rather than a default.
     */
    @Bindable
    protected java.lang.Boolean mLoginEnabled;

    @Bindable
    protected java.lang.Boolean mAgreed;

    /**
     * The getter returns whatever the last setter call stored, including null.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected GuidanceLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edPhone = edPhone;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setLoginEnabled(@Nullable java.lang.Boolean loginEnabled);

    @Nullable
    public java.lang.Boolean getLoginEnabled() {
        return mLoginEnabled;
    }

    public abstract void setAgreed(@Nullable java.lang.Boolean agreed);

    @Nullable
    public java.lang.Boolean getAgreed() {
        return mAgreed;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
