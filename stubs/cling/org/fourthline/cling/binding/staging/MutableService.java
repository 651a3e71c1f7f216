// Stand-in for the cling UPnP stack (org.fourthline.cling), not the real library: only the members the DLNA code calls.
package org.fourthline.cling.binding.staging;

import org.fourthline.cling.model.ValidationException;
import org.fourthline.cling.model.meta.Action;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteService;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.ServiceId;
import org.fourthline.cling.model.types.ServiceType;

public class MutableService {
    public ServiceType serviceType;
    public ServiceId serviceId;

    public Service build(Device prototype) throws ValidationException {
        if (serviceType == null || serviceId == null) {
            throw new ValidationException("Service type and id are required");
        }
        // Always a RemoteService with no actions, unlike cling's.
        return new RemoteService(serviceType, serviceId, new Action[0], null);
    }
}
