/*
 * Base binding for coupon-style pop-ups, with no view fields of its own. It declares five bindable
 * values (the amount, title, unit, description and click handler), each with an abstract setter
 * and a getter returning the stored value. Subclasses decide which views show each string and
 * which views get the handler, as DialogRedEnvelopeBinding does.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A coupon or red-envelope pop-up: amount, title, description and a details button.
 */
public abstract class CouponDialogBinding extends ViewDataBinding {

    /**
     * The amount is kept as a string, so any number formatting must happen before setAmount is
     * called.
     */
    @Bindable
    protected java.lang.String mAmount;

    @Bindable
    protected java.lang.String mTitle;

    @Bindable
    protected java.lang.String mUnit;

    @Bindable
    protected java.lang.String mDescription;

    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    protected CouponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAmount(@Nullable java.lang.String amount);

    @Nullable
    public java.lang.String getAmount() {
        return mAmount;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setUnit(@Nullable java.lang.String unit);

    @Nullable
    public java.lang.String getUnit() {
        return mUnit;
    }

    public abstract void setDescription(@Nullable java.lang.String description);

    @Nullable
    public java.lang.String getDescription() {
        return mDescription;
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
}
