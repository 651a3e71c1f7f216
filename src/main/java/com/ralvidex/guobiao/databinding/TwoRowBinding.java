/*
 * Holds two final layout references and four variables for a row: two int numbers, a row text and
 * a row click listener. A subclass passes the layouts through the protected constructor and
 * implements the four setters. The getters read the protected fields back; the ints start at 0,
 * and the text and listener start at null.
 */
package com.ralvidex.guobiao.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TwoRowBinding extends androidx.databinding.ViewDataBinding {

    @Nullable

    protected String mRowText;
    @NonNull
    public final android.widget.LinearLayout mLeftLayout;

    @NonNull
    public final android.widget.LinearLayout mRightLayout;

    // variables
    protected int mFirstNumber;

    protected int mSecondNumber;
    @Nullable

    protected android.view.View.OnClickListener mRowClickListener;

    // methods
    public abstract void setFirstNumber(int FirstNumber);

    public abstract void setRowClickListener(@Nullable android.view.View.OnClickListener RowClickListener);

    public abstract void setSecondNumber(int SecondNumber);

    public abstract void setRowText(@Nullable java.lang.String Text);


    // binding
    protected TwoRowBinding(@Nullable Object bindingComponent, @NonNull android.view.View root,
            int localFieldCount, android.widget.LinearLayout LeftLayout, android.widget.LinearLayout RightLayout) {
        // The layouts must be passed left first, then right; both fields are final and assigned
        // only here.
        super(bindingComponent, root, localFieldCount);
        this.mLeftLayout = LeftLayout;
        this.mRightLayout = RightLayout;
    }

    public int getFirstNumber() {
        return mFirstNumber;
    }

    public android.view.View.OnClickListener getRowClickListener() {
        return mRowClickListener;
    }

    public int getSecondNumber() {
        return mSecondNumber;
    }

    public String getRowText() {
        return mRowText;
    }
}
