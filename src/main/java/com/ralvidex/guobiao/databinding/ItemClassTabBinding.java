/*
 * Abstract binding for a top category tab. It exposes the tab's root LinearLayout and holds a
 * bindable name and a boxed selected flag. Getters read them back, and the concrete class
 * implements the setters.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A top category tab in the class tab.
 */
public abstract class ItemClassTabBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @Bindable
    protected java.lang.String mName;

    @Bindable
    protected java.lang.Boolean mSelected;

    /**
     * Keeps the root layout passed by the subclass as a final, non-null field.
     */
    protected ItemClassTabBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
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
