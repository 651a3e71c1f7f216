/*
 * Abstract binding that exposes a single RecyclerView and a nullable Boolean visibility value. The
 * subclass implements setVisible, and getVisible returns the stored Boolean, which is null until
 * set, so a caller must check it before unboxing.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    @Bindable
    protected java.lang.Boolean mVisible;

    protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public abstract void setVisible(@Nullable java.lang.Boolean visible);

    public java.lang.Boolean getVisible() {
        return mVisible;
    }
}
