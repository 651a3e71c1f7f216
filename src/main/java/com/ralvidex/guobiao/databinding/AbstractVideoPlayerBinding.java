/*
 * Base binding for a video player screen that holds ten views, passed in by the subclass
 * constructor, in public final fields and declares nine bindable variables as abstract setters
 * with protected backing fields and getters. VideoPlayerBinding implements each setter by storing
 * the value, setting that variable's dirty bit and requesting a rebind; its executeBindings then
 * reads these protected fields to set texts, listeners, visibilities, tab colors and the
 * full-screen icon. The wrapper types let each value be null, and the subclass handles null
 * separately for each variable.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractVideoPlayerBinding extends ViewDataBinding {

    public final android.widget.FrameLayout playButtonFrame;
    public final android.widget.FrameLayout fullScreenFrame;
    public final android.widget.FrameLayout shareFrame;
    public final android.widget.FrameLayout moreFrame;
    public final android.widget.LinearLayout bottomBar;
    public final android.widget.LinearLayout topBar;
    public final android.widget.TextView titleView;
    public final android.widget.TextView durationView;
    public final com.ralvidex.guobiao.weight.SampleCoverControlVideo videoPlayer;
    public final androidx.viewpager2.widget.ViewPager2 coverPager;
    protected AbstractVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout playButtonFrameArg
        , android.widget.FrameLayout fullScreenFrameArg
        , android.widget.FrameLayout shareFrameArg
        , android.widget.FrameLayout moreFrameArg
        , android.widget.LinearLayout bottomBarArg
        , android.widget.LinearLayout topBarArg
        , android.widget.TextView titleViewArg
        , android.widget.TextView durationViewArg
        , com.ralvidex.guobiao.weight.SampleCoverControlVideo videoPlayerArg
        , androidx.viewpager2.widget.ViewPager2 coverPagerArg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButtonFrame = playButtonFrameArg;
        this.fullScreenFrame = fullScreenFrameArg;
        this.shareFrame = shareFrameArg;
        this.moreFrame = moreFrameArg;
        this.bottomBar = bottomBarArg;
        this.topBar = topBarArg;
        this.titleView = titleViewArg;
        this.durationView = durationViewArg;
        this.videoPlayer = videoPlayerArg;
        this.coverPager = coverPagerArg;
    }


    public abstract void setTitleText(java.lang.String titleText);

    protected String titleText;

    public abstract void setLeftText(java.lang.String leftText);

    protected String leftText;

    /**
     * In VideoPlayerBinding a null locked hides the play button frame, title view and duration
     * view together; true shows the play button and duration views and hides the title view, and
     * false does the reverse.
     */
    public abstract void setLocked(java.lang.Boolean locked);

    protected Boolean locked;

    /**
     * VideoPlayerBinding unboxes a null value to false, so null chooses the same icon as false.
     */
    public abstract void setFullScreen(java.lang.Boolean fullScreen);
    public java.lang.Boolean getFullScreen() {
        return fullScreen;
    }

    protected Boolean fullScreen;

    public abstract void setToolbarEnabled(java.lang.Boolean toolbarEnabled);

    protected Boolean toolbarEnabled;

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    protected android.view.View.OnClickListener clickListener;

    /**
     * VideoPlayerBinding reads 0, 1 and 2 as the first, second and third tab highlighted; null
     * unboxes to 0, and any other value leaves all three indicators gone.
     */
    public abstract void setPlayState(java.lang.Integer playState);

    protected Integer playState;

    public abstract void setVideoTitle(java.lang.String videoTitle);

    protected String videoTitle;

    public abstract void setRightText(java.lang.String rightText);

    protected String rightText;

    public String getTitleText() {
        return titleText;
    }

    public String getLeftText() {
        return leftText;
    }

    public Boolean getLocked() {
        return locked;
    }

    public Boolean getToolbarEnabled() {
        return toolbarEnabled;
    }

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    public Integer getPlayState() {
        return playState;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getRightText() {
        return rightText;
    }
}
