/*
 * Base binding for a layout holding a RecyclerView, a FrameLayout and an ImageView, which a
 * subclass constructor passes in once and which are kept in public final fields. The click
 * listener is a bindable variable whose setter is left abstract; getClickListener returns the
 * protected field, which the base never writes, so it stays null unless a subclass assigns it.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractListContainerBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView listView;
    public final android.widget.FrameLayout containerFrame;
    public final android.widget.ImageView emptyIcon;
    protected AbstractListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listViewArg
        , android.widget.FrameLayout containerFrameArg
        , android.widget.ImageView emptyIconArg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listViewArg;
        this.containerFrame = containerFrameArg;
        this.emptyIcon = emptyIconArg;
    }


    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    protected android.view.View.OnClickListener clickListener;

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
}
