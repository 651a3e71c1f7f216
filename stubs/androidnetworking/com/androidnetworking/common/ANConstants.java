// Stand-in for Fast Android Networking (com.androidnetworking), not the real library.
package com.androidnetworking.common;

public final class ANConstants {
    public static final String CONNECTION_ERROR = "connectionError";
    public static final String RESPONSE_FROM_SERVER_ERROR = "responseFromServerError";
    public static final String REQUEST_CANCELLED_ERROR = "requestCancelledError";
    public static final String IO_ERROR = "ioError";

    private ANConstants() { }
}
