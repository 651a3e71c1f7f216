/*
 * Declares a system-message row's bindable sent time and message, and holds the LinearLayout
 * container passed in by the concrete binding. The setters are abstract; the getters return the
 * protected fields, which stay null until a setter assigns them.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A system message with its time.
 */
public abstract class SystemMessageItemBinding extends ViewDataBinding {

    /**
     * Set once by the constructor; ItemSystemMessageBinding passes its root layout here.
     */
    @NonNull
    public final android.widget.LinearLayout container;

    @Bindable
    protected java.lang.String mSentTime;

    @Bindable
    protected java.lang.String mMessage;

    protected SystemMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setSentTime(@Nullable java.lang.String sentTime);

    @Nullable
    public java.lang.String getSentTime() {
        return mSentTime;
    }

    public abstract void setMessage(@Nullable java.lang.String message);

    @Nullable
    public java.lang.String getMessage() {
        return mMessage;
    }
}
