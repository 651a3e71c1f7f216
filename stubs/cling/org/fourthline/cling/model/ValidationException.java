// Stand-in for the cling UPnP stack (org.fourthline.cling), not the real library: only the members the DLNA code calls.
package org.fourthline.cling.model;

public class ValidationException extends Exception {
    public ValidationException(String s) {
        super(s);
    }

    public ValidationException(String s, Throwable cause) {
        super(s, cause);
    }
}
