package com.pelnemex.dlnasender.api;

import android.content.Context;
import android.net.Uri;
import android.net.wifi.WifiManager;

import com.pelnemex.dlnasdk.application.DLNAApplication;
import com.pelnemex.dlnasender.DlnaBaseController;
import com.pelnemex.dlnasender.DlnaCastPlayer;
import com.pelnemex.dlnasender.DlnaManager;
import com.pelnemex.dlnasender.api.bean.DeviceInfo;
import com.pelnemex.dlnasender.api.bean.MediaInfo;
import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;
import com.pelnemex.dlnasender.api.listener.DLNADeviceConnectListener;
import com.pelnemex.dlnasender.api.listener.DLNARegistryListener;
import com.pelnemex.dlnasender.api.listener.WXDLNAMethodCallback;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import fi.iki.elonen.SimpleWebServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.types.UDAServiceType;

/**
 * Entry point of the cast library: discovery, connecting a renderer, casting a media and remote
 * control. Requests are answered through the WXDLNAMethodCallbacks (see WXDLNAMethodCallback for
 * the method names). Needs a Context: init(Context), or DLNAApplication's.
 */
public final class DLNASender {
    private static final String TAG = "DLNASender";
    /**
     * Built eagerly, so getInstance never returns null and needs no locking.
     */
    private static final DLNASender INSTANCE = new DLNASender();

    /**
     * Copy-on-write: fanOut can walk the list while callbacks are added or removed on other
     * threads, or from inside a callback, without a ConcurrentModificationException.
     */
    private final List<WXDLNAMethodCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * The player holds only this one callback. Callbacks added later still get results because it
     * forwards to whatever the list holds at that moment.
     */
    private final WXDLNAMethodCallback fanOut = new WXDLNAMethodCallback() {
        @Override
        public void onSuccess(String method, Object obj) {
            for (WXDLNAMethodCallback callback : callbacks) {
                callback.onSuccess(method, obj);
            }
        }

        @Override
        public void onFailure(String method, int errorCode, String errorMsg) {
            for (WXDLNAMethodCallback callback : callbacks) {
                callback.onFailure(method, errorCode, errorMsg);
            }
        }
    };
    /**
     * Volatile because playerOrFail and the control methods read it without the lock that player()
     * and destroy hold.
     */
    private volatile DlnaCastPlayer player;
    private volatile DLNADeviceConnectListener connectListener;
    /**
     * Kept here so a setMaxVolume made before the player exists is applied when player() creates
     * it.
     */
    private volatile int maxVolume = 100;
    /**
     * Static, so the process has at most one local file server.
     */
    private static SimpleWebServer localServer;

    private DLNASender() {
    }

    public static DLNASender getInstance() {
        return INSTANCE;
    }

    /** Gives the library its Context (the application's is kept). Call once, e.g. in Application.onCreate. */
    public DLNASender init(Context context) {
        DLNAApplication.init(context);
        return this;
    }

    /**
     * Synchronized so that two first calls cannot create two players. Returns null when there is
     * no Context, and every caller must check for that.
     */
    private synchronized DlnaCastPlayer player() {
        if (player == null) {
            Context context = DLNAApplication.getInstance().getContext();
            if (context == null) {
                WXCastLog.e(TAG, "no Context: call DLNASender.getInstance().init(context) first");
                return null;
            }
            DlnaCastPlayer created = new DlnaCastPlayer(context);
            created.maxVolume = maxVolume;
            created.callbacks.add(fanOut);
            DlnaManager manager = DlnaManager.getInstance();
            manager.init(context);
            manager.deviceLostListener = new DlnaManager.DeviceLostListener() {
                @Override
                public void onDeviceLost(DeviceInfo device) {
                    onConnectedDeviceLost(device);
                }
            };
            // Published last, once its callback and the device-lost hook are in place, so a reader
            // of the volatile field never sees a player that is only half set up.
            player = created;
        }
        return player;
    }

    /**
     * Unlike player(), this never creates a player. Requests made before initService fail through
     * the callbacks with ERROR_NO_DEVICE.
     */
    private DlnaCastPlayer playerOrFail(String method) {
        DlnaCastPlayer p = player;
        if (p == null) {
            fanOut.onFailure(method, Constant.ERROR_NO_DEVICE, "DLNASender not initialised: call initService");
        }
        return p;
    }

    /**
     * Starts the UPnP service (once) and a search. The registry listener then gets the renderer
     * list on every change; the connect listener gets the outcome of connectDevice.
     */
    public void initService(DLNADeviceConnectListener connectListener, final DLNARegistryListener registryListener) {
        this.connectListener = connectListener;
        final DlnaCastPlayer p = player();
        if (p == null) {
            return;
        }
        final DlnaManager manager = DlnaManager.getInstance();
        // Runs once the UPnP service is bound. The player needs the bound service before its
        // registry listener is added.
        manager.whenBound(new Runnable() {
            @Override
            public void run() {
                p.upnpService = manager.boundService;
                // Starts device refresh and search, and hands the present devices to the listener.
                p.addListener(registryListener);
            }
        });
    }

    public void unregisterListener(DLNARegistryListener registryListener) {
        DlnaCastPlayer.removeListener(registryListener);
    }

    /**
     * Makes the device the cast target once it answers GetTransportInfo. onConnect gets
     * CONNECT_INFO_CONNECT_SUCCESS (100000), or CONNECT_INFO_CONNECT_FAILURE.
     */
    public void connectDevice(final DeviceInfo info) {
        final DlnaCastPlayer p = player();
        // Only devices with an AVTransport service can be targets. A null info or any other device
        // fails at once, with no request sent.
        if (p == null || info == null || info.getDevice() == null
                || info.getDevice().findService(new UDAServiceType("AVTransport")) == null) {
            reportConnect(info, DLNADeviceConnectListener.CONNECT_INFO_CONNECT_FAILURE);
            return;
        }
        final DlnaManager manager = DlnaManager.getInstance();
        DeviceInfo previous = manager.currentDevice;
        // Keeps at most one device flagged as connected. Reconnecting the same instance keeps its
        // flag.
        if (previous != null && previous != info) {
            previous.setConnected(false);
        }
        // Set before the answer arrives. The failure path clears it only if it still names this
        // device, so a late failure cannot undo a newer connectDevice.
        manager.currentDevice = info;
        // GetTransportInfo serves as a probe: any answer counts as connected, whatever the
        // transport state.
        p.requestTransportInfo(new DLNAControlCallback() {
            @Override
            public void onSuccess(ActionInvocation invocation) {
            }

            @Override
            public void onReceived(ActionInvocation invocation, Object... result) {
                info.setConnected(true);
                info.setState(DlnaBaseController.STATE_CONNECTED);
                p.dlnaState = DlnaBaseController.STATE_CONNECTED;
                reportConnect(info, DLNADeviceConnectListener.CONNECT_INFO_CONNECT_SUCCESS);
            }

            @Override
            public void onFailure(ActionInvocation invocation, int errorCode, String errorMsg) {
                WXCastLog.e(TAG, "connect failed: " + errorCode + " " + errorMsg);
                if (manager.currentDevice == info) {
                    manager.currentDevice = null;
                }
                info.setConnected(false);
                reportConnect(info, DLNADeviceConnectListener.CONNECT_INFO_CONNECT_FAILURE);
            }
        });
    }

    private void reportConnect(final DeviceInfo info, final int code) {
        DlnaManager.getInstance().runOnMain(new Runnable() {
            @Override
            public void run() {
                // Read when the task runs, not when it is posted, so a listener replaced or
                // cleared by destroy in the meantime is respected.
                DLNADeviceConnectListener listener = connectListener;
                if (listener != null) {
                    listener.onConnect(info, code);
                }
            }
        });
    }

    /** The connected renderer went away: end the cast (GetState Stop) and tell the connect listener. */
    private void onConnectedDeviceLost(DeviceInfo device) {
        DlnaCastPlayer p = player;
        if (p != null) {
            p.dlnaState = DlnaBaseController.STATE_DISCONNECTED;
            p.stop();
        }
        DLNADeviceConnectListener listener = connectListener;
        if (listener != null) {
            listener.onDisconnect(device, DLNADeviceConnectListener.DISCONNECT_TYPE_DEVICE_LOST,
                    DLNADeviceConnectListener.CONNECT_INFO_DISCONNECT);
        }
    }

    /** The media to cast, by network URI. */
    public void setDataSource(MediaInfo mediaInfo) {
        DlnaCastPlayer p = player();
        if (p == null) {
            return;
        }
        p.setMediaInfo(mediaInfo);
        // Only with a connected device and a non-null media: the previous id is kept as the old
        // one before the new id is set.
        DeviceInfo current = DlnaManager.getInstance().currentDevice;
        if (current != null && mediaInfo != null) {
            current.setOldMediaID(current.getMediaID());
            current.setMediaID(mediaInfo.getMediaId());
        }
    }

    /**
     * The media to cast, by local file path: the file's folder is served over HTTP on a free port of
     * this device's Wi-Fi address (loopback without one), and the renderer gets the file's URL there.
     */
    public void setDataSourceLocal(MediaInfo mediaInfo) {
        // Only absolute paths go through the local server. Other URIs, and null, pass straight to
        // setDataSource.
        if (mediaInfo != null && mediaInfo.getUri() != null && mediaInfo.getUri().startsWith("/")) {
            File file = new File(mediaInfo.getUri());
            // An IP of 0 means Wi-Fi has no address.
            int ip = ((WifiManager) DLNAApplication.getInstance().getContext().getSystemService(Context.WIFI_SERVICE))
                    .getConnectionInfo().getIpAddress();
            // WifiManager packs the first octet in the low byte, so 0x0A01A8C0 reads as
            // 192.168.1.10. The >>> keeps the top octet from being sign-extended.
            String host = ip == 0 ? InetAddress.getLoopbackAddress().getHostAddress()
                    : (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >>> 24);
            // Stops any earlier server first, so only the latest file's folder is served.
            stopLocalServer();
            // Port 0 lets the system pick a free port. The actual port comes from getListeningPort
            // once the server has started.
            localServer = new SimpleWebServer(host, 0, file.getParentFile(), true);
            try {
                localServer.start();
            } catch (IOException e) {
                WXCastLog.e(TAG, "local file server: " + e);
            }
            // A new MediaInfo, so the caller's object keeps its local path.
            MediaInfo local = new MediaInfo();
            local.setMediaId(mediaInfo.getMediaId());
            local.setMediaType(mediaInfo.getMediaType());
            local.setName(mediaInfo.getName());
            local.setDuration(mediaInfo.getDuration());
            // Uri.encode escapes the file name, e.g. "my clip.mp4" becomes "my%20clip.mp4".
            local.setUri("http://" + host + ":" + localServer.getListeningPort() + "/" + Uri.encode(file.getName()));
            mediaInfo = local;
        }
        setDataSource(mediaInfo);
    }

    /** Stops the server that setDataSourceLocal started, if one runs. */
    public static void stopLocalServer() {
        if (localServer != null) {
            localServer.stop();
            localServer = null;
        }
    }

    public void addCallback(WXDLNAMethodCallback callback) {
        // Null and duplicate callbacks are ignored, so each registered callback is called once per
        // result.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(WXDLNAMethodCallback callback) {
        callbacks.remove(callback);
    }

    /** Sends the media to the connected renderer and plays it: "Start", then GetState updates. */
    public void startDLNACast() {
        DlnaCastPlayer p = playerOrFail("Start");
        if (p != null) {
            p.startPlay();
        }
    }

    /** Stops the cast: GetState Stop at once, then "Stop" once the renderer has stopped. */
    public void stopDLNA() {
        DlnaCastPlayer p = playerOrFail("Stop");
        if (p != null) {
            p.stop();
        }
    }

    public void play() {
        DlnaCastPlayer p = playerOrFail("Play");
        if (p != null) {
            p.playPause(true);
        }
    }

    public void pause() {
        DlnaCastPlayer p = playerOrFail("Pause");
        if (p != null) {
            p.playPause(false);
        }
    }

    /** Seeks seconds forward or back from the last known position ("SeekTo"). */
    public void seekTo(boolean forward, int seconds) {
        DlnaCastPlayer p = playerOrFail("SeekTo");
        if (p != null) {
            p.seek(forward, seconds);
        }
    }

    /** Turns the volume up or down by step ("SetVolume"). */
    public void setVolume(boolean up, int step) {
        DlnaCastPlayer p = playerOrFail("SetVolume");
        if (p != null) {
            p.adjustVolume(up, step);
        }
    }

    /** "GetVolume" with an Integer. */
    public void getVolume() {
        DlnaCastPlayer p = playerOrFail("GetVolume");
        if (p != null) {
            p.getVolume();
        }
    }

    public void setMute(boolean mute) {
        DlnaCastPlayer p = playerOrFail("SetMute");
        if (p != null) {
            p.setMute(mute);
        }
    }

    /** "GetMute" with a Boolean. */
    public void getMute() {
        DlnaCastPlayer p = playerOrFail("GetMute");
        if (p != null) {
            p.getMute();
        }
    }

    /** Upper bound of every volume sent. */
    public DLNASender setMaxVolume(int maxVolume) {
        // Stored even when no player exists yet, so a player created later starts with it.
        this.maxVolume = maxVolume;
        DlnaCastPlayer p = player;
        if (p != null) {
            p.maxVolume = maxVolume;
        }
        return this;
    }

    /** Sets the renderer's volume ("SetVolume"); later volume steps start from it. */
    public DLNASender setCurrentVolume(int volume) {
        DlnaCastPlayer p = player;
        // Ignored, with no callback, when there is no player or no connected device.
        if (p != null && DlnaManager.getInstance().currentDevice != null) {
            p.setVolume(volume);
        }
        return this;
    }

    /** "GetPosition" with a PositionInfo (seconds), from the position polled while playing. */
    public void getPosition() {
        DlnaCastPlayer p = playerOrFail("GetPosition");
        if (p != null) {
            p.getPosition();
        }
    }

    /**
     * Stops the cast on the renderer, ends discovery and releases the UPnP service; initService
     * starts over. (Stopping also ends the player's position polling, which destroy alone leaves
     * running.)
     */
    public synchronized void destroy() {
        DlnaCastPlayer p = player;
        // Cleared under the lock, so player() cannot hand out the old player. The next call builds
        // a new one.
        player = null;
        callbacks.clear();
        connectListener = null;
        // Unhooked so that a device lost after destroy does not reach the released player.
        DlnaManager.getInstance().deviceLostListener = null;
        if (p != null) {
            p.stop();
            p.destroy();
        }
    }
}
