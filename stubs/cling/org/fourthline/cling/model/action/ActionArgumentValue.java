// Stand-in for the cling UPnP stack (org.fourthline.cling), not the real library: only the members the DLNA code calls.
package org.fourthline.cling.model.action;

public class ActionArgumentValue {
    private final String argumentName;
    private final Object value;

    public ActionArgumentValue(String argumentName, Object value) {
        this.argumentName = argumentName;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value == null ? "" : value.toString();
    }
}
