/*
 * Base type for the privacy screen's binding. It holds the consent switch view plus a bindable
 * title and click listener. Subclasses implement the setters, which store these values and
 * schedule the views to be refreshed. The getters return only what the last setter call stored.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Privacy consent switch with links to the agreements.
 */
public abstract class ActivityPrivacyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Switch agreeSwitch;

    @Bindable
    protected java.lang.String mTitle;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Takes the switch already found in the inflated layout; the field is final, so it must be
     * supplied here.
     */
    protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Switch agreeSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeSwitch = agreeSwitch;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
