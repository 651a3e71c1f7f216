package com.pelnemex.dlnasender.api.listener;

import com.pelnemex.dlnasender.api.bean.DeviceInfo;

/**
 * Outcome of DLNASender.connectDevice, called on the main thread.
 */
public interface DLNADeviceConnectListener {
    /** onConnect errorCode: the device answered and is now the cast target. */
    int CONNECT_INFO_CONNECT_SUCCESS = 100000;
    /** onConnect errorCode: the device is no renderer or did not answer. */
    int CONNECT_INFO_CONNECT_FAILURE = 100001;
    /** onDisconnect type: the connected device left the network. */
    int DISCONNECT_TYPE_DEVICE_LOST = 1;
    /** onDisconnect errorCode for a lost device. */
    int CONNECT_INFO_DISCONNECT = 100002;

    /**
     * errorCode is one of the CONNECT_INFO_CONNECT_* values, not a Constant error code.
     */
    void onConnect(DeviceInfo info, int errorCode);

    /**
     * For a lost device: type DISCONNECT_TYPE_DEVICE_LOST with CONNECT_INFO_DISCONNECT.
     */
    void onDisconnect(DeviceInfo info, int type, int errorCode);
}
