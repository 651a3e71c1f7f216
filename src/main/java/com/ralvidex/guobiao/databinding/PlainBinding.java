/*
 * A base binding with no views or variables of its own; it only passes the constructor arguments
 * on to ViewDataBinding.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {
    protected PlainBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
