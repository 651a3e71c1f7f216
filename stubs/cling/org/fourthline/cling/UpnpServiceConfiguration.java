// Stand-in for the cling UPnP stack (org.fourthline.cling), not the real library: only the members the DLNA code calls.
package org.fourthline.cling;

import java.util.concurrent.ExecutorService;

public interface UpnpServiceConfiguration {
    /** Runs searches and action invocations in the background. */
    ExecutorService getDefaultExecutorService();

    void shutdown();
}
