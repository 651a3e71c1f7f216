// Stand-in for the cling UPnP stack (org.fourthline.cling), not the real library: only the members the DLNA code calls.
package org.fourthline.cling.model.message;

public class UpnpResponse {
    public static final int OK = 200;
    public static final int INTERNAL_SERVER_ERROR = 500;

    private final int statusCode;
    private final String statusMessage;

    public UpnpResponse(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getResponseDetails() {
        return getStatusCode() + " " + getStatusMessage();
    }

    @Override
    public String toString() {
        return getResponseDetails();
    }
}
