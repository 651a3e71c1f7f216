/*
 * Abstract base for a course card binding. It holds the card's image view and three bindable
 * strings: click count, goods name and price. Getters return the stored fields directly. Setters
 * are abstract, so each concrete layout class decides how a value is recorded and when it reaches
 * the views.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A course card: picture, name, price and views.
 */
public abstract class GoodsCardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;

    @Bindable
    protected java.lang.String mClickCount;

    @Bindable
    protected java.lang.String mGoodsName;

    @Bindable
    protected java.lang.String mPrice;

    /**
     * Stores the image view passed in by the subclass once the base binding is built. The field is
     * final, so the same view serves the binding for its whole life.
     */
    protected GoodsCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setClickCount(@Nullable java.lang.String clickCount);

    @Nullable
    public java.lang.String getClickCount() {
        return mClickCount;
    }

    public abstract void setGoodsName(@Nullable java.lang.String goodsName);

    @Nullable
    public java.lang.String getGoodsName() {
        return mGoodsName;
    }

    public abstract void setPrice(@Nullable java.lang.String price);

    @Nullable
    public java.lang.String getPrice() {
        return mPrice;
    }
}
