/*
 * Builds the list of renderers from cling's registry. Only devices with an AVTransport service are
 * kept, and each is wrapped in a DeviceInfo. The list goes to the subclass's onDeviceChanged(List)
 * on the main thread. Both an addition and a removal rebuild the whole list from
 * registry.getDevices(), so the subclass always gets a full snapshot, never a change set.
 */
package com.pelnemex.dlnasender.api.listener;

import com.pelnemex.dlnasender.DlnaManager;
import com.pelnemex.dlnasender.api.bean.DeviceInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;

/**
 * Receives the list of renderers (devices with an AVTransport service) each time it changes,
 * on the main thread.
 */
public abstract class DLNARegistryListener extends DefaultRegistryListener {

    public abstract void onDeviceChanged(List<DeviceInfo> devices);

    /** Turns the registry's devices into DeviceInfo entries and hands them on. */
    public final void onDeviceChanged(Collection<Device> devices) {
        // The list is filled on the registry's calling thread and only read afterwards by the
        // posted Runnable.
        final List<DeviceInfo> list = new ArrayList<>();
        DeviceInfo current = DlnaManager.getInstance().currentDevice;
        UDAServiceType avTransport = new UDAServiceType("AVTransport");
        for (Device device : devices) {
            if (device.findService(avTransport) == null) {
                continue;
            }
            // The connected device keeps its existing DeviceInfo object, matched by Device.equals,
            // so the entry the app holds as current stays the same instance across refreshes.
            if (current != null && device.equals(current.getDevice())) {
                list.add(current);
            } else {
                list.add(new DeviceInfo(device, device.getDetails().getFriendlyName()));
            }
        }
        DlnaManager.getInstance().runOnMain(new Runnable() {
            @Override
            public void run() {
                // This calls the abstract List overload. The Runnable passes a List, not a
                // Collection, so there is no recursion.
                onDeviceChanged(list);
            }
        });
    }

    @Override
    public void deviceAdded(Registry registry, Device device) {
        onDeviceChanged(registry.getDevices());
    }

    @Override
    public void deviceRemoved(Registry registry, Device device) {
        onDeviceChanged(registry.getDevices());
    }
}
