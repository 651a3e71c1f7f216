/*
 * Declares the variables an order-detail screen binds, plus the image view that a subclass passes
 * in. The variables cover order status and payment fields, goods name and amounts, times, a
 * paid-visibility flag, a title, a video count and a click listener. The fields are protected and
 * @Bindable; each getter simply returns its field, while every setter is abstract and left to the
 * concrete binding. No field has an initializer, so a getter returns null until a setter has
 * assigned its field.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One order: status, the course, amounts and times.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;

    @Bindable
    protected java.lang.String mTitle;

    @Bindable
    protected java.lang.String mVideoCount;

    /**
     * A boxed Boolean, so it can hold null as well as true or false; how null is shown is up to
     * the concrete binding.
     */
    @Bindable
    protected java.lang.Boolean mPaidVisible;

    @Bindable
    protected java.lang.String mPayStatus;

    @Bindable
    protected java.lang.String mGoodsName;

    @Bindable
    protected java.lang.String mGoodsAmount;

    @Bindable
    protected java.lang.String mOrderAmount;

    @Bindable
    protected java.lang.String mPayType;

    @Bindable
    protected java.lang.String mAddTime;

    @Bindable
    protected java.lang.String mPayTime;

    @Bindable
    protected java.lang.String mBonus;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Passes the root and local field count on to ViewDataBinding and keeps the image view the
     * subclass found.
     */
    protected OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * Abstract like every setter here; the getter below reads mTitle directly, so it returns only
     * what an implementation has stored.
     */
    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setVideoCount(@Nullable java.lang.String videoCount);

    @Nullable
    public java.lang.String getVideoCount() {
        return mVideoCount;
    }

    public abstract void setPaidVisible(@Nullable java.lang.Boolean paidVisible);

    @Nullable
    public java.lang.Boolean getPaidVisible() {
        return mPaidVisible;
    }

    public abstract void setPayStatus(@Nullable java.lang.String payStatus);

    @Nullable
    public java.lang.String getPayStatus() {
        return mPayStatus;
    }

    public abstract void setGoodsName(@Nullable java.lang.String goodsName);

    @Nullable
    public java.lang.String getGoodsName() {
        return mGoodsName;
    }

    public abstract void setGoodsAmount(@Nullable java.lang.String goodsAmount);

    @Nullable
    public java.lang.String getGoodsAmount() {
        return mGoodsAmount;
    }

    public abstract void setOrderAmount(@Nullable java.lang.String orderAmount);

    @Nullable
    public java.lang.String getOrderAmount() {
        return mOrderAmount;
    }

    public abstract void setPayType(@Nullable java.lang.String payType);

    @Nullable
    public java.lang.String getPayType() {
        return mPayType;
    }

    public abstract void setAddTime(@Nullable java.lang.String addTime);

    @Nullable
    public java.lang.String getAddTime() {
        return mAddTime;
    }

    public abstract void setPayTime(@Nullable java.lang.String payTime);

    @Nullable
    public java.lang.String getPayTime() {
        return mPayTime;
    }

    public abstract void setBonus(@Nullable java.lang.String bonus);

    @Nullable
    public java.lang.String getBonus() {
        return mBonus;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
