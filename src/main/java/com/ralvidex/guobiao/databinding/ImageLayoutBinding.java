/*
 * Declares a layout binding with an image view and a container row, plus title and subtitle
 * strings. The abstract setters are left to a concrete binding, and the getters return the stored
 * values, or null until they are set.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout container;
    protected String mTitle;
    protected String mSubtitle;

    protected ImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }
}
