package com.pelnemex.dlnasdk.application;

import android.app.Application;
import android.content.Context;

import com.pelnemex.dlnasdk.dmp.DeviceItem;

import org.fourthline.cling.android.AndroidUpnpService;

/**
 * Holds the Context and the UPnP state the DLNA library shares. An app either extends this class
 * as its Application, or calls DLNAApplication.init(context) (DLNASender.init does) from its own.
 */
public class DLNAApplication extends Application {
    /**
     * Either the Application the system created or, before that, one made by getInstance.
     */
    private static DLNAApplication instance;
    private Context context;
    public AndroidUpnpService upnpService;
    /** The chosen media server and renderer (DLNAServerManager's defaults). */
    public DeviceItem deviceItem;
    public DeviceItem dmrDeviceItem;

    public static synchronized DLNAApplication getInstance() {
        if (instance == null) {
            // An instance made here has no attached base context. Its context comes from init.
            instance = new DLNAApplication();
        }
        return instance;
    }

    /** Keeps the application Context of the given one. */
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null.
        getInstance().context = app != null ? app : context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (DLNAApplication.class) {
            // State stored on an instance made by getInstance before onCreate carries over to this
            // one.
            if (instance != null && instance != this) {
                upnpService = instance.upnpService;
                deviceItem = instance.deviceItem;
                dmrDeviceItem = instance.dmrDeviceItem;
            }
            instance = this;
            context = this;
        }
    }

    public Context getContext() {
        return context;
    }
}
