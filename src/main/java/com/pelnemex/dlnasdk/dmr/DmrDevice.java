package com.pelnemex.dlnasdk.dmr;

import android.content.Context;

import com.pelnemex.dlnasdk.callback.RenderPlayerCallback;
import com.pelnemex.dlnasdk.manager.SettingManager;

import org.fourthline.cling.model.ValidationException;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.types.UDN;
import org.fourthline.cling.standin.StandInRenderer;

/**
 * This phone as a media renderer (DMR): a local device, named by SettingManager's renderer name,
 * that answers AVTransport and RenderingControl and reports each change to the
 * RenderPlayerCallback in SettingManager.
 */
public class DmrDevice {
    private final LocalDevice device;

    public DmrDevice(int instanceId, Context context) {
        String name = SettingManager.getInstance().getRenderName();
        // The UDN is built from the name's hash and instanceId. The same name and id give the same
        // UDN on every run, and renaming changes the device identity.
        StandInRenderer renderer = new StandInRenderer(name, new UDN("dmr-" + name.hashCode() + "-" + instanceId));
        renderer.onChange = r -> {
            // The callback is looked up on each change, so one set later still receives reports.
            RenderPlayerCallback callback = SettingManager.getInstance().getRenderPlayerCallback();
            if (callback != null) {
                callback.onRenderStateChanged(r.getTransportState().getValue(), r.getUri(),
                        r.getPositionSeconds(), r.getVolume(), r.isMute());
            }
        };
        try {
            device = renderer.getLocalDevice();
        } catch (ValidationException ex) {
            // Wrapped because this constructor declares no checked exception.
            throw new IllegalStateException("Could not create the local renderer", ex);
        }
    }

    /** The local renderer device, to add to the registry. */
    public LocalDevice getDevice() {
        return device;
    }
}
