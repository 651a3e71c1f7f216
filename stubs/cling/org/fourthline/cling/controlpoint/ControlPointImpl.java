// Stand-in for the cling UPnP stack (org.fourthline.cling), not the real library: only the members the DLNA code calls.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.standin.StandInRenderer;

import java.util.concurrent.Future;

public class ControlPointImpl implements ControlPoint {
    protected final UpnpServiceConfiguration configuration;
    protected final Registry registry;

    public ControlPointImpl(UpnpServiceConfiguration configuration, Registry registry) {
        this.configuration = configuration;
        this.registry = registry;
    }

    public void search() {
        search(3);
    }

    /** Stand-in "network": the one device that answers is the renderer on this machine. */
    public void search(int mxSeconds) {
        // Ignores mxSeconds and sends nothing out; cling multicasts a search message instead.
        configuration.getDefaultExecutorService().execute(() -> {
            RemoteDevice device = StandInRenderer.onThisMachine().getRemoteDevice();
            if (registry.getDevice(device.getIdentity().getUdn(), false) == null) {
                registry.notifyDiscoveryStart(device);
            }
            registry.addDevice(device);
        });
    }

    public Future execute(ActionCallback callback) {
        callback.setControlPoint(this);
        return configuration.getDefaultExecutorService().submit(callback);
    }
}
