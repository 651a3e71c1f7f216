/*
 * Abstract binding that gives direct access to five LinearLayout rows and a label TextView. It
 * keeps three bindable values: a nullable Boolean visibility flag, a click listener and a title. A
 * subclass implements the setters and applies the values to the views. The getters only return the
 * last stored value, so each is null until its setter runs.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LinearGroupBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final LinearLayout thirdRow;

    @NonNull
    public final LinearLayout fourthRow;

    @NonNull
    public final LinearLayout fifthRow;

    @NonNull
    public final TextView label;

    /**
     * This is a boxed Boolean, so an unset value stays null; a caller reading getVisible must
     * handle null before unboxing.
     */
    @Bindable
    protected java.lang.Boolean mVisible;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    @Bindable
    protected String mTitle;

    protected LinearGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow,
        LinearLayout fourthRow, LinearLayout fifthRow, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.label = label;
    }

    public abstract void setVisible(@Nullable java.lang.Boolean visible);

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    public abstract void setTitle(@Nullable String title);

    public java.lang.Boolean getVisible() {
        return mVisible;
    }

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public String getTitle() {
        return mTitle;
    }
}
