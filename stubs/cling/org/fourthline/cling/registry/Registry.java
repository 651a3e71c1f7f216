// Stand-in for the cling UPnP stack (org.fourthline.cling), not the real library: only the members the DLNA code calls.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.types.UDN;

import java.util.Collection;

public interface Registry {
    void addListener(RegistryListener listener);

    void removeListener(RegistryListener listener);

    void addDevice(LocalDevice localDevice);

    void addDevice(RemoteDevice remoteDevice);

    boolean removeDevice(LocalDevice localDevice);

    boolean removeDevice(RemoteDevice remoteDevice);

    void removeAllLocalDevices();

    Device getDevice(UDN udn, boolean rootOnly);

    Collection<Device> getDevices();

    boolean notifyDiscoveryStart(RemoteDevice device);

    void shutdown();
}
