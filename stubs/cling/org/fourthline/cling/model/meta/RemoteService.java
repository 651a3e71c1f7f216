// Stand-in for the cling UPnP stack (org.fourthline.cling), not the real library: only the members the DLNA code calls.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.action.ActionExecutor;
import org.fourthline.cling.model.types.ServiceId;
import org.fourthline.cling.model.types.ServiceType;

/** Stand-in: a "remote" service here is answered in-process by its executor, with no network. */
public class RemoteService extends Service {
    public RemoteService(ServiceType serviceType, ServiceId serviceId, Action[] actions, ActionExecutor executor) {
        super(serviceType, serviceId, actions, executor);
    }
}
