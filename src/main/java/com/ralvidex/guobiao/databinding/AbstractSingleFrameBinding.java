/*
 * Base binding for a layout with one FrameLayout and one bindable String label; setLabel is left
 * to subclasses, and getLabel returns the protected field, which the base never assigns, so it
 * reads null until a subclass does.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSingleFrameBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    protected AbstractSingleFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayoutArg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayoutArg;
    }


    public abstract void setLabel(java.lang.String label);

    protected String label;

    public String getLabel() {
        return label;
    }
}
