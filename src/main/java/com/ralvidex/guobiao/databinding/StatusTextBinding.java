/*
 * Declares a binding over one label TextView with an active flag and a text value. Its setters are
 * abstract, and its getters return the last stored value, which is null until a setter runs.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatusTextBinding extends ViewDataBinding {
    public final TextView label;

    protected Boolean active;

    protected String text;

    protected StatusTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public abstract void setActive(Boolean active);

    public abstract void setText(String text);

    public Boolean getActive() {
        return active;
    }

    public String getText() {
        return text;
    }
}
