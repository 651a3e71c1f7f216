/*
 * Process-wide, in-memory settings singleton: the renderer and media-server switches, device and
 * renderer names, player classes and a render callback. Only the slide time is read from the
 * default SharedPreferences; all other values start at their field defaults in each process.
 * DLNAServerManager reads the switches when the service connects and when it stops, and compares
 * the render name with device friendly names.
 */
package com.pelnemex.dlnasdk.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.pelnemex.dlnasdk.callback.RenderPlayerCallback;
import com.pelnemex.dlnasdk.dmp.GPlayer;

/**
 * 配置文件管理
 */
public class SettingManager {

    private final String TAG = "SettingManager";
    private static class Instance {
        public static final SettingManager INSTANCE = new SettingManager();
    }

    public static SettingManager getInstance() {
        return Instance.INSTANCE;
    }

    /**
     * Renderer on by default.
     */
    boolean isRenderOn = true;

    /**
     * Media server off by default.
     */
    boolean isDmsOn = false;

    /**
     * Null until set; no default player classes are given.
     */
    Class<? extends GPlayer> mVideoClass, mAudioClass;
    Class<?> mImageClass;


    /**
     * Both defaults are built from Build.MODEL; a model "X1" gives "Apower[X1]".
     */
    String renderName = "Apower[" + Build.MODEL + "]";
    String deviceName = "Apower[" + Build.MODEL + "]";

    public Class<? extends GPlayer> getAudioClass() {
        return mAudioClass;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public boolean getDmsOn() {
        return isDmsOn;
    }

    public Class<?> getImageClass() {
        return mImageClass;
    }

    public String getRenderName() {
        return renderName;
    }

    public boolean getRenderOn() {
        return isRenderOn;
    }

    /**
     * Stored as a string with default "5"; "10" gives 10, while a non-numeric value makes
     * Integer.valueOf throw NumberFormatException.
     */
    public int getSlideTime(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String time = sp.getString("image_slide_time", "5");
        return Integer.valueOf(time);
    }

    public Class<? extends GPlayer> getVideoClass(){
        return mVideoClass;
    }

    public void setAudioClass(Class<? extends GPlayer> audioClass) {
        mAudioClass = audioClass;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDmsOn(boolean dmsOn) {
        isDmsOn = dmsOn;
    }

    public void setImageClass(Class<?> imageClass) {
        mImageClass = imageClass;
    }

    private RenderPlayerCallback renderPlayerCallback;

    public void setRenderName(String renderName) {
        this.renderName = renderName;
    }

    /**
     * Changing this between start and stop changes whether stop removes the local devices.
     */
    public void setRenderOn(boolean renderOn) {
        isRenderOn = renderOn;
    }

    public RenderPlayerCallback getRenderPlayerCallback() {
        return renderPlayerCallback;
    }

    public void setRenderPlayerCallback(RenderPlayerCallback renderPlayerCallback) {
        this.renderPlayerCallback = renderPlayerCallback;
    }

    public void setVideoClass(Class<? extends GPlayer> videoClass) {
        mVideoClass = videoClass;
    }
}
