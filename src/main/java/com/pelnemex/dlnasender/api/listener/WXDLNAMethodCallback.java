package com.pelnemex.dlnasender.api.listener;

/**
 * Result of every cast request, named by method: "Start", "Play", "Pause", "Stop", "SeekTo",
 * "SetVolume", "GetVolume" (Integer), "SetMute", "GetMute" (Boolean), "GetPosition" and
 * "UpdatePosition" (PositionInfo), "GetState" (Constant.State). Called on a background thread.
 */
public interface WXDLNAMethodCallback {
    void onSuccess(String method, Object obj);

    void onFailure(String method, int errorCode, String errorMsg);
}
