/*
 * Holds the views of a page with a recycler view, two text views and a video player, which are
 * fixed at construction. The title and listener are plain fields that a subclass's setters fill
 * before scheduling a rebind, as ActivityCourseDownloadBinding does. The getters hand back
 * whatever was stored last.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvidex.guobiao.weight.SampleCoverControlVideo;

public abstract class AbstractVideoPageBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final SampleCoverControlVideo videoPlayer;
    /**
     * Both value fields stay null until their setter runs, and a stored null is returned as is.
     */
    protected String title;
    protected View.OnClickListener listener;

    protected AbstractVideoPageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , TextView firstTextView
            , TextView secondTextView
            , SampleCoverControlVideo videoPlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.videoPlayer = videoPlayer;
    }

    public abstract void setListener(android.view.View.OnClickListener listener);

    public abstract void setTitle(String title);

    public View.OnClickListener getListener() {
        return listener;
    }

    public String getTitle() {
        return title;
    }
}
