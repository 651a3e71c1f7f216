// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not the real library.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

/**
 * Base player view. It decodes nothing: it keeps the source, title, cache flag, state, position,
 * speed and flags, and reports state changes through the VideoAllCallBack. Inflates getLayoutId()
 * when that is > 0.
 */
public abstract class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = -1;
    protected Context mContext;
    protected String mOriginUrl;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected float mSpeed = 1f;
    protected boolean mHadPlay;
    protected boolean mLooping;
    protected long mCurrentPosition;
    protected long mDuration;
    protected long mSeekOnStart = -1;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected boolean mReleaseWhenLossAudio = true;
    protected boolean mIfCurrentIsFullscreen;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYRenderView mTextureView;
    protected ViewGroup mTextureViewContainer;
    protected int mRotate;

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public abstract int getLayoutId();

    public abstract void startPlayLogic();

    /** Inflates the layout and finds the surface container ("surface_container"). */
    protected void init(Context context) {
        mContext = context;
        int layout = getLayoutId();
        if (layout > 0) View.inflate(context, layout, this);
        View container = findByName("surface_container");
        mTextureViewContainer = container instanceof ViewGroup ? (ViewGroup) container : null;
    }

    /** Views of the app's layout are found by their id names, as the library's own ids are. */
    protected View findByName(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) {
            if (GSYVideoManager.instance().listener() == this) GSYVideoManager.instance().setListener(null);
        }
        mOriginUrl = url;
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mCurrentPosition = 0;
        mDuration = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Starts "playback": preparing, then playing at once, with onStartPrepared and onPrepared. */
    protected void prepareVideo() {
        if (mOriginUrl == null || mOriginUrl.isEmpty()) {
            onError(0, 0);
            return;
        }
        GSYVideoView last = GSYVideoManager.instance().listener();
        if (last != null && last != this) last.onCompletion();
        GSYVideoManager.instance().setListener(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        addTextureView();
        onPrepared();
    }

    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        mHadPlay = true;
        if (mSeekOnStart > 0) {
            mCurrentPosition = mSeekOnStart;
            mSeekOnStart = -1;
        }
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
    }

    /** The source reached its end: onAutoComplete (or a restart when looping). */
    public void onAutoCompletion() {
        if (mDuration > 0) mCurrentPosition = mDuration;
        if (mLooping) {
            mCurrentPosition = 0;
            setStateAndUi(CURRENT_STATE_PLAYING);
            return;
        }
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (GSYVideoManager.instance().listener() == this) GSYVideoManager.instance().setListener(null);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
    }

    /** Playback was ended from outside (another player started, or released): back to normal. */
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        mCurrentPosition = 0;
        removeTextureView();
        if (GSYVideoManager.instance().listener() == this) GSYVideoManager.instance().setListener(null);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onComplete(mOriginUrl, mTitle, this);
    }

    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /**
     * The seek flag is ignored, and no player is touched: only the state moves from pause to
     * playing. In GSYVideoPlayer, a resume from pause first seeks the player to the saved position
     * when seek is true, then starts it.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            GSYVideoManager.instance().setListener(this);
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        if (GSYVideoManager.instance().listener() == this) GSYVideoManager.instance().setListener(null);
        mCurrentPosition = 0;
        removeTextureView();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
    }

    public int getCurrentState() { return mCurrentState; }

    public boolean isInPlayingState() {
        return mCurrentState >= 0 && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    protected void addTextureView() {
        if (mTextureView == null) mTextureView = new GSYRenderView(getContext());
        mTextureView.addView(mTextureViewContainer);
        mTextureView.setRotation(mRotate);
    }

    protected void removeTextureView() {
        if (mTextureView != null) mTextureView.removeFromParent();
    }

    /** Re-lays out the surface for the current show type. */
    protected void changeTextureViewShowType() {
        if (mTextureView != null) mTextureView.requestLayout();
    }

    /**
     * These surface callbacks are empty here. In GSYVideoPlayer they hand a new surface to the
     * player manager and release it when it is destroyed.
     */
    public void onSurfaceAvailable(Surface surface) { }

    public void onSurfaceSizeChanged(Surface surface, int width, int height) { }

    public boolean onSurfaceDestroyed(Surface surface) { return true; }

    public void onSurfaceUpdated(Surface surface) { }

    /**
     * Only the stored position changes. It is clamped to 0..mDuration when a duration is known, so
     * 9000 with mDuration 5000 gives 5000, and the current state is applied again to redraw the
     * UI. GSYVideoPlayer instead asks its player manager to seek.
     */
    public void seekTo(long position) {
        if (position < 0) position = 0;
        if (mDuration > 0 && position > mDuration) position = mDuration;
        mCurrentPosition = position;
        setStateAndUi(mCurrentState);
    }

    public void setSeekOnStart(long seekOnStart) { mSeekOnStart = seekOnStart; }

    public long getSeekOnStart() { return mSeekOnStart; }

    public long getCurrentPositionWhenPlaying() { return mCurrentPosition; }

    public long getDuration() { return mDuration; }

    /** The stand-in cannot read the length of a source; the caller can give it. */
    public void setDuration(long duration) { mDuration = duration; }

    public void setSpeed(float speed) { setSpeed(speed, false); }

    /**
     * The soundTouch flag is dropped and only mSpeed is kept. GSYVideoPlayer also stores the flag
     * and passes both values to a running player.
     */
    public void setSpeed(float speed, boolean soundTouch) { mSpeed = speed; }

    public void setSpeedPlaying(float speed, boolean soundTouch) { setSpeed(speed, soundTouch); }

    public float getSpeed() { return mSpeed; }

    public void setLooping(boolean looping) { mLooping = looping; }

    public boolean isLooping() { return mLooping; }

    public String getPlayTag() { return mPlayTag; }

    public void setPlayTag(String playTag) { mPlayTag = playTag; }

    public int getPlayPosition() { return mPlayPosition; }

    public void setPlayPosition(int playPosition) { mPlayPosition = playPosition; }

    public boolean isReleaseWhenLossAudio() { return mReleaseWhenLossAudio; }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) { mReleaseWhenLossAudio = releaseWhenLossAudio; }

    public boolean isIfCurrentIsFullscreen() { return mIfCurrentIsFullscreen; }

    public void setIfCurrentIsFullscreen(boolean ifCurrentIsFullscreen) { mIfCurrentIsFullscreen = ifCurrentIsFullscreen; }

    public boolean isCache() { return mCache; }

    public String getTitleText() { return mTitle; }

    public String getOriginUrl() { return mOriginUrl; }

    public void setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; }

    public int getRotate() { return mRotate; }

    public GSYRenderView getRenderProxy() { return mTextureView; }

    public Context getActivityContext() { return CommonUtil.getActivityContext(getContext()); }
}
