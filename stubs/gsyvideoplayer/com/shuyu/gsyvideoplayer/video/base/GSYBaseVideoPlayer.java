// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not the real library.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Fullscreen: startWindowFullscreen builds a second player of the same class (constructor
 * (Context, Boolean)), copies the state into it and lays it over the Activity's content; leaving
 * fullscreen copies the state back and removes it.
 */
public abstract class GSYBaseVideoPlayer extends GSYVideoControlView {
    protected boolean mShowFullAnimation;
    protected boolean mRotateViewAuto;
    protected boolean mActionBar;
    protected boolean mStatusBar;
    /** In the normal player: its fullscreen copy while shown. */
    protected GSYBaseVideoPlayer mFullPlayer;
    /** In a fullscreen copy: the normal player it came from. */
    protected GSYBaseVideoPlayer mFullParent;

    public GSYBaseVideoPlayer(Context context) { super(context); }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) { super(context, fullFlag); }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override
    protected void init(Context context) {
        super.init(context);
        mRotateViewAuto = true;
    }

    public static int getFullId() { return GSYVideoManager.FULLSCREEN_ID; }

    /**
     * Fixed at 0 here, and getEnlargeImageRes too, so neither icon is ever swapped; the library
     * returns its own drawables when none is set.
     */
    public int getShrinkImageRes() { return 0; }

    public int getEnlargeImageRes() { return 0; }

    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        mActionBar = actionBar;
        mStatusBar = statusBar;
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) activity = CommonUtil.scanForActivity(getContext());
        if (activity == null) throw new IllegalStateException("startWindowFullscreen needs an Activity context");
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(getFullId());
        if (old != null && old.getParent() instanceof View) content.removeView((View) old.getParent());
        CommonUtil.hideSupportActionBar(activity, actionBar, statusBar);

        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, Boolean.TRUE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor", e);
        }
        full.setId(getFullId());
        full.mIfCurrentIsFullscreen = true;
        full.mFullParent = this;
        FrameLayout frame = new FrameLayout(activity);
        frame.setBackgroundColor(Color.BLACK);
        frame.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mFullPlayer = full;

        cloneParams(this, full);
        if (full.mFullscreenButton != null) {
            if (getShrinkImageRes() != 0) full.mFullscreenButton.setImageResource(getShrinkImageRes());
            full.mFullscreenButton.setOnClickListener(v -> clearFullscreenLayout());
        }
        if (full.mBackButton != null) {
            full.mBackButton.setVisibility(VISIBLE);
            full.mBackButton.setOnClickListener(v -> clearFullscreenLayout());
        }
        full.setViewShowState(full.mLockScreen, mNeedLockFull ? VISIBLE : GONE);
        if (GSYVideoManager.instance().listener() == this) GSYVideoManager.instance().setListener(full);
        resolveFullVideoShow(activity, full, frame);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        return full;
    }

    /** Hook after the fullscreen copy is laid out. */
    protected void resolveFullVideoShow(Context context, GSYBaseVideoPlayer gsyVideoPlayer, FrameLayout frameLayout) {
        // This stub only fades the frame in; the library also sets up an OrientationUtils for the
        // fullscreen copy, enabled by mRotateViewAuto, so here entering fullscreen never rotates
        // the screen.
        if (mShowFullAnimation && frameLayout != null) {
            frameLayout.setAlpha(0f);
            frameLayout.animate().alpha(1f).setDuration(300).start();
        }
    }

    /** Leaves fullscreen: state goes back from the copy to this player. */
    protected void clearFullscreenLayout() {
        // The frame goes at once; the library first turns the screen back to portrait through
        // OrientationUtils and waits the returned delay before removing it.
        GSYBaseVideoPlayer full = mFullPlayer;
        if (full == null) return;
        mFullPlayer = null;
        ViewGroup frame = full.getParent() instanceof ViewGroup ? (ViewGroup) full.getParent() : null;
        ViewGroup content = frame != null && frame.getParent() instanceof ViewGroup ? (ViewGroup) frame.getParent() : null;
        if (content != null) content.removeView(frame);
        cloneParams(full, this);
        if (GSYVideoManager.instance().listener() == full) GSYVideoManager.instance().setListener(this);
        full.mFullParent = null;
        CommonUtil.showSupportActionBar(getContext(), mActionBar, mStatusBar);
        resolveNormalVideoShow(frame, content, (GSYVideoPlayer) full);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
    }

    /** Hook after returning from fullscreen; gsyVideoPlayer is the fullscreen copy just removed. */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (mFullscreenButton != null && getEnlargeImageRes() != 0) mFullscreenButton.setImageResource(getEnlargeImageRes());
    }

    /** Copies source, title, state, position, speed, flags and callback. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        if (from == null || to == null) return;
        to.mOriginUrl = from.mOriginUrl;
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mSpeed = from.mSpeed;
        to.mLooping = from.mLooping;
        to.mHadPlay = from.mHadPlay;
        to.mCurrentPosition = from.mCurrentPosition;
        to.mDuration = from.mDuration;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mRotate = from.mRotate;
        to.mReleaseWhenLossAudio = from.mReleaseWhenLossAudio;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mNeedShowWifiTip = from.mNeedShowWifiTip;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        if (to.mHadPlay) to.addTextureView();
        to.setStateAndUi(from.mCurrentState);
    }

    /** Back press while fullscreen: leave it. */
    public void onBackFullscreen() {
        if (mFullParent != null) mFullParent.clearFullscreenLayout();
        else clearFullscreenLayout();
    }

    /** The fullscreen copy while shown, else this player. */
    public GSYVideoPlayer getCurrentPlayer() {
        GSYVideoPlayer full = getFullWindowPlayer();
        return full != null ? full : (GSYVideoPlayer) this;
    }

    public GSYVideoPlayer getFullWindowPlayer() {
        return mFullPlayer instanceof GSYVideoPlayer ? (GSYVideoPlayer) mFullPlayer : null;
    }

    /** Landscape enters fullscreen and portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mFullPlayer == null && !mIfCurrentIsFullscreen) startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else {
            if (mFullPlayer != null) clearFullscreenLayout();
            if (orientationUtils != null) orientationUtils.setEnable(true);
        }
    }

    public boolean isShowFullAnimation() { return mShowFullAnimation; }

    public void setShowFullAnimation(boolean showFullAnimation) { mShowFullAnimation = showFullAnimation; }

    public boolean isRotateViewAuto() { return mRotateViewAuto; }

    public void setRotateViewAuto(boolean rotateViewAuto) { mRotateViewAuto = rotateViewAuto; }
}
