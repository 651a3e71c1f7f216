// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not the real library.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;

/**
 * Controls on the app's layout, found by the library's id names: start, back, fullscreen, title,
 * thumb, lock_screen, layout_top, layout_bottom, loading, current, total. Missing ones stay null.
 */
public abstract class GSYVideoControlView extends GSYVideoView {
    // No field initializers here: init() runs from the super constructor and sets these.
    protected View mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected TextView mTitleTextView;
    protected View mThumbImageViewLayout;
    protected View mThumbImageView;
    protected ImageView mLockScreen;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected View mLoadingProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected boolean mNeedShowWifiTip;

    public GSYVideoControlView(Context context) { super(context); }

    public GSYVideoControlView(Context context, Boolean fullFlag) { super(context, fullFlag); }

    public GSYVideoControlView(Context context, AttributeSet attrs) { super(context, attrs); }

    public GSYVideoControlView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override
    protected void init(Context context) {
        super.init(context);
        mNeedShowWifiTip = true;
        mStartButton = findByName("start");
        mBackButton = as(ImageView.class, findByName("back"));
        mFullscreenButton = as(ImageView.class, findByName("fullscreen"));
        mTitleTextView = as(TextView.class, findByName("title"));
        mThumbImageViewLayout = findByName("thumb");
        mLockScreen = as(ImageView.class, findByName("lock_screen"));
        mTopContainer = as(ViewGroup.class, findByName("layout_top"));
        mBottomContainer = as(ViewGroup.class, findByName("layout_bottom"));
        mLoadingProgressBar = findByName("loading");
        mCurrentTimeTextView = as(TextView.class, findByName("current"));
        mTotalTimeTextView = as(TextView.class, findByName("total"));
        if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStartIcon());
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setOnClickListener(v -> {
            if (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) clickStartIcon();
        });
        if (mTextureViewContainer != null) mTextureViewContainer.setOnClickListener(v -> onClickUiToggle());
        if (mLockScreen != null) {
            mLockScreen.setVisibility(GONE);
            mLockScreen.setOnClickListener(v -> {
                mLockCurScreen = !mLockCurScreen;
                mLockScreen.setSelected(mLockCurScreen);
                if (mLockCurScreen) hideAllWidget();
            });
        }
    }

    private static <T> T as(Class<T> type, View view) {
        return type.isInstance(view) ? type.cast(view) : null;
    }

    /** Play / pause / resume / restart, as the start button does. */
    protected void clickStartIcon() {
        if (mOriginUrl == null || mOriginUrl.isEmpty()) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
            return;
        }
        if (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (isShowNetConfirm()) {
                showWifiDialog();
                return;
            }
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
            prepareVideo();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                else mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                else mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
            }
            onVideoResume(false);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            mCurrentPosition = 0;
            prepareVideo();
        }
    }

    /** Ask before playing a network source off Wi-Fi. */
    protected boolean isShowNetConfirm() {
        return mOriginUrl != null && !mOriginUrl.startsWith("file") && !mOriginUrl.startsWith("/")
                && mNeedShowWifiTip && !CommonUtil.isWifiConnected(getContext())
                && NetworkUtils.isAvailable(getContext());
    }

    protected void showWifiDialog() {
        if (!NetworkUtils.isAvailable(getContext())) {
            startPlayLogic();
            return;
        }
        // The message is fixed English here; the library takes it from its string resources.
        new AlertDialog.Builder(getActivityContext())
                .setMessage("Not on Wi-Fi: play over mobile data?")
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    d.dismiss();
                    startPlayLogic();
                })
                .setNegativeButton(android.R.string.cancel, (d, w) -> d.dismiss())
                .create().show();
    }

    /**
     * Controls stay until toggled again in this stub; the library also hides them after a timeout.
     */
    protected void onClickUiToggle() {
        if (mLockCurScreen) return;
        if (mVideoAllCallBack != null) {
            if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickBlankFullscreen(mOriginUrl, mTitle, this);
            else mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, this);
        }
        boolean shown = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE;
        if (shown) hideAllWidget(); else showAllWidget();
    }

    protected void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    protected void showAllWidget() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        if (mLockScreen != null && mIfCurrentIsFullscreen && mNeedLockFull) setViewShowState(mLockScreen, VISIBLE);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        boolean idle = state == -1 || state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_ERROR
                || state == CURRENT_STATE_AUTO_COMPLETE;
        setViewShowState(mThumbImageViewLayout, idle ? VISIBLE : INVISIBLE);
        setViewShowState(mLoadingProgressBar, state == CURRENT_STATE_PREPAREING ? VISIBLE : INVISIBLE);
        if (mStartButton != null) {
            mStartButton.setSelected(state == CURRENT_STATE_PLAYING);
            if (idle || state == CURRENT_STATE_PAUSE) mStartButton.setVisibility(VISIBLE);
        }
        if (mTitleTextView != null && mTitle != null) mTitleTextView.setText(mTitle);
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(CommonUtil.stringForTime(mCurrentPosition));
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(CommonUtil.stringForTime(mDuration));
    }

    public boolean isNeedLockFull() { return mNeedLockFull; }

    public void setNeedLockFull(boolean needLockFull) { mNeedLockFull = needLockFull; }

    public boolean isNeedShowWifiTip() { return mNeedShowWifiTip; }

    public void setNeedShowWifiTip(boolean needShowWifiTip) { mNeedShowWifiTip = needShowWifiTip; }

    public View getStartButton() { return mStartButton; }

    public ImageView getBackButton() { return mBackButton; }

    public ImageView getFullscreenButton() { return mFullscreenButton; }

    public TextView getTitleTextView() { return mTitleTextView; }

    public View getThumbImageViewLayout() { return mThumbImageViewLayout; }

    /** Puts a cover view into the thumb container (when it is a ViewGroup). */
    public void setThumbImageView(View view) {
        if (!(mThumbImageViewLayout instanceof ViewGroup)) return;
        ViewGroup layout = (ViewGroup) mThumbImageViewLayout;
        if (mThumbImageView != null) layout.removeView(mThumbImageView);
        mThumbImageView = view;
        if (view != null) layout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
