package com.pelnemex.dlnasdk.inter;

/**
 * Start and stop of the local renderer (matched by SettingManager's renderer name).
 */
public interface DLNAServerCallback {
    /**
     * One call per transition. Neither call carries the device.
     */
    void dmrStopSuc();

    void dmrStartSuc();
}
