/*
 * Abstract binding for a side-menu sub-category row. It holds a bindable name and a boxed selected
 * flag. Getters return the stored values, and the concrete class supplies the setters that push
 * them to views.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A sub-category in the class tab's side menu.
 */
public abstract class ItemClassMenuBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.String mName;

    @Bindable
    protected java.lang.Boolean mSelected;

    /**
     * Passes the field count straight up; no views are exposed at this level.
     */
    protected ItemClassMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setName(@Nullable java.lang.String name);

    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    public abstract void setSelected(@Nullable java.lang.Boolean selected);

    @Nullable
    public java.lang.Boolean getSelected() {
        return mSelected;
    }
}
