/*
 * Holds a follow button, the card view and an image, plus four bound values for a card item.
 * Subclasses implement the setters, and the getters return the stored fields unchanged.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBindingBase extends ViewDataBinding {

    public final TextView btnFollow;
    public final CardView container;
    public final ImageView imageView;

    protected String teacherName;
    protected String intro;
    /**
     * The count arrives already as text, so any number formatting is done before setFollowCount is
     * called.
     */
    protected String followCount;
    /**
     * This is boxed, so it is null until setFollowed stores a value; callers that unbox it must
     * handle that.
     */
    protected Boolean followed;

    /**
     * The order is follow button, card, image; a subclass must pass them the same way.
     */
    protected CardItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnFollow
            , CardView container
            , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFollow = btnFollow;
        this.container = container;
        this.imageView = imageView;
    }

    public abstract void setTeacherName(String teacherName);

    public abstract void setIntro(String intro);

    public abstract void setFollowed(Boolean followed);

    public abstract void setFollowCount(String followCount);

    public String getTeacherName() {
        return teacherName;
    }

    public String getIntro() {
        return intro;
    }

    public Boolean getFollowed() {
        return followed;
    }

    public String getFollowCount() {
        return followCount;
    }
}
