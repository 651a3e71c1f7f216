/*
 * Holds what the sender knows about one renderer device: the Cling Device, a display name, a
 * connected flag, an integer state and the current and previous media IDs. It has no logic of its
 * own, only getters and setters, so callers keep these fields consistent.
 */
package com.pelnemex.dlnasender.api.bean;

import java.io.Serializable;

import org.fourthline.cling.model.meta.Device;

/*
 * @brief 设备信息
 *
 */
public class DeviceInfo implements Serializable {
    //设备信息
    private Device device;
    //设备名称
    private String name;
    // 是否已连接
    private boolean connected;
    //当前状态
    private int state = -1;
    // 之前的媒体id
    private String oldMediaID;
    // 当前的媒体id
    private String mediaID;

    /**
     * Leaves device and name null, connected false and state at -1.
     */
    public DeviceInfo() {

    }

    /**
     * The friendly name is stored as the display name, and setName can replace it later.
     */
    public DeviceInfo(Device device, String friendlyName) {
        this.device = device;
        name = friendlyName;
    }

    public Device getDevice() {
        return device;
    }

    public String getMediaID() {
        return mediaID;
    }

    public String getName() {
        return name;
    }

    public String getOldMediaID() {
        return oldMediaID;
    }

    public int getState() {
        return state;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    /**
     * Does not move the previous value into oldMediaID; callers set both fields separately.
     */
    public void setMediaID(String mediaID) {
        this.mediaID = mediaID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOldMediaID(String oldMediaID) {
        this.oldMediaID = oldMediaID;
    }

    public void setState(int state) {
        this.state = state;
    }

}
