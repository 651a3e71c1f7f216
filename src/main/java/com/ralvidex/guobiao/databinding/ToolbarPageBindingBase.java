package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base class whose flag fields are boxed Booleans, so they can be null; how null is treated is
 * left to the subclass.
 */
public abstract class ToolbarPageBindingBase extends ViewDataBinding {

    protected Boolean flagA;
    protected String textA;
    protected Boolean flagB;
    /**
     * Shared by every clickable view that a subclass binds.
     */
    protected View.OnClickListener listener;

    public final TextView titleView;
    public final EditText edPwd;
    public final EditText edVerification;
    public final LinearLayout rowContainer;
    public final FrameLayout panelA;
    public final FrameLayout panelB;
    public final FrameLayout panelC;
    public final FrameLayout panelD;
    public final ImageView iconA;
    public final ImageView ivEye;
    /**
     * The included toolbar's binding is exposed directly, so callers can reach its views.
     */
    public final ToolbarBinding toolbarBinding;
    public final TextView labelA;
    public final TextView labelB;
    public final TextView labelC;
    public final TextView labelD;

    protected Boolean flagC;
    protected Boolean flagD;
    protected String textB;

    /**
     * Fifteen views in a fixed order; a subclass must pass them in exactly this sequence, or they
     * end up in the wrong fields.
     */
    protected ToolbarPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
            , EditText inputFieldA
            , EditText inputFieldB
            , LinearLayout rowContainer
            , FrameLayout panelA
            , FrameLayout panelB
            , FrameLayout panelC
            , FrameLayout panelD
            , ImageView iconA
            , ImageView iconB
            , ToolbarBinding toolbarBinding
            , TextView labelA
            , TextView labelB
            , TextView labelC
            , TextView labelD
    ) {
        // _localFieldCount goes unchanged to ViewDataBinding; the views are stored as given, with
        // no null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.edPwd = inputFieldA;
        this.edVerification = inputFieldB;
        this.rowContainer = rowContainer;
        this.panelA = panelA;
        this.panelB = panelB;
        this.panelC = panelC;
        this.panelD = panelD;
        this.iconA = iconA;
        this.ivEye = iconB;
        this.toolbarBinding = toolbarBinding;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
    }

    /**
     * The setters are abstract: each subclass decides which views a value drives and when they
     * rebind.
     */
    public abstract void setFlagA(Boolean flagA);

    public abstract void setFlagB(Boolean flagB);

    public abstract void setFlagC(Boolean flagC);

    public abstract void setClickListener(android.view.View.OnClickListener listener);

    public abstract void setTextA(String textA);

    public abstract void setSendCodeEnabled(Boolean flagD);

    public abstract void setSendCodeText(String textB);

    public View.OnClickListener getClickListener() {
        return listener;
    }

    public Boolean getFlagA() {
        return flagA;
    }

    public Boolean getFlagB() {
        return flagB;
    }

    public Boolean getFlagC() {
        return flagC;
    }

    public String getTextA() {
        return textA;
    }

    public Boolean getSendCodeEnabled() {
        return flagD;
    }

    public String getSendCodeText() {
        return textB;
    }
}
