/*
 * Base binding for a row made of a LinearLayout and a Switch, held in public final fields, with
 * two bindable variables: a click listener and an item title. The base declares only the abstract
 * setters; the getters return the protected fields, which stay null unless a subclass writes them.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSwitchItemBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final Switch switchView;

    protected AbstractSwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayoutArg
        , Switch switchViewArg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayoutArg;
        this.switchView = switchViewArg;
    }


    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    protected android.view.View.OnClickListener clickListener;

    public abstract void setItemTitle(java.lang.String itemTitle);

    protected String itemTitle;

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    public String getItemTitle() {
        return itemTitle;
    }
}
