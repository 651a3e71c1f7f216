/*
 * Abstract binding that exposes six views of a paged layout: a title TextView, a count TextView, a
 * container, left and right frames and a ViewPager2. It also holds seven bindable values. The
 * subclass implements each setter and decides how the values reach the views, while each getter
 * returns only the stored field. The values are boxed types, so every one, the count included, is
 * null until its setter runs and must be checked before unboxing.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final TextView countView;

    @NonNull
    public final ViewPager2 pager;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mSubtitle;

    @Bindable
    protected java.lang.Boolean mExpanded;

    @Bindable
    protected java.lang.Boolean mVisible;

    /**
     * An Integer rather than an int, so an unset count reads as null instead of 0.
     */
    @Bindable
    protected Integer mBadgeCount;

    @Bindable
    protected java.lang.Boolean mLoading;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The view references are assigned once here, and a subclass must pass them in the order the
     * parameters are declared.
     */
    protected ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, LinearLayout container, FrameLayout leftFrame,
        FrameLayout rightFrame, TextView countView, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.container = container;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.countView = countView;
        this.pager = pager;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setExpanded(@Nullable java.lang.Boolean expanded);

    public abstract void setVisible(@Nullable java.lang.Boolean visible);

    public abstract void setBadgeCount(@Nullable Integer badgeCount);

    public abstract void setLoading(@Nullable java.lang.Boolean loading);

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public java.lang.Boolean getExpanded() {
        return mExpanded;
    }

    public java.lang.Boolean getVisible() {
        return mVisible;
    }

    public Integer getBadgeCount() {
        return mBadgeCount;
    }

    public java.lang.Boolean getLoading() {
        return mLoading;
    }

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
