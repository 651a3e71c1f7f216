/*
 * Declares a profile menu binding: an icon and four row layouts, plus title, subtitle, hint and
 * badge strings and a click listener. The setters are abstract, for a concrete binding to
 * implement. The getters return the stored values, or null until they are set.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileMenuBinding extends ViewDataBinding {
    public final ImageView icon;
    /**
     * The four rows are public final fields set once at construction, so code holding the binding
     * can reach each row directly.
     */
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    protected String mTitle;
    protected String mSubtitle;
    /**
     * Stored as given. A null listener is an allowed value, and getClickListener returns it
     * unchanged.
     */
    protected View.OnClickListener mClickListener;
    protected String mHint;
    protected String mBadge;
    protected String mFooter;

    protected ProfileMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow,
        LinearLayout fourthRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setHint(String hint);

    public abstract void setBadge(String badge);

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public String getHint() {
        return mHint;
    }

    public String getBadge() {
        return mBadge;
    }
}
