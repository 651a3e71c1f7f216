/*
 * Declares the VIP-expiry dialog's two bindable values, the content text and a click listener,
 * with abstract setters for the concrete binding to implement. No views are held here; the getters
 * return the protected fields, which are null until assigned.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The VIP-expiry reminder.
 */
public abstract class VipExpireDialogBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.String mContent;

    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    protected VipExpireDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setContent(@Nullable java.lang.String content);

    @Nullable
    public java.lang.String getContent() {
        return mContent;
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
}
