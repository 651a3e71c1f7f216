/*
 * Holds a frame container and a recycler view, plus four bound values for a download list.
 * Subclasses implement the setters, and the getters return the stored fields unchanged.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * pauseAll is a boxed Boolean and the count a boxed Integer, so either can be null until set.
 */
public abstract class FragmentDownloadBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;
    public final RecyclerView recyclerView;

    protected String selectedText;
    protected View.OnClickListener clickListener;
    protected Boolean pauseAll;
    /**
     * The count is stored as given, and no range is enforced at this level, so zero or negative
     * values pass through to the subclass.
     */
    protected Integer count;

    protected FragmentDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameContainer
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.recyclerView = recyclerView;
    }

    public abstract void setPauseAll(Boolean pauseAll);

    public abstract void setCount(Integer count);

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public abstract void setSelectedText(String text);

    public Integer getCount() {
        return count;
    }

    public Boolean getPauseAll() {
        return pauseAll;
    }

    /**
     * Returns null until setClickListener runs.
     */
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    public String getSelectedText() {
        return selectedText;
    }
}
