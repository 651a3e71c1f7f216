// Stand-in for the cling UPnP stack (org.fourthline.cling), not the real library: only the members the DLNA code calls.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.action.ActionExecutor;
import org.fourthline.cling.model.types.ServiceId;
import org.fourthline.cling.model.types.ServiceType;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Service {
    private final ServiceType serviceType;
    private final ServiceId serviceId;
    private final Map<String, Action> actions = new LinkedHashMap<>();
    private final ActionExecutor executor;
    private Device device;

    /** Stand-in: every service of this process answers its actions through one executor. */
    protected Service(ServiceType serviceType, ServiceId serviceId, Action[] actions, ActionExecutor executor) {
        this.serviceType = serviceType;
        this.serviceId = serviceId;
        this.executor = executor;
        for (Action action : actions) {
            action.setService(this);
            this.actions.put(action.getName(), action);
        }
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public ServiceId getServiceId() {
        return serviceId;
    }

    public Action getAction(String name) {
        return actions.get(name);
    }

    public ActionExecutor getExecutor(Action action) {
        // Unlike cling, where only a LocalService has executors, a remote service here returns one
        // too. Another Action object with the same name gets null.
        return actions.get(action.getName()) == action ? executor : null;
    }

    public Device getDevice() {
        return device;
    }

    void setDevice(Device device) {
        this.device = device;
    }

    @Override
    public String toString() {
        return "(" + getClass().getSimpleName() + ") ServiceId: " + serviceId;
    }
}
