/*
 * Abstract data-binding base that exposes a layout's list and pull-to-refresh views and holds
 * three bindable values: a title string, a button string and a click listener. A concrete subclass
 * must implement the three setters, which store into the protected fields. The getters only read
 * those fields back, so each returns null until its setter has run.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityMineCouponBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mBtn;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The two view references are assigned once here and, being final, never change after
     * construction.
     */
    protected ActivityMineCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView list, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setBtn(@Nullable String btn);

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    public String getTitle() {
        return mTitle;
    }

    public String getBtn() {
        return mBtn;
    }

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
