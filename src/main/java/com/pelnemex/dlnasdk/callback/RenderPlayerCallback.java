package com.pelnemex.dlnasdk.callback;

/**
 * Told when the local renderer (DmrDevice) changes state through a controller's action.
 */
public interface RenderPlayerCallback {
    /** transportState: "STOPPED", "PLAYING", "PAUSED_PLAYBACK"; volume 0..100. */
    void onRenderStateChanged(String transportState, String uri, long positionSeconds, int volume, boolean mute);
}
