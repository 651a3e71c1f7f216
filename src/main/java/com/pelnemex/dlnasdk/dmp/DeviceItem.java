/*
 * Wraps a cling Device with display labels for lists. Identity rests only on the device: equals
 * and hashCode delegate to it, so two items with different labels for one device are equal and
 * collapse in a set. toString shows the first label followed by all labels, or the device itself
 * when there are none.
 */
package com.pelnemex.dlnasdk.dmp;

import org.fourthline.cling.model.meta.Device;

import java.util.Arrays;

/**
 * A device in a list, with display labels (name, description, kind). Equal when the devices are.
 */
public class DeviceItem {
    private final Device device;
    private final String[] label;

    public DeviceItem(Device device) {
        this(device, device.getDetails().getFriendlyName());
    }

    public DeviceItem(Device device, String... label) {
        this.device = device;
        this.label = label;
    }

    /** The device. */
    public Device getDevice() {
        return device;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DeviceItem && device.equals(((DeviceItem) o).device);
    }

    @Override
    public int hashCode() {
        return device.hashCode();
    }

    @Override
    public String toString() {
        return label != null && label.length > 0 ? label[0] + " " + Arrays.toString(label) : String.valueOf(device);
    }
}
