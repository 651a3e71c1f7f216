/*
 * Declares the single bindable title of a saved-keyword row. setTitle is left to the concrete
 * binding, and getTitle returns the stored field, which is null until set.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A saved search keyword.
 */
public abstract class SearchLabelItemBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.String mTitle;

    protected SearchLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
}
