// Stand-in for the cling UPnP stack (org.fourthline.cling), not the real library: only the members the DLNA code calls.
package org.fourthline.cling.model.meta;

public class Action {
    private final String name;
    private Service service;

    public Action(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Service getService() {
        return service;
    }

    void setService(Service service) {
        this.service = service;
    }

    @Override
    public String toString() {
        return "(Action) " + name;
    }
}
