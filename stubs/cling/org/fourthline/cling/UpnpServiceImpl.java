// Stand-in for the cling UPnP stack (org.fourthline.cling), not the real library: only the members the DLNA code calls.
package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.controlpoint.ControlPointImpl;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryImpl;
import org.fourthline.cling.registry.RegistryListener;

/** No network: the registry and control point only ever see the devices of this process. */
public class UpnpServiceImpl implements UpnpService {
    protected final UpnpServiceConfiguration configuration;
    protected final Registry registry;
    protected final ControlPoint controlPoint;

    public UpnpServiceImpl(UpnpServiceConfiguration configuration, RegistryListener... registryListeners) {
        this.configuration = configuration;
        this.registry = new RegistryImpl(this);
        for (RegistryListener listener : registryListeners) {
            registry.addListener(listener);
        }
        this.controlPoint = new ControlPointImpl(configuration, registry);
    }

    public UpnpServiceConfiguration getConfiguration() {
        return configuration;
    }

    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    public Registry getRegistry() {
        return registry;
    }

    /**
     * Cling also stops its network router here, and this stub has no router to stop.
     */
    public synchronized void shutdown() {
        registry.shutdown();
        configuration.shutdown();
    }
}
