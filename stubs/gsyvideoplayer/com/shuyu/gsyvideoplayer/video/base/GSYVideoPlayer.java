// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not the real library.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;

/** The player type handed around by getCurrentPlayer() and the fullscreen hooks. */
public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {
    public GSYVideoPlayer(Context context) { super(context); }

    public GSYVideoPlayer(Context context, Boolean fullFlag) { super(context, fullFlag); }

    public GSYVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); }

    public GSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
