/*
 * Holds four frame-layout panels fixed at construction, plus a click listener field. A subclass's
 * setListener fills the listener, and getListener reads it back unchanged.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonGroupBindingBase extends ViewDataBinding {

    public final FrameLayout btnGroup;
    public final FrameLayout btnCancel;
    public final FrameLayout btnJoin;
    public final FrameLayout btnCollect;

    protected View.OnClickListener listener;

    /**
     * Panels are stored exactly as passed.
     */
    protected ButtonGroupBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout btnGroup
            , FrameLayout btnCancel
            , FrameLayout btnJoin
            , FrameLayout btnCollect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGroup = btnGroup;
        this.btnCancel = btnCancel;
        this.btnJoin = btnJoin;
        this.btnCollect = btnCollect;
    }

    public abstract void setListener(android.view.View.OnClickListener clickListener);

    /**
     * Returns null until setListener has stored a value.
     */
    public View.OnClickListener getListener() {
        return listener;
    }
}
