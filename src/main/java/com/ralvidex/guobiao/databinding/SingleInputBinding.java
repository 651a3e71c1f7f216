/*
 * Declares a binding over one EditText that holds text, a hint and a click listener, whose
 * abstract setters a subclass must apply. The getters return the stored text and hint, or null
 * before any set.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class SingleInputBinding extends ViewDataBinding {
    public final EditText edittext;

    protected String hint;

    /**
     * No getter is declared for the listener, so subclasses read it directly.
     */
    protected View.OnClickListener clickListener;

    protected String text;

    protected SingleInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText input
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edittext = input;
    }

    public abstract void setText(String text);

    public abstract void setOnClickListener(View.OnClickListener onClick);

    public abstract void setHint(String hint);

    public String getText() {
        return text;
    }

    public String getHint() {
        return hint;
    }
}
