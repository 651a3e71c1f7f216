package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The base type for a grid screen with nine rows, two frames and images. Only padding and span
 * count have getters here.
 */
public abstract class BaseGridBinding extends ViewDataBinding {

    public final FrameLayout frameA;
    public final FrameLayout frameB;
    public final ImageView headView;
    public final LinearLayout rowA;
    public final LinearLayout rowB;
    public final LinearLayout rowC;
    public final LinearLayout rowD;
    public final LinearLayout rowE;
    public final LinearLayout rowF;
    public final LinearLayout rowG;
    public final LinearLayout rowH;
    public final LinearLayout rowI;
    public final TextView labelView;
    public final ImageView badgeView;
    protected View.OnClickListener clickListener;
    protected String subtitleText;
    protected String title;
    protected String detailText;
    protected Boolean expanded;
    protected int paddingDp;
    protected int spanCount;

    /**
     * Many parameters share the LinearLayout type, so a swapped argument compiles but binds the
     * wrong row. Subclasses must keep this order.
     */
    protected BaseGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameA
        , FrameLayout frameB
        , ImageView headView
        , LinearLayout rowA
        , LinearLayout rowB
        , LinearLayout rowC
        , LinearLayout rowD
        , LinearLayout rowE
        , LinearLayout rowF
        , LinearLayout rowG
        , LinearLayout rowH
        , LinearLayout rowI
        , TextView labelView
        , ImageView badgeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameA = frameA;
        this.frameB = frameB;
        this.headView = headView;
        this.rowA = rowA;
        this.rowB = rowB;
        this.rowC = rowC;
        this.rowD = rowD;
        this.rowE = rowE;
        this.rowF = rowF;
        this.rowG = rowG;
        this.rowH = rowH;
        this.rowI = rowI;
        this.labelView = labelView;
        this.badgeView = badgeView;
    }
    public abstract void setSubtitle(String subtitle);
    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setTitle(String title);
    /**
     * spanCount and paddingDp are primitives, so they read as 0 until set, never null.
     */
    public abstract void setSpanCount(int spanCount);
    public int getSpanCount() {
        return spanCount;
    }
    public abstract void setExpanded(Boolean expanded);
    public abstract void setPaddingDp(int paddingDp);
    public int getPaddingDp() {
        return paddingDp;
    }
    /**
     * setDetail fills detailText in subclasses; no getter is exposed for it here.
     */
    public abstract void setDetail(String detail);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitleText;
    }

    public String getDetail() {
        return detailText;
    }

    public Boolean getExpanded() {
        return expanded;
    }
}
