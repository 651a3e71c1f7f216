/*
 * Abstract base for a row binding with a label view. It holds the image, the row layout and the
 * label TextView handed in by a subclass constructor, plus five protected string values.
 * Subclasses implement the five setters that store the values and update the views; each getter
 * returns what the subclass last stored, or null before any setter runs.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabeledItemRowBinding extends ViewDataBinding {

    public final TextView labelText;

    protected String label;

    public final ImageView imageView;

    protected String detail;

    protected String subtitle;

    protected String title;

    protected String value;

    public final LinearLayout rowLayout;

    /**
     * The views arrive in the order image, row, label, and localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected LabeledItemRowBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, LinearLayout rowLayout, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.rowLayout = rowLayout;
        this.labelText = labelText;
    }

    public abstract void setDetail(String detail);

    public abstract void setLabel(String label);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

    public abstract void setValue(String value);

    public String getDetail() {
        return detail;
    }

    public String getLabel() {
        return label;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
