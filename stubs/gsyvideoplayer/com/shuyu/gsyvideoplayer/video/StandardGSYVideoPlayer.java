// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not the real library.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * The standard player. getLayoutId() is the app's "video_layout_standard" when it has one, else 0
 * (nothing inflated); subclasses give their own layout.
 */
public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    public StandardGSYVideoPlayer(Context context) { super(context); }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) { super(context, fullFlag); }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override
    public int getLayoutId() {
        // Here only the app can supply this layout, unlike the library.
        return getResources().getIdentifier("video_layout_standard", "layout", getContext().getPackageName());
    }

    /** Starts playing the source given to setUp: preparing, then playing, with onPrepared. */
    @Override
    public void startPlayLogic() {
        if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartThumb(mOriginUrl, mTitle, this);
        prepareVideo();
    }
}
