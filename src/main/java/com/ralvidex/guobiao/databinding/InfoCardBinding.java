/*
 * Declares a card binding with an icon, a container and four text values: caption, title, footer
 * and subtitle. The setters are abstract, leaving it to a subclass to push the values into its
 * text views. The getters return the last stored value, or null before any set.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding extends ViewDataBinding {
    public final ImageView icon;

    public final LinearLayout container;

    protected String caption;

    protected String title;

    protected String footer;

    protected String subtitle;

    protected InfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
    }

    public abstract void setCaption(String caption);

    public abstract void setTitle(String title);

    public abstract void setFooter(String footer);

    public abstract void setSubtitle(String subtitle);

    public String getCaption() {
        return caption;
    }

    public String getTitle() {
        return title;
    }

    public String getFooter() {
        return footer;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
