// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not the real library.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

/** The plain-skin player: the app's "video_layout_normal" when it has one, else nothing inflated. */
public class NormalGSYVideoPlayer extends StandardGSYVideoPlayer {
    public NormalGSYVideoPlayer(Context context) { super(context); }

    public NormalGSYVideoPlayer(Context context, Boolean fullFlag) { super(context, fullFlag); }

    public NormalGSYVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); }

    public NormalGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override
    public int getLayoutId() {
        // Here only the app can supply this layout, unlike the library.
        return getResources().getIdentifier("video_layout_normal", "layout", getContext().getPackageName());
    }
}
