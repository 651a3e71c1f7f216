package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Four panels sharing one click listener field.
 */
public abstract class ButtonGroupBindingBase extends ViewDataBinding {

    public final FrameLayout panelA;
    public final FrameLayout panelB;
    public final FrameLayout panelC;
    public final FrameLayout panelD;

    protected View.OnClickListener listener;

    /**
     * Panels are stored in A to D order, exactly as passed.
     */
    protected ButtonGroupBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout panelA
            , FrameLayout panelB
            , FrameLayout panelC
            , FrameLayout panelD
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panelA = panelA;
        this.panelB = panelB;
        this.panelC = panelC;
        this.panelD = panelD;
    }

    /**
     * The subclass decides which panels receive the listener.
     */
    public abstract void setListener(android.view.View.OnClickListener clickListener);

    public View.OnClickListener getListener() {
        return listener;
    }
}
