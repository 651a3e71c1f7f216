package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The base type for an item card. The seven variables are set only through the abstract setters,
 * each of which is expected to mark its dirty bit.
 */
public abstract class BaseItemCardBinding extends ViewDataBinding {

    public final TextView labelView;
    public final ImageView iconView;
    public final ImageView arrowView;
    public final RecyclerView optionList;
    protected String title;
    protected String line1;
    protected String line2;
    protected Boolean selected;
    protected View.OnClickListener clickListener;
    protected String line3;
    protected String time;

    /**
     * Subclasses must pass the four views in this exact order, and none may be swapped because
     * several share a type.
     */
    protected BaseItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelView
        , ImageView iconView
        , ImageView arrowView
        , RecyclerView optionList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.optionList = optionList;
    }
    public abstract void setTitle(String title);
    public abstract void setLine1(String line1);
    public abstract void setLine2(String line2);
    public abstract void setSelected(Boolean selected);
    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setLine3(String line3);
    public abstract void setTime(String time);

    public String getTitle() {
        return title;
    }

    public String getLine1() {
        return line1;
    }

    public String getLine2() {
        return line2;
    }

    public Boolean getSelected() {
        return selected;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public String getLine3() {
        return line3;
    }

    public String getTime() {
        return time;
    }
}
