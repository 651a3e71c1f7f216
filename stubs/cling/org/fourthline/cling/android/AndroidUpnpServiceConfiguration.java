// Stand-in for the cling UPnP stack (org.fourthline.cling), not the real library: only the members the DLNA code calls.
package org.fourthline.cling.android;

import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.binding.xml.ServiceDescriptorBinder;
import org.fourthline.cling.binding.xml.UDA10ServiceDescriptorBinderSAXImpl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AndroidUpnpServiceConfiguration implements UpnpServiceConfiguration {
    private final AtomicInteger threads = new AtomicInteger();
    // Daemon threads named "cling-N", like cling's pool.
    private final ExecutorService executor = new ThreadPoolExecutor(0, 32, 30, TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>(), r -> {
                Thread t = new Thread(r, "cling-" + threads.incrementAndGet());
                t.setDaemon(true);
                return t;
            });

    /** Kept so a subclass can swap the binder; no descriptor is ever fetched here. */
    protected ServiceDescriptorBinder createServiceDescriptorBinderUDA10() {
        return new UDA10ServiceDescriptorBinderSAXImpl();
    }

    public ExecutorService getDefaultExecutorService() {
        return executor;
    }

    public void shutdown() {
        executor.shutdown();
    }
}
