/*
 * Process-wide singleton that owns DLNA discovery. init stores the context, makes a main-thread
 * handler, registers a connectivity receiver that searches again, and builds a registry listener.
 * whenBound binds DLNABrowserService, or falls back to an in-process cling stack, and queues tasks
 * until onBound attaches the registry listener and runs them. Registry changes go to every
 * DLNARegistryListener with the full device list. Losing currentDevice clears it and tells
 * deviceLostListener on the main thread. init does nothing while context is set.
 */
package com.pelnemex.dlnasender;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.pelnemex.dlnasender.api.bean.DeviceInfo;
import com.pelnemex.dlnasender.api.listener.DLNARegistryListener;
import com.pelnemex.dlnasender.api.service.DLNABrowserService;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.fourthline.cling.UpnpService;
import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.UpnpServiceImpl;
import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.android.AndroidUpnpServiceConfiguration;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;

/**
 * Shared discovery state: binds DLNABrowserService, listens to its registry, hands device
 * changes to the DLNARegistryListeners, and keeps the connected device. DlnaCastPlayer.destroy
 * tears it down field by field; init sets it up again.
 */
public final class DlnaManager {
    private static final String TAG = "DLNAManager";
    private static final DlnaManager INSTANCE = new DlnaManager();

    /**
     * A CopyOnWriteArrayList after init, so listeners can be added while notifyChanged iterates on
     * a registry thread.
     */
    public volatile List<DLNARegistryListener> registryListeners;
    public volatile Context context;
    public volatile BroadcastReceiver receiver;
    public volatile AndroidUpnpService boundService;
    public volatile RegistryListener registryListener;
    public volatile ServiceConnection serviceConnection;
    public volatile Handler handler;
    /** The device connectDevice chose; null when none. */
    public volatile DeviceInfo currentDevice;
    /** Told, on the main thread, when the connected device leaves the registry. */
    public volatile DeviceLostListener deviceLostListener;

    /**
     * Touched only inside synchronized blocks on this instance.
     */
    private final List<Runnable> whenBound = new ArrayList<>();
    /**
     * True from the first unbound whenBound until onBound; callers in between only queue.
     */
    private boolean binding;

    public interface DeviceLostListener {
        void onDeviceLost(DeviceInfo device);
    }

    private DlnaManager() {
    }

    public static DlnaManager getInstance() {
        return INSTANCE;
    }

    public boolean isContextNull() {
        return context == null;
    }

    public boolean isServiceNull() {
        return boundService == null;
    }

    /** Sets up the context, main-thread handler, network receiver and registry listener, once. */
    public synchronized void init(Context appContext) {
        // A second init returns while context is set, so clearing context is what allows a fresh
        // setup.
        if (context != null) {
            return;
        }
        context = appContext;
        binding = false;
        // Drops binding state left from an earlier setup.
        whenBound.clear();
        registryListeners = new CopyOnWriteArrayList<>();
        try {
            handler = new Handler(Looper.getMainLooper());
        } catch (Throwable noLooper) {
            // No Android main looper (plain JVM): callbacks then run on the calling thread.
            handler = null;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // The network changed: look for renderers again.
                if (boundService != null) {
                    // Searches only when bound; a change before binding is ignored, and onBound
                    // does not search by itself.
                    startBrowser();
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        registryListener = new DefaultRegistryListener() {
            @Override
            public void deviceAdded(Registry registry, Device device) {
                // Any addition reports the whole device list, not just the new device.
                notifyChanged(registry);
            }

            @Override
            public void deviceRemoved(Registry registry, Device device) {
                final DeviceInfo current = currentDevice;
                // Only the connected device takes the lost path; other removals just notify.
                if (current != null && device.equals(current.getDevice())) {
                    // Cleared before the post, so other threads stop using it at once; the
                    // listener gets the old value kept in current.
                    currentDevice = null;
                    current.setConnected(false);
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            DeviceLostListener listener = deviceLostListener;
                            if (listener != null) {
                                listener.onDeviceLost(current);
                            }
                        }
                    });
                }
                // Every removal notifies the lists, whether or not it was the connected device.
                notifyChanged(registry);
            }
        };
    }

    private void notifyChanged(Registry registry) {
        List<DLNARegistryListener> listeners = registryListeners;
        if (listeners == null) {
            return;
        }
        for (DLNARegistryListener listener : listeners) {
            // getDevices is called per listener, so each gets its own snapshot.
            listener.onDeviceChanged(registry.getDevices());
        }
    }

    /**
     * Runs the task once the UPnP service is bound (at once if it is). Binds DLNABrowserService
     * if that has not been asked for yet. When the service cannot be bound (not declared, or a
     * host that gives no binder) the UPnP stack runs in-process instead.
     */
    public void whenBound(Runnable task) {
        // While unbound, the task is queued. The first caller sets binding and goes on to bind;
        // later callers return, and their tasks wait for onBound.
        synchronized (this) {
            if (boundService == null) {
                whenBound.add(task);
                if (binding) {
                    return;
                }
                binding = true;
            }
        }
        // Already bound: the task runs now on the caller's thread.
        if (boundService != null) {
            task.run();
            return;
        }
        final ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                WXCastLog.i(TAG, "onServiceConnected " + name);
                // Service connections arrive on the main thread, so queued tasks then run there.
                onBound(service instanceof AndroidUpnpService ? (AndroidUpnpService) service : inProcessService());
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                WXCastLog.i(TAG, "onServiceDisconnected " + name);
                // Only the reference is dropped. binding is already false, so the next whenBound
                // binds again.
                boundService = null;
            }
        };
        boolean bound = false;
        try {
            // BIND_AUTO_CREATE starts the service if needed. A false result or an exception means
            // no connection will come.
            bound = context.bindService(new Intent(context, DLNABrowserService.class), connection,
                    Context.BIND_AUTO_CREATE);
        } catch (Throwable ex) {
            WXCastLog.e(TAG, "bindService failed: " + ex);
        }
        if (bound) {
            // Kept for unbinding later; the fallback path leaves it unset since nothing was bound.
            serviceConnection = connection;
        } else {
            WXCastLog.w(TAG, "DLNABrowserService not bound, running the UPnP stack in-process");
            // The fallback runs on the caller's thread, so queued tasks run inside this call.
            onBound(inProcessService());
        }
    }

    private void onBound(AndroidUpnpService service) {
        List<Runnable> tasks;
        // Swaps the queue out under the lock and runs the tasks outside it. A task that calls
        // whenBound sees boundService set and runs at once.
        synchronized (this) {
            binding = false;
            boundService = service;
            tasks = new ArrayList<>(whenBound);
            whenBound.clear();
        }
        RegistryListener listener = registryListener;
        if (listener != null) {
            // The listener is attached before the tasks run, so a search started by a task reports
            // its devices.
            service.getRegistry().addListener(listener);
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }

    private static AndroidUpnpService inProcessService() {
        // Each call builds a new cling stack in this process.
        final UpnpService upnp = new UpnpServiceImpl(new AndroidUpnpServiceConfiguration());
        return new AndroidUpnpService() {
            public UpnpService get() {
                return upnp;
            }

            public UpnpServiceConfiguration getConfiguration() {
                return upnp.getConfiguration();
            }

            public Registry getRegistry() {
                return upnp.getRegistry();
            }

            public ControlPoint getControlPoint() {
                return upnp.getControlPoint();
            }
        };
    }

    /** Starts a search; found devices arrive through the registry listener. */
    public void startBrowser() {
        AndroidUpnpService service = boundService;
        if (service == null) {
            WXCastLog.w(TAG, "startBrowser: service not bound");
            return;
        }
        WXCastLog.i(TAG, "startBrowser");
        // Results arrive asynchronously through registryListener's deviceAdded.
        service.getControlPoint().search();
    }

    /** Posts to the main thread, or runs at once where there is no Android main looper. */
    public void runOnMain(Runnable task) {
        Handler h = handler;
        // Already on the main looper, or no handler: the task runs inline, so it may finish before
        // this call returns.
        if (h == null || Looper.myLooper() == h.getLooper()) {
            task.run();
        } else {
            h.post(task);
        }
    }
}
