// Stand-in for the cling UPnP stack (org.fourthline.cling), not the real library: only the members the DLNA code calls.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.ValidationException;
import org.fourthline.cling.model.types.DeviceType;

public class RemoteDevice extends Device {
    public RemoteDevice(DeviceIdentity identity, DeviceType type, DeviceDetails details, RemoteService[] services)
            throws ValidationException {
        super(identity, type, details, services);
        if (identity == null || identity.getUdn() == null || type == null || details == null) {
            throw new ValidationException("Device identity, type and details are required");
        }
    }
}
