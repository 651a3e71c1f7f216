/*
 * Base binding for the coupon redemption screen. It exposes the code input as a public final field
 * that callers reach directly, and declares a bindable title, an enable flag and a click listener.
 * Subclasses implement the setters for these values.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Redeem a coupon code.
 */
public abstract class CouponConversionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText edCode;

    @Bindable
    protected java.lang.String mTitle;

    /**
     * This is a boxed Boolean, so it can be null as well as true or false until the setter has
     * been called.
     */
    @Bindable
    protected java.lang.Boolean mConvertEnabled;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected CouponConversionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edCode = edCode;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setConvertEnabled(@Nullable java.lang.Boolean convertEnabled);

    @Nullable
    public java.lang.Boolean getConvertEnabled() {
        return mConvertEnabled;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
