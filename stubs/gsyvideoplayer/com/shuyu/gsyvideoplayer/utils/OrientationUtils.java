// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not the real library.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Turns the Activity between portrait and landscape: on request (resolveByClick, backToProtVideo)
 * and, while enabled, following the device sensor (only when system auto-rotate is on if
 * rotateWithSystem). A click-chosen orientation holds until the sensor agrees with it.
 */
public class OrientationUtils {
    private final Activity activity;
    private final GSYBaseVideoPlayer videoPlayer;
    private OrientationEventListener orientationListener;
    /** 0 portrait, 1 landscape, 2 reverse landscape. */
    private int mIsLand;
    private boolean mClick;
    private boolean mEnable = true;
    private boolean mRotateWithSystem = true;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        this.activity = activity;
        this.videoPlayer = videoPlayer;
        orientationListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                onSensor(rotation);
            }
        };
        orientationListener.enable();
    }

    private void onSensor(int rotation) {
        if (!mEnable || rotation == OrientationEventListener.ORIENTATION_UNKNOWN) return;
        if (mRotateWithSystem && Settings.System.getInt(activity.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) != 1) return;
        int wanted;
        if (rotation <= 30 || rotation >= 330) wanted = 0;
        else if (rotation >= 240 && rotation <= 300) wanted = 1;
        else if (rotation >= 60 && rotation <= 120) wanted = 2;
        else return;
        if (mClick) {
            // The user's choice wins until the device is held the same way.
            if ((wanted == 0) == (mIsLand == 0)) mClick = false;
            return;
        }
        if (wanted != mIsLand) apply(wanted);
    }

    private void apply(int land) {
        mIsLand = land;
        activity.setRequestedOrientation(land == 0 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : land == 1 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
    }

    /** Toggles portrait / landscape. */
    public void resolveByClick() {
        mClick = true;
        apply(mIsLand == 0 ? 1 : 0);
    }

    /** Back to portrait; returns the delay (ms) to wait before leaving fullscreen, 0 if already portrait. */
    public int backToProtVideo() {
        if (mIsLand > 0) {
            mClick = true;
            apply(0);
            return 500;
        }
        return 0;
    }

    public void releaseListener() {
        if (orientationListener != null) {
            orientationListener.disable();
            orientationListener = null;
        }
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
        if (orientationListener == null) return;
        if (enable) orientationListener.enable(); else orientationListener.disable();
    }

    public boolean isEnable() { return mEnable; }

    public void setRotateWithSystem(boolean rotateWithSystem) { mRotateWithSystem = rotateWithSystem; }

    public boolean isRotateWithSystem() { return mRotateWithSystem; }

    public int getIsLand() { return mIsLand; }

    public void setIsLand(int isLand) { mIsLand = isLand; }

    public GSYBaseVideoPlayer getVideoPlayer() { return videoPlayer; }
}
