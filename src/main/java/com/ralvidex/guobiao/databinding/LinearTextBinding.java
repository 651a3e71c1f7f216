/*
 * Abstract binding holding one LinearLayout container and three bindable strings for title,
 * subtitle and hint. Concrete subclasses implement the setters, and the getters return whatever
 * was last stored, or null if nothing was.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mSubtitle;

    @Bindable
    protected String mHint;

    /**
     * Only the container view is kept as a field; none of the three strings has a view field of
     * its own in this class.
     */
    protected LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setHint(@Nullable String hint);

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getHint() {
        return mHint;
    }
}
