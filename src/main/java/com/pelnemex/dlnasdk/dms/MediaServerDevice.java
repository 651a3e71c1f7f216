/*
 * Builds a local UPnP media server device whose only service, ContentDirectory, offers one Browse
 * action that answers an empty result. The name comes from SettingManager's device name, and the
 * UDN is derived from it, so the same name gives the same UDN each run. Callers take getDevice and
 * add it to a registry. A ValidationException from cling while building the device reaches the
 * caller.
 */
package com.pelnemex.dlnasdk.dms;

import android.content.Context;

import com.pelnemex.dlnasdk.manager.SettingManager;

import org.fourthline.cling.model.ValidationException;
import org.fourthline.cling.model.action.ActionException;
import org.fourthline.cling.model.meta.Action;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.LocalService;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.model.types.UDAServiceId;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.model.types.UDN;

/**
 * This phone as a media server (DMS), named by SettingManager's device name. It shares nothing:
 * Browse answers an empty container.
 */
public class MediaServerDevice {
    /**
     * An empty DIDL-Lite document, sent as the Browse Result.
     */
    private static final String EMPTY_DIDL = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\"/>";
    private final LocalDevice device;

    public MediaServerDevice(Context context) throws ValidationException {
        String name = SettingManager.getInstance().getDeviceName();
        LocalService contentDirectory = new LocalService(new UDAServiceType("ContentDirectory"),
                new UDAServiceId("ContentDirectory"), new Action[]{new Action("Browse")}, invocation -> {
            // Any other action name gets UPnP error 401.
            if (!"Browse".equals(invocation.getAction().getName())) {
                throw new ActionException(401, "Invalid Action");
            }
            invocation.setOutput("Result", EMPTY_DIDL);
            // Zero counts match the empty Result.
            invocation.setOutput("NumberReturned", 0L);
            invocation.setOutput("TotalMatches", 0L);
            invocation.setOutput("UpdateID", 0L);
        });
        // UDN from the name's hash: equal names share a UDN, and so do different names with equal
        // hashes.
        device = new LocalDevice(new DeviceIdentity(new UDN("dms-" + name.hashCode())),
                new UDADeviceType("MediaServer"), new DeviceDetails(name), new LocalService[]{contentDirectory});
    }

    /** The local media server device, to add to the registry. */
    public LocalDevice getDevice() {
        return device;
    }
}
