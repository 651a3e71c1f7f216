/*
 * Declares four toolbar views (three frames and a label) and four variables: a click listener, a
 * title, a subtitle and an enabled flag. A subclass passes the views through the protected
 * constructor and implements the four abstract setters. The extra setters forward their argument:
 * setClickListener and setOnClickListener both go to setItemClickListener, and setActionText goes
 * to setTitle.
 */
package com.ralvidex.guobiao.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ToolbarBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout mFrameOne;

    @NonNull
    public final android.widget.FrameLayout mFrameTwo;

    @NonNull
    public final android.widget.FrameLayout mFrameThree;

    @NonNull
    public final android.widget.TextView mLabel;

    // variables
    @Nullable

    protected android.view.View.OnClickListener mClickListener;
    @Nullable

    protected java.lang.String mTitle;
    @Nullable

    protected java.lang.String mSubtitle;
    @Nullable

    protected java.lang.Boolean mEnabled;

    // methods
    public abstract void setTitle(@Nullable java.lang.String Title);

    public abstract void setEnabled(@Nullable java.lang.Boolean Enabled);

    public abstract void setItemClickListener(@Nullable android.view.View.OnClickListener ItemClickListener);

    public abstract void setSubtitle(@Nullable java.lang.String Subtitle);


    // binding
    protected ToolbarBinding(@Nullable Object bindingComponent, @NonNull android.view.View root,
            int localFieldCount, android.widget.FrameLayout FrameOne, android.widget.FrameLayout FrameTwo,
            android.widget.FrameLayout FrameThree, android.widget.TextView Label) {
        super(bindingComponent, root, localFieldCount);
        this.mFrameOne = FrameOne;
        this.mFrameTwo = FrameTwo;
        this.mFrameThree = FrameThree;
        this.mLabel = Label;
    }

    // The other names that including layouts use for the same variables.
    public void setClickListener(@Nullable android.view.View.OnClickListener listener) {
        setItemClickListener(listener);
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener listener) {
        setItemClickListener(listener);
    }

    /**
     * Forwards directly, so a subclass that overrides setTitle changes what setActionText does as
     * well.
     */
    public void setActionText(@Nullable java.lang.String text) {
        setTitle(text);
    }

    /**
     * The getters return the protected fields directly; the click listener has no getter here.
     */
    public java.lang.String getTitle() {
        return mTitle;
    }

    /**
     * Returns the boxed value, which is null until set, so unboxing it without a check would
     * throw.
     */
    public java.lang.Boolean getEnabled() {
        return mEnabled;
    }

    public java.lang.String getSubtitle() {
        return mSubtitle;
    }
}
