// Stand-in for the cling UPnP stack (org.fourthline.cling), not the real library: only the members the DLNA code calls.
package org.fourthline.cling.support.model;

import org.fourthline.cling.model.action.ActionArgumentValue;

import java.util.Map;

public class TransportInfo {
    private final TransportState currentTransportState;
    private final String currentTransportStatus;
    private final String currentSpeed;

    public TransportInfo(Map<String, ActionArgumentValue> args) {
        // An unknown state name makes valueOf throw IllegalArgumentException here; cling instead
        // maps it to its CUSTOM state.
        this(TransportState.valueOf(args.get("CurrentTransportState").toString()),
                String.valueOf(args.get("CurrentTransportStatus")), String.valueOf(args.get("CurrentSpeed")));
    }

    public TransportInfo(TransportState currentTransportState, String currentTransportStatus, String currentSpeed) {
        this.currentTransportState = currentTransportState;
        this.currentTransportStatus = currentTransportStatus;
        this.currentSpeed = currentSpeed;
    }

    public TransportState getCurrentTransportState() {
        return currentTransportState;
    }

    public String getCurrentTransportStatus() {
        return currentTransportStatus;
    }

    public String getCurrentSpeed() {
        return currentSpeed;
    }

    @Override
    public String toString() {
        return "(TransportInfo) " + currentTransportState + " " + currentTransportStatus + " " + currentSpeed;
    }
}
