// Stand-in for the cling UPnP stack (org.fourthline.cling), not the real library: only the members the DLNA code calls.
package org.fourthline.cling.registry;

import org.fourthline.cling.UpnpService;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.types.UDN;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/** Known devices plus listeners; listeners are told on the thread that made the change. */
public class RegistryImpl implements Registry {
    protected final UpnpService upnpService;
    protected final Map<UDN, LocalDevice> localDevices = new LinkedHashMap<>();
    protected final Map<UDN, RemoteDevice> remoteDevices = new LinkedHashMap<>();
    protected final CopyOnWriteArraySet<RegistryListener> registryListeners = new CopyOnWriteArraySet<>();
    private volatile boolean shutdown;

    public RegistryImpl(UpnpService upnpService) {
        this.upnpService = upnpService;
    }

    public void addListener(RegistryListener listener) {
        if (listener != null && !shutdown) {
            registryListeners.add(listener);
        }
    }

    public void removeListener(RegistryListener listener) {
        if (listener != null) {
            registryListeners.remove(listener);
        }
    }

    public void addDevice(LocalDevice localDevice) {
        if (shutdown) {
            return;
        }
        synchronized (this) {
            localDevices.put(localDevice.getIdentity().getUdn(), localDevice);
        }
        for (RegistryListener listener : registryListeners) {
            listener.localDeviceAdded(this, localDevice);
        }
    }

    public void addDevice(RemoteDevice remoteDevice) {
        if (shutdown) {
            return;
        }
        boolean known;
        synchronized (this) {
            known = remoteDevices.put(remoteDevice.getIdentity().getUdn(), remoteDevice) != null;
        }
        for (RegistryListener listener : registryListeners) {
            if (known) {
                listener.remoteDeviceUpdated(this, remoteDevice);
            } else {
                listener.remoteDeviceAdded(this, remoteDevice);
            }
        }
    }

    public boolean removeDevice(LocalDevice localDevice) {
        synchronized (this) {
            if (localDevices.remove(localDevice.getIdentity().getUdn()) == null) {
                return false;
            }
        }
        for (RegistryListener listener : registryListeners) {
            listener.localDeviceRemoved(this, localDevice);
        }
        return true;
    }

    public boolean removeDevice(RemoteDevice remoteDevice) {
        synchronized (this) {
            if (remoteDevices.remove(remoteDevice.getIdentity().getUdn()) == null) {
                return false;
            }
        }
        for (RegistryListener listener : registryListeners) {
            listener.remoteDeviceRemoved(this, remoteDevice);
        }
        return true;
    }

    public void removeAllLocalDevices() {
        List<LocalDevice> all;
        synchronized (this) {
            all = new ArrayList<>(localDevices.values());
        }
        for (LocalDevice device : all) {
            removeDevice(device);
        }
    }

    private void removeAllRemoteDevices() {
        List<RemoteDevice> all;
        synchronized (this) {
            all = new ArrayList<>(remoteDevices.values());
        }
        for (RemoteDevice device : all) {
            removeDevice(device);
        }
    }

    /**
     * rootOnly is ignored here and only the UDN of a top-level device is matched. In cling's
     * RegistryImpl, a false rootOnly also searches embedded devices.
     */
    public synchronized Device getDevice(UDN udn, boolean rootOnly) {
        Device device = localDevices.get(udn);
        return device != null ? device : remoteDevices.get(udn);
    }

    public synchronized Collection<Device> getDevices() {
        List<Device> all = new ArrayList<Device>(localDevices.values());
        all.addAll(remoteDevices.values());
        return Collections.unmodifiableCollection(all);
    }

    public boolean notifyDiscoveryStart(RemoteDevice device) {
        if (shutdown) {
            return false;
        }
        for (RegistryListener listener : registryListeners) {
            listener.remoteDeviceDiscoveryStarted(this, device);
        }
        return true;
    }

    public void shutdown() {
        if (shutdown) {
            return;
        }
        for (RegistryListener listener : registryListeners) {
            listener.beforeShutdown(this);
        }
        removeAllRemoteDevices();
        removeAllLocalDevices();
        shutdown = true;
        for (RegistryListener listener : registryListeners) {
            listener.afterShutdown();
        }
        registryListeners.clear();
    }
}
