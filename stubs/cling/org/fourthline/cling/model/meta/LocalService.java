// Stand-in for the cling UPnP stack (org.fourthline.cling), not the real library: only the members the DLNA code calls.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.action.ActionExecutor;
import org.fourthline.cling.model.types.ServiceId;
import org.fourthline.cling.model.types.ServiceType;

public class LocalService extends Service {
    public LocalService(ServiceType serviceType, ServiceId serviceId, Action[] actions, ActionExecutor executor) {
        super(serviceType, serviceId, actions, executor);
    }
}
