package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Same shape as ToolbarPageBindingBase but with two panels; the three boxed Boolean flags can be
 * null.
 */
public abstract class RegisterBinding extends ViewDataBinding {

    public final TextView titleView;
    public final EditText edPwd;
    public final EditText edVerification;
    public final LinearLayout rowContainer;
    public final FrameLayout panelA;
    public final FrameLayout panelB;
    public final ImageView iconA;
    public final ImageView ivVisibleSwitch;
    public final ToolbarBinding toolbarBinding;
    public final TextView labelA;
    public final TextView labelB;
    public final TextView labelC;
    public final TextView labelD;

    protected String titleText;
    protected View.OnClickListener listener;

    protected Boolean flagA;
    protected Boolean flagB;
    protected String subtitleText;
    protected Boolean flagC;

    /**
     * Thirteen views; the subclass must pass them in this order, or they end up in the wrong
     * fields.
     */
    protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
            , EditText inputFieldA
            , EditText inputFieldB
            , LinearLayout rowContainer
            , FrameLayout panelA
            , FrameLayout panelB
            , ImageView iconA
            , ImageView iconB
            , ToolbarBinding toolbarBinding
            , TextView labelA
            , TextView labelB
            , TextView labelC
            , TextView labelD
    ) {
        // Views are stored as passed; nothing here checks for null.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.edPwd = inputFieldA;
        this.edVerification = inputFieldB;
        this.rowContainer = rowContainer;
        this.panelA = panelA;
        this.panelB = panelB;
        this.iconA = iconA;
        this.ivVisibleSwitch = iconB;
        this.toolbarBinding = toolbarBinding;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
    }

    public abstract void setFlagA(Boolean flagA);

    public abstract void setFlagB(Boolean flagB);

    /**
     * Same listener for every clickable view the subclass binds.
     */
    public abstract void setListener(android.view.View.OnClickListener clickListener);

    public abstract void setTitle(String title);

    public abstract void setEnabled(Boolean flagC);

    /**
     * Writes subtitleText; setTitle writes titleText.
     */
    public abstract void setTvText(String text);

    public String getTvText() {
        return subtitleText;
    }

    public Boolean getFlagA() {
        return flagA;
    }

    public Boolean getFlagB() {
        return flagB;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public Boolean getEnabled() {
        return flagC;
    }
}
