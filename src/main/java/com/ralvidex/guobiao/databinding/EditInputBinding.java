/*
 * Declares an input screen's binding: one EditText, plus title, subtitle and click-listener values
 * that the concrete binding passes on to an included toolbar. The getters return the last values
 * the setters stored, or null before any are set.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class EditInputBinding extends ViewDataBinding {
    public final EditText edittext;
    protected String mTitle;
    protected String mSubtitle;
    protected View.OnClickListener mClickListener;

    protected EditInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edittext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edittext = edittext;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
