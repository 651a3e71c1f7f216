// Stand-in for the cling UPnP stack (org.fourthline.cling), not the real library: only the members the DLNA code calls.
package org.fourthline.cling.controlpoint;

import java.util.concurrent.Future;

public interface ControlPoint {
    /** Looks for devices; each one found reaches the registry listeners. */
    void search();

    void search(int mxSeconds);

    Future execute(ActionCallback callback);
}
