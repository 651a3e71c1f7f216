package com.ralvidex.guobiao.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base binding for a row with one exposed label; the title, subtitle and listener are left to
 * subclasses to bind.
 */
public abstract class LabelRowBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView mLabel;

    // variables
    @Nullable

    protected android.view.View.OnClickListener mClickListener;
    @Nullable

    protected java.lang.String mTitle;
    @Nullable

    protected java.lang.String mSubtitle;

    // methods
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    public abstract void setTitle(@Nullable java.lang.String Title);

    public abstract void setSubtitle(@Nullable java.lang.String Subtitle);


    // binding
    protected LabelRowBinding(@Nullable Object bindingComponent, @NonNull android.view.View root,
            int localFieldCount, android.widget.TextView Label) {
        super(bindingComponent, root, localFieldCount);
        this.mLabel = Label;
    }

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public java.lang.String getTitle() {
        return mTitle;
    }

    public java.lang.String getSubtitle() {
        return mSubtitle;
    }
}
