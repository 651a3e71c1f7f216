package com.pelnemex.dlnasender.api;

/**
 * Codes and states of the cast library.
 */
public final class Constant {

    /** Playback state reported through WXDLNAMethodCallback.onSuccess("GetState", state). */
    public enum State {
        Stop, Loading, Complete, Play, Pause
    }

    // Media types of MediaInfo.
    public static final int MEDIA_TYPE_AUDIO = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    public static final int MEDIA_TYPE_IMAGE = 3;

    // Error codes of WXDLNAMethodCallback.onFailure (a renderer's own UPnP error codes pass through).
    /** The request failed or its answer could not be read. */
    public static final int ERROR_FAILED = 4;
    /** The cast is not in a state that allows the request. */
    public static final int ERROR_STATE = 6;
    /** No device is connected, or DLNASender has not been initialised. */
    public static final int ERROR_NO_DEVICE = 7;
    /** The renderer does not offer the action. */
    public static final int ERROR_NOT_SUPPORTED = 8;

    /**
     * Constants only; never instantiated.
     */
    private Constant() {
    }
}
