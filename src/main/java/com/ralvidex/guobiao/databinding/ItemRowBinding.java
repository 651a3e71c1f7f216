/*
 * Abstract base for a row layout binding. It keeps the icon and row views passed in by a subclass
 * constructor, plus three protected text values. The setters are abstract, so a subclass decides
 * how the values reach the views; each getter returns the last stored value, or null until one is
 * set.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {

    public final ImageView iconView;

    protected String detail;

    protected String subtitle;

    protected String title;

    public final LinearLayout rowLayout;

    protected ItemRowBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, LinearLayout rowLayout) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.rowLayout = rowLayout;
    }

    public abstract void setDetail(String detail);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

    public String getDetail() {
        return detail;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
