/*
 * Base binding for a cast remote-control panel that exposes no view fields, only a bindable name
 * and one click listener. Subclasses implement both setters to store the value and apply it. The
 * getters return the stored values, which are null until set.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Remote control of a cast: transport, seek, volume and mute buttons.
 */
public abstract class ControlBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.String mName;

    @Bindable
    protected android.view.View.OnClickListener mListener;

    protected ControlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setName(@Nullable java.lang.String name);

    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
}
