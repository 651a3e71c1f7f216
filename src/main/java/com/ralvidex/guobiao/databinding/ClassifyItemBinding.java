/*
 * Base binding for a home category entry, holding its icon view, which is fixed at construction,
 * and a bindable category name. Subclasses implement setCatName, and getCatName returns only what
 * that setter last stored.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A home category icon with its name.
 */
public abstract class ClassifyItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;

    @Bindable
    protected java.lang.String mCatName;

    protected ClassifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setCatName(@Nullable java.lang.String catName);

    @Nullable
    public java.lang.String getCatName() {
        return mCatName;
    }
}
