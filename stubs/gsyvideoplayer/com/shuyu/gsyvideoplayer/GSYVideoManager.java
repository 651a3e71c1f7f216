// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not the real library.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/** Tracks the one player that is playing, and the fullscreen copy laid over an Activity. */
public class GSYVideoManager {
    public static final int FULLSCREEN_ID = View.generateViewId();
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYVideoView listener;

    public static GSYVideoManager instance() { return INSTANCE; }

    public GSYVideoView listener() { return listener; }

    public void setListener(GSYVideoView listener) { this.listener = listener; }

    /** Leaves fullscreen if a fullscreen player is shown in this Activity; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) return false;
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content == null ? null : content.findViewById(FULLSCREEN_ID);
        if (!(full instanceof GSYBaseVideoPlayer)) return false;
        ((GSYBaseVideoPlayer) full).onBackFullscreen();
        return true;
    }

    public static boolean isFullState(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content != null && content.findViewById(FULLSCREEN_ID) != null;
    }

    /**
     * Only clears the listener and calls its onCompletion; the library's version also releases its
     * shared media player, which this stub does not have.
     */
    public static void releaseAllVideos() {
        GSYVideoView current = INSTANCE.listener;
        INSTANCE.listener = null;
        if (current != null) current.onCompletion();
    }

    public static void onPause() {
        if (INSTANCE.listener != null) INSTANCE.listener.onVideoPause();
    }

    public static void onResume() {
        if (INSTANCE.listener != null) INSTANCE.listener.onVideoResume();
    }

    public static void onResume(boolean seek) {
        if (INSTANCE.listener != null) INSTANCE.listener.onVideoResume(seek);
    }
}
