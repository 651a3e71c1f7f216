/*
 * Abstract binding base that holds a RecyclerView and a SampleCoverControlVideo and declares two
 * bindable values, a cover title and a click listener, each with an abstract setter and a plain
 * getter.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvidex.guobiao.weight.SampleCoverControlVideo;

public abstract class BaseCoverVideoBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SampleCoverControlVideo coverVideo;
    protected String coverTitle;
    protected View.OnClickListener clickListener;

    protected BaseCoverVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SampleCoverControlVideo coverVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.coverVideo = coverVideo;
    }
    public abstract void setCoverTitle(String coverTitle);
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Returns the protected field, so it reflects a value only if the subclass setter stored it
     * there.
     */
    public String getCoverTitle() {
        return coverTitle;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
