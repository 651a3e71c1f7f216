/*
 * Base binding for a layout that holds a single ImageView, exposed as the final field iconView,
 * plus static factories that inflate that layout through the data binding runtime. The
 * three-argument inflate fills in the library's default binding component and delegates to the
 * four-argument form, which casts the result of inflateInternal to this type.
 */
package com.ralvidex.guobiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageItemBinding extends ViewDataBinding {

    public final ImageView iconView;
    protected AbstractImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconViewArg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconViewArg;
    }

    public static AbstractImageItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractImageItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object component) {
        // The cast throws ClassCastException if this layout resource yields a binding of another
        // class.
        return (AbstractImageItemBinding) ViewDataBinding.inflateInternal(inflater, 2131427461,
            root, attachToRoot, component);
    }

}
