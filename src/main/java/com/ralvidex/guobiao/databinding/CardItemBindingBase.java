package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds three views; the image URL and the texts are plain variables the subclass binds.
 */
public abstract class CardItemBindingBase extends ViewDataBinding {

    public final TextView textView;
    public final CardView cardView;
    public final ImageView imageView;

    protected String titleText;
    protected String subtitleText;
    protected String imageUrl;
    protected Boolean flag;

    /**
     * The order is text, card, image; a subclass must pass them the same way.
     */
    protected CardItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textView
            , CardView cardView
            , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.cardView = cardView;
        this.imageView = imageView;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    /**
     * Boxed Boolean, so null is allowed until the subclass maps it.
     */
    public abstract void setFlag(Boolean flag);

    public abstract void setImageUrl(String imageUrl);

    public Boolean getFlag() {
        return flag;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
