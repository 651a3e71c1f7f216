/*
 * Declares a binding around a single icon with five values: selected and enabled flags, and title,
 * subtitle and hint strings. Each value has an abstract setter for a concrete binding to supply
 * and a getter that returns the field as stored. Because the flags are Boolean objects, a getter
 * can return null.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageStatusBinding extends ViewDataBinding {
    public final ImageView icon;
    protected Boolean mSelected;
    protected Boolean mEnabled;
    protected String mTitle;
    protected String mSubtitle;
    protected String mHint;

    protected ImageStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setTitle(String title);

    public abstract void setSelected(Boolean selected);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setSubtitle(String subtitle);

    public abstract void setHint(String hint);

    public String getTitle() {
        return mTitle;
    }

    public Boolean getSelected() {
        return mSelected;
    }

    public Boolean getEnabled() {
        return mEnabled;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getHint() {
        return mHint;
    }
}
