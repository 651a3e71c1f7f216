/*
 * Binds the Cling Android UPnP service and, once it connects, registers a local media server
 * and/or a local renderer as SettingManager's flags say, reports media servers already in the
 * registry, attaches a registry listener and starts a search. The singleton holds the bound
 * service, the active DeviceListListener, a renderer list and the callback. A start call must come
 * before the connection arrives, because onServiceConnected uses the listener it sets. Stopping
 * removes local devices when the renderer is on, then unbinds; a renderer whose friendly name
 * equals the configured render name triggers dmrStartSuc when added and dmrStopSuc when removed.
 */
package com.pelnemex.dlnasdk.manager;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.pelnemex.dlnasdk.application.DLNAApplication;
import com.pelnemex.dlnasdk.dmp.DeviceItem;
import com.pelnemex.dlnasdk.dmr.DmrDevice;
import com.pelnemex.dlnasdk.dms.MediaServerDevice;
import com.pelnemex.dlnasdk.inter.DLNAServerCallback;

import java.util.ArrayList;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;

/**
 * 投屏dms&dmr
 * dmr提供接口回调。
 */
public class DLNAServerManager {
    private final String TAG = "DLNAServerManager";

    //设备暂存，作为默认选中设备
    private ArrayList<DeviceItem> mDevList = new ArrayList<>();

    /**
     * Renderers reported through dmrAdded, kept free of duplicates by contains (DeviceItem
     * equality); its first entry becomes the application's default renderer after a connection.
     */
    private ArrayList<DeviceItem> mDmrList = new ArrayList<>();

    /**
     * Notified only about the device whose friendly name matches SettingManager's render name;
     * null means events are just logged.
     */
    private DLNAServerCallback mCallback;

    //用于发现设备，显示所有设备
    private AndroidUpnpService upnpService;
    /**
     * Chosen by startUpnpService; onServiceConnected dereferences it, so a bind that connects
     * before any start call would fail.
     */
    private DeviceListListener deviceListRegistryListener;


    /**
     * Static, so it is shared by every instance; prepareMediaServer sets it once and never resets
     * it.
     */
    private static boolean serverPrepared = false;
    /**
     * Set only by the context-based start and cleared by the background stop, so that stop unbinds
     * at most once per such bind.
     */
    private boolean isDLNABind = false;
    private MediaServerDevice mediaServer;

    /**
     * Holder class: the JVM creates INSTANCE on first getInstance call, and class initialisation
     * makes that creation happen once even across threads.
     */
    private static class Instance {
        public static final DLNAServerManager INSTANCE = new DLNAServerManager();
    }

    public static DLNAServerManager getInstance() {
        return Instance.INSTANCE;
    }

    /**
     * True from onServiceConnected until a stop or a disconnect clears the reference.
     */
    public boolean isServerStart() {
        return upnpService != null;
    }

    public void setDLNAServerCallback(DLNAServerCallback callback) {
        this.mCallback = callback;
    }

    /**
     * Only the first call changes state; later calls return at once.
     */
    private void prepareMediaServer() {
        if (serverPrepared) {
            return;
        }
        serverPrepared = true;
    }

    public void stopUpnpService() {
        // With the renderer off the local devices stay registered, but the service is still unbound.
        if (SettingManager.getInstance().getRenderOn()) {
            if (upnpService != null && upnpService.getRegistry() != null) {
                upnpService.getRegistry().removeAllLocalDevices();
            }
        }
        //在后台线程中断cling线程并解绑服务
        new Thread() {
            @Override
            public void run() {
                // Cleared first, so isServerStart reports false as soon as this thread runs,
                // before threads are interrupted or the service is unbound.
                upnpService = null;
                // getAllStackTraces lists every live thread; each one whose name starts with
                // "cling" gets an interrupt.
                for (Thread thread : getAllStackTraces().keySet()) {
                    if (thread.getName().startsWith("cling")) {
                        thread.interrupt();
                    }
                }
                if (isDLNABind) {
                    if (serviceConnection != null) {
                        // An unbind failure, such as a connection no longer registered, is
                        // printed, and the flag is still cleared so a later stop does not retry
                        // it.
                        try {
                            DLNAApplication.getInstance().getContext().unbindService(serviceConnection);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        isDLNABind = false;
                    }
                }
            }
        }.start();
    }

    /**
     * 开启投屏服务
     */
    public void startUpnpService(DeviceListListener deviceListRegistryListener) {
        // A null argument falls back to a plain DeviceListListener, which logs devices and still
        // tracks renderers and fires the callback.
        if (deviceListRegistryListener == null) {
            this.deviceListRegistryListener = new DeviceListListener();
        } else {
            this.deviceListRegistryListener = deviceListRegistryListener;
        }
        // Binds through the application context; the result arrives later and asynchronously in
        // serviceConnection.onServiceConnected.
        DLNAApplication.getInstance().getContext().bindService(
                new Intent(DLNAApplication.getInstance().getContext(), AndroidUpnpServiceImpl.class),
                serviceConnection, Context.BIND_AUTO_CREATE
        );
        // Set as soon as the bind is requested, whether or not the service ever connects.
        isDLNABind = true;
    }

    /**
     * The one connection object shared by both start overloads and both stop overloads; unbinding
     * must pass this same instance.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // Emptied on every connection so devices from an earlier service do not linger.
            mDevList.clear();
            mDmrList.clear();
            upnpService = (AndroidUpnpService) service;
            // Also published on the application object so other code can reach the same service.
            DLNAApplication.getInstance().upnpService = upnpService;
            Log.v(TAG, "Connected to UPnP Service");

            // Register media server: created once, added to the registry of every new service
            if (SettingManager.getInstance().getDmsOn()) {
                try {
                    if (mediaServer == null) {
                        mediaServer = new MediaServerDevice(DLNAApplication.getInstance().getContext());
                    }
                    upnpService.getRegistry().addDevice(mediaServer.getDevice());
                    DeviceItem item = new DeviceItem(mediaServer.getDevice());
                    deviceListRegistryListener.deviceAdded(item);
                } catch (Exception ex) {
                    Log.d(TAG, "Creating demo device failed", ex);
                    // Returning here skips the renderer, the listener and the search, so a
                    // media-server failure leaves discovery off for this connection.
                    return;
                }
            }

            if (SettingManager.getInstance().getRenderOn()) {
                // A new renderer is built on each connection and reported straight to dmrAdded,
                // because the registry listener is not attached yet.
                DmrDevice localRender = new DmrDevice(1,
                        DLNAApplication.getInstance().getContext());
                upnpService.getRegistry().addDevice(localRender.getDevice());
                deviceListRegistryListener.dmrAdded(new DeviceItem(localRender.getDevice()));
            }


            // Devices already in the registry before the listener is attached; only UPnP
            // MediaServer types are reported.
            for (Device device : upnpService.getRegistry().getDevices()) {
                if (device.getType().getNamespace().equals("schemas-upnp-org") && device.getType().getType().equals("MediaServer")) {
                    DeviceItem di = new DeviceItem(device, device.getDetails().getFriendlyName(), device.getDisplayString(), "(REMOTE) " + device.getType().getDisplayString());
                    deviceListRegistryListener.deviceAdded(di);
                }
            }
            // The listener is attached before the search, so replies to the search arrive through
            // remoteDeviceAdded.
            upnpService.getRegistry().addListener(deviceListRegistryListener);
            upnpService.getControlPoint().search();

            // Defaults are set only when the application has none yet; at this point mDmrList
            // holds at most the local renderer.
            if (null != mDevList && mDevList.size() > 0 && DLNAApplication.getInstance().deviceItem == null) {
                DLNAApplication.getInstance().deviceItem = mDevList.get(0);
            }
            if (null != mDmrList && mDmrList.size() > 0 && DLNAApplication.getInstance().dmrDeviceItem == null) {
                DLNAApplication.getInstance().dmrDeviceItem = mDmrList.get(0);
            }
            Log.d(TAG, "serviceConnection over！");
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            Log.d(TAG, "onServiceDisconnected");
            // Only the reference is dropped; isDLNABind stays as it was.
            upnpService = null;
        }
    };

    private DLNAServerManager() {

    }

    /**
     * Unbinds through the given activity without interrupting cling threads or touching
     * isDLNABind; pair it with the activity-based start, which made the binding on that activity.
     */
    public void stopUpnpService(Activity activity) {
        if (SettingManager.getInstance().getRenderOn()) {
            if (upnpService != null && upnpService.getRegistry() != null) {
                upnpService.getRegistry().removeAllLocalDevices();
            }
        }
        activity.unbindService(serviceConnection);
    }

    /**
     * Unlike the context-based overload, this one leaves isDLNABind false, so the background stop
     * would not unbind it.
     */
    public void startUpnpService(DeviceListListener deviceListRegistryListener, Activity activity) {
        if (deviceListRegistryListener == null) {
            this.deviceListRegistryListener = new DeviceListListener();
        } else {
            this.deviceListRegistryListener = deviceListRegistryListener;
        }
        activity.bindService(
                new Intent(DLNAApplication.getInstance().getContext(), AndroidUpnpServiceImpl.class),
                serviceConnection, Context.BIND_AUTO_CREATE
        );
    }

    public void startUpnpService() {
        startUpnpService(null);
    }

    /**
     * Turns Cling registry events into DeviceItem calls, sorted by device type; subclasses passed
     * to startUpnpService can override the DeviceItem hooks.
     */
    public class DeviceListListener extends DefaultRegistryListener {

        public void deviceAdded(final DeviceItem di) {
            Log.d(TAG, "deviceAdded DeviceItem:" + di);
        }

        public void deviceRemoved(final DeviceItem di) {
            Log.d(TAG, "deviceRemoved DeviceItem:" + di);
            // Matched by friendly name against the configured render name, e.g. "Apower[X1]" when
            // the model is X1.
            if (SettingManager.getInstance().getRenderName().equals(di.getDevice().getDetails().getFriendlyName())) {
                if (mCallback != null) {
                    mCallback.dmrStopSuc();
                }
            }
        }

        public void dmrAdded(DeviceItem dmr) {
            Log.d(TAG, "dmrAdded DeviceItem:" + dmr);
            if (!mDmrList.contains(dmr)) {

                mDmrList.add(dmr);
            }
            if (SettingManager.getInstance().getRenderName().equals(dmr.getDevice().getDetails().getFriendlyName())) {
                if (mCallback != null) {
                    mCallback.dmrStartSuc();
                }
            }
        }

        public void dmrRemoved(final DeviceItem dmr) {
            Log.d(TAG, "dmrRemoved DeviceItem:" + dmr);

            if (mDmrList.contains(dmr)) {
                mDmrList.remove(dmr);
            }
        }

        @Override
        public void localDeviceAdded(Registry registry, LocalDevice device) {
            Log.d(TAG, "localDeviceAdded:" + device.toString() + device.getType().getType());
            // Local devices get the same "(REMOTE) " label as remote ones.
            deviceAdded(new DeviceItem(device, device.getDetails().getFriendlyName(), device.getDisplayString(), "(REMOTE) " + device.getType().getDisplayString()));
        }

        @Override
        public void localDeviceRemoved(Registry registry, LocalDevice device) {
            Log.d(TAG, "localDeviceRemoved:" + device.toString() + device.getType().getType());
            deviceRemoved(new DeviceItem(device, device.getDisplayString()));
        }

        @Override
        public void remoteDeviceAdded(Registry registry, RemoteDevice device) {
            Log.d(TAG, "remoteDeviceAdded:" + device);
            // MediaServer types go to deviceAdded and MediaRenderer types to dmrAdded; any other
            // type is only logged.
            if (device.getType().getNamespace().equals("schemas-upnp-org") && device.getType().getType().equals("MediaServer")) {
                deviceAdded(new DeviceItem(device, device.getDetails().getFriendlyName(), device.getDisplayString(), "(REMOTE) " + device.getType().getDisplayString()));
            }
            if (device.getType().getNamespace().equals("schemas-upnp-org") && device.getType().getType().equals("MediaRenderer")) {
                dmrAdded(new DeviceItem(device, device.getDetails().getFriendlyName(), device.getDisplayString(), "(REMOTE) " + device.getType().getDisplayString()));
            }
        }

        @Override
        public void remoteDeviceDiscoveryFailed(Registry registry, final RemoteDevice device, final Exception ex) {
            Log.d(TAG, "remoteDeviceDiscoveryFailed");
        }

        @Override
        public void remoteDeviceDiscoveryStarted(Registry registry, final RemoteDevice device) {
            Log.d(TAG, "remoteDeviceDiscoveryStarted");
        }

        @Override
        public void remoteDeviceRemoved(Registry registry, final RemoteDevice device) {
            Log.d(TAG, "remoteDeviceRemoved registry:" + registry + "device:" + device);
            // Every removed remote device goes through deviceRemoved; renderers also go through
            // dmrRemoved, which finds its entry by DeviceItem equality.
            deviceRemoved(new DeviceItem(device, device.getDisplayString()));
            if (device.getType().getNamespace().equals("schemas-upnp-org") && device.getType().getType().equals("MediaRenderer")) {
                dmrRemoved(new DeviceItem(device, device.getDetails().getFriendlyName(), device.getDisplayString(), "(REMOTE) " + device.getType().getDisplayString()));
            }
        }
    }
}
