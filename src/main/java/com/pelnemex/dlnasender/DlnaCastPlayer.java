/*
 * Drives playback on a UPnP/DLNA receiver through the base controller's request methods and
 * reports each outcome to the callbacks list as an action name plus either a result or an error
 * code. startPlay starts the media and, when useCachedPosition is set, launches a background loop
 * that polls position and transport state every pollIntervalSeconds. The loop stores the latest
 * position reply in positionInfo and the derived playback state in state, and getPosition and seek
 * read that cache instead of asking the receiver. The loop runs while playing is true, and
 * stopCast clears that flag; stopCast runs on an explicit stop, a failed start or a STOPPED
 * report. startDiscovery runs a short-lived thread that prunes registry devices lacking or failing
 * the transport service. destroy tears down both this player and the shared DlnaManager state,
 * after which callbacks is null and notifications are dropped.
 */
package com.pelnemex.dlnasender;

import android.content.Context;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.Handler;

import com.pelnemex.dlnasender.api.Constant;
import com.pelnemex.dlnasender.api.bean.PositionInfo;
import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;
import com.pelnemex.dlnasender.api.listener.DLNARegistryListener;
import com.pelnemex.dlnasender.api.listener.WXDLNAMethodCallback;
import com.pelnemex.dlnasender.manager.TaskScheduler;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.model.TransportInfo;

public class DlnaCastPlayer extends DlnaBaseController {

    static final String TAG = "DlnaCastPlayer";
    /**
     * Guards iteration over callbacks in both notify methods, so a dispatch from the polling task
     * and one from an action reply do not walk the list at the same time.
     */
    private final Object lock = new Object();
    /**
     * The thread started by the most recent startDiscovery call; each call replaces the reference,
     * and destroy interrupts only the thread held here.
     */
    private Thread refreshThread;
    /**
     * Playback state last announced to listeners. null means no state yet: the polling loop turns
     * it into Loading on its first pass. Each transport reply is compared against it, so a state
     * is announced only when it differs from the stored one.
     */
    Constant.State state;
    /**
     * Latest position reply stored by the polling loop and read by getPosition, seek and the state
     * checks. startPlay and stopCast set it to null, so it is null until the first reply of a
     * session arrives.
     */
    org.fourthline.cling.support.model.PositionInfo positionInfo;
    /**
     * Loop condition of the polling task: startPlay sets it true on a successful start, and
     * stopCast sets it false, which ends the loop at its next check.
     */
    boolean playing = false;
    // Checks every known device and removes the ones without the transport service or that fail to answer
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // Checked only once, before the first pass; later passes use upnpService without
            // checking it again.
            if (upnpService == null) {
                return;
            }

            // Six passes with a three-second sleep after each give a pruning window of about
            // eighteen seconds. An interrupt during the sleep is caught before the decrement, so
            // that pass repeats instead of ending the task.
            int passes = 6;
            while (passes > 0) {
                // Devices without the transport service are collected here and removed only after
                // the scan over getDevices has finished.
                List<org.fourthline.cling.model.meta.Device> withoutTransport = new ArrayList<>();
                WXCastLog.d(TAG, "refreshDevice:" + upnpService.getRegistry().getDevices().size());
                for (final org.fourthline.cling.model.meta.Device device : upnpService.getRegistry().getDevices()) {
                    Service transportService = device.findService(transportServiceType);
                    if (transportService == null) {
                        withoutTransport.add(device);
                    } else {
                        // Probes the receiver with GetCurrentTransportActions. A device that
                        // answers stays and is only logged; one whose probe fails is removed from
                        // the registry through the overload that matches its runtime type.
                        executeAction(new ActionCallback(new ActionInvocation(transportService.getAction("GetCurrentTransportActions"))) {

                            @Override
                            public void success(ActionInvocation invocation) {
                                WXCastLog.d(TAG, "success device:" + device.getDetails().getFriendlyName());
                            }

                            @Override
                            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                                WXCastLog.e(TAG, "failure device:" + device.getDetails().getFriendlyName() + ", " + operation + ", " + defaultMsg);
                                if (device instanceof RemoteDevice) {
                                    DlnaCastPlayer.this.upnpService.getRegistry().removeDevice((RemoteDevice) device);
                                }
                                if (device instanceof LocalDevice) {
                                    DlnaCastPlayer.this.upnpService.getRegistry().removeDevice((LocalDevice) device);
                                }
                            }
                        });
                    }
                }

                // Each device uses the removeDevice overload for RemoteDevice or LocalDevice; a
                // device of neither type stays in the registry.
                for (org.fourthline.cling.model.meta.Device device : withoutTransport) {
                    WXCastLog.d(TAG, "device:" + device);
                    if (device instanceof RemoteDevice) {
                        upnpService.getRegistry().removeDevice((RemoteDevice) device);
                    }
                    if (device instanceof LocalDevice) {
                        upnpService.getRegistry().removeDevice((LocalDevice) device);
                    }
                }
                try {
                    Thread.sleep(3000);
                    passes--;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Receivers of every result and error, each identified by an action name such as Start,
     * GetState or UpdatePosition. destroy sets this to null, after which both notify methods
     * return without dispatching.
     */
    public List<WXDLNAMethodCallback> callbacks = new ArrayList<>();
    /**
     * When true, startPlay launches the polling loop, and getPosition and seek answer from
     * positionInfo. When false, no loop runs, and those two methods query the receiver on each
     * call.
     */
    public boolean useCachedPosition = true;
    /**
     * Seconds slept between polling passes; the sleep multiplies by 1000L, so the product is a
     * long and large values do not overflow an int.
     */
    public int pollIntervalSeconds = 1;
    /**
     * Upper bound applied by setVolume, which applies no lower bound. destroy sets it to 0, after
     * which every setVolume request is clamped to 0.
     */
    public int maxVolume = 100;
    /**
     * Base for adjustVolume. setVolume stores the value the receiver accepted, and adjustVolume
     * steps it directly before sending.
     */
    private int volume = 30;

    public DlnaCastPlayer(Context context) {
        super(context);

        // Seeds volume from this device's music stream level, so the first adjustVolume steps from
        // that value; it stays 30 when no AudioManager is returned.
        final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
    }

    /**
     * Logs the error, then passes action, code and message to each non-null callback in list
     * order.
     */
    private void notifyFailure(final String action, final int code, final String msg) {
        WXCastLog.e(TAG, action + ", " + code + ", " + msg);
        // Checked outside the lock because destroy sets the list to null; the iteration itself
        // then holds lock.
        if (callbacks == null) {
            return;
        }
        synchronized (lock) {
            for (int i = 0; i < callbacks.size(); i++) {
                if (callbacks.get(i) != null) {
                    callbacks.get(i).onFailure(action, code, msg);
                }
            }
        }
    }

    /**
     * Same dispatch as notifyFailure but without logging. type is the action name, and obj is its
     * result, which may be null.
     */
    private void notifySuccess(String type, Object obj) {
        if (callbacks == null) {
            return;
        }
        synchronized (lock) {
            for (int i = 0; i < callbacks.size(); i++) {
                if (callbacks.get(i) != null) {
                    callbacks.get(i).onSuccess(type, obj);
                }
            }
        }
    }

    /**
     * Creates and starts a new thread on each call. A thread from an earlier call, if still
     * running, keeps running but is no longer referenced by refreshThread.
     */
    private void startRefreshThread() {
        refreshThread = new Thread(refreshTask);
        refreshThread.setName("refreshDevice");
        refreshThread.start();
    }

    /**
     * Pruning runs alongside the manager's browse. addListener calls this on every use, so each
     * call starts another pruning thread.
     */
    public final void startDiscovery() {
        startRefreshThread();
        DlnaManager.getInstance().startBrowser();
    }

    /**
     * Ends a session locally without contacting the receiver. Clearing playing stops the polling
     * loop at its next check, and listeners get GetState with Stop. The next startPlay then begins
     * from a null position and state.
     */
    final void stopCast() {
        WXCastLog.d(TAG, "stopCast");
        playing = false;
        positionInfo = null;
        state = null;
        notifySuccess("GetState", Constant.State.Stop);
    }

    @Override
    public final void destroy() {
        // The base controller is destroyed first. The remaining steps clear this player's fields,
        // then the shared DlnaManager's listeners, receiver, registry, service binding and
        // handler.
        super.destroy();
        // With maxVolume at 0, any later setVolume call clamps its value to 0.
        maxVolume = 0;
        volume = 0;
        if (refreshThread != null) {
            // The interrupt only reaches the sleep in refreshTask, which catches it inside its
            // loop without leaving the loop.
            refreshThread.interrupt();
        }
        refreshThread = null;
        // Once the task is null, a later startDiscovery starts a thread with a null target, which
        // returns as soon as it runs.
        refreshTask = null;
        if (callbacks != null) {
            callbacks.clear();
            callbacks = null;
        }
        DlnaManager manager = DlnaManager.getInstance();
        WXCastLog.i("DLNAManager", "destroy");
        if (manager.registryListeners != null) {
            manager.registryListeners.clear();
        }
        // The broadcast receiver is unregistered only while the manager still holds a context.
        if (!manager.isContextNull()) {
            manager.context.unregisterReceiver(manager.receiver);
        }
        com.pelnemex.dlnasender.api.DLNASender.stopLocalServer();
        WXCastLog.i("DLNAManager", "stopBrowser");
        if (!manager.isServiceNull()) {
            manager.boundService.getRegistry().removeListener(manager.registryListener);
        }
        // The registry is shut down only after the manager's listener has been detached from it.
        if (manager.boundService != null) {
            manager.boundService.getRegistry().removeListener(manager.registryListener);
            manager.boundService.getRegistry().shutdown();
        }
        // Unbinding needs the context, so it happens before context is set to null below. If the
        // context is already null, the connection is left in place.
        ServiceConnection connection = manager.serviceConnection;
        if (connection != null) {
            Context context = manager.context;
            if (context != null) {
                context.unbindService(connection);
                manager.serviceConnection = null;
                WXCastLog.i("DLNAManager", "unbindService");
            }
        }
        Handler handler = manager.handler;
        if (handler != null) {
            // A null token removes every pending callback and message posted to the handler.
            handler.removeCallbacksAndMessages(null);
            manager.handler = null;
        }
        // The manager fields are set to null last, after every step above that reads them.
        manager.registryListeners = null;
        manager.registryListener = null;
        manager.receiver = null;
        manager.currentDevice = null;
        manager.context = null;
        manager.boundService = null;
        WXCastLog.i("DLNAManager", "destroy end");
    }

    public final void startPlay() {
        // Sends the start action. Session state, the Start notification and the polling loop all
        // follow from this callback.
        super.requestStart(new DLNAControlCallback() {
            @Override
            public void onSuccess(ActionInvocation invocation) {
                WXCastLog.d(TAG, "startPlay success");
                notifySuccess("Start", null);
                // playing is set and both caches are cleared before the task is scheduled, so the
                // loop starts from a fresh session whose first pass announces Loading.
                playing = true;
                positionInfo = null;
                state = null;
                if (useCachedPosition) {
                    // The loop is handed to the scheduler named DLNA_positionInfo and runs for as
                    // long as playing stays true.
                    TaskScheduler.getScheduler("DLNA_positionInfo")
                            .execute(new Runnable() {
                                @Override
                                public void run() {
                                    WXCastLog.d(TAG, "runPositionThread");
                                    // Support for each action is checked once per session. Each
                                    // missing action is reported once, and the loop then runs with
                                    // whichever of the two remains.
                                    boolean getPositionEnable = hasAction("GetPositionInfo");
                                    if (!getPositionEnable) {
                                        // ERROR_NOT_SUPPORTED marks an action the receiver does not
                                        // list. Polling continues with whichever action is supported.
                                        notifyFailure("UpdatePosition",
                                                Constant.ERROR_NOT_SUPPORTED,
                                                "receiver dont support this action !");
                                    }

                                    boolean getStateEnable = hasAction("GetTransportInfo");
                                    if (!getStateEnable) {
                                        notifyFailure("GetState",
                                                Constant.ERROR_NOT_SUPPORTED,
                                                "receiver dont support this action !");
                                    }

                                    // With neither action supported, the task ends at once;
                                    // playing stays true, and state stays null.
                                    if (!getPositionEnable && !getStateEnable) {
                                        WXCastLog.e(TAG, "not support getPosition and getState !!!");
                                        return;
                                    }
                                    try {
                                        // Waits one second before the first pass.
                                        Thread.sleep(1000);
                                        while (playing) {
                                            // The first pass only announces Loading and loops
                                            // again without sleeping, so the next pass polls the
                                            // receiver at once.
                                            if (state == null) {
                                                state = Constant.State.Loading;
                                                notifySuccess("GetState", state);
                                                continue;
                                            }

                                            if (getPositionEnable) {
                                                requestPositionInfo(new DLNAControlCallback() {

                                                    @Override
                                                    public void onSuccess(ActionInvocation invocation) {

                                                    }

                                                    @Override
                                                    public void onReceived(ActionInvocation invocation, Object... result) {
                                                        try {
                                                            // The previous reply's relTime is read before
                                                            // positionInfo is replaced, so it can be compared
                                                            // with the new reply's duration below.
                                                            String lastRelTime = "";
                                                            if (positionInfo != null) {
                                                                lastRelTime = positionInfo.getRelTime();
                                                            }

                                                            // result[0] is expected to be the library's
                                                            // PositionInfo. A failed cast, a null result or an
                                                            // empty result is caught below and reported as
                                                            // ERROR_FAILED for UpdatePosition.
                                                            positionInfo = (org.fourthline.cling.support.model.PositionInfo) result[0];
                                                            // Each poll reply produces a new wrapper for
                                                            // listeners; the library object itself stays cached
                                                            // in positionInfo.
                                                            PositionInfo position = new PositionInfo(positionInfo);
                                                            notifySuccess("UpdatePosition", position);

                                                            // Complete is raised once, when the new track duration
                                                            // equals the relTime kept from the previous reply.
                                                            // While the duration is 0 seconds, no comparison is
                                                            // made, so a receiver still reporting zero is not
                                                            // taken as finished.
                                                            if (org.fourthline.cling.model.ModelUtil.fromTimeString(positionInfo.getTrackDuration()) == 0) {
                                                                // a zero time is not compared
                                                            } else if (Objects.equals(lastRelTime, positionInfo.getTrackDuration())
                                                                    && (state != Constant.State.Complete)) {
                                                                // The comparison is on raw strings, so both replies
                                                                // must use the same time format. Example: a previous
                                                                // relTime of 0:04:05 against a new duration of
                                                                // 0:04:05 raises Complete, but 0:04:04 against
                                                                // 0:04:05 does not.
                                                                state = Constant.State.Complete;
                                                                notifySuccess("GetState", state);
                                                            }
                                                        } catch (Exception e) {
                                                            notifyFailure("UpdatePosition", Constant.ERROR_FAILED,
                                                                    "updatePosition error:" + e.getMessage());
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(ActionInvocation invocation, int errorCode, String errorMsg) {
                                                        notifyFailure("UpdatePosition", errorCode, errorMsg);
                                                    }
                                                });
                                            }

                                            if (getStateEnable) {
                                                // State is only requested when position polling is
                                                // off, or once a position reply with a nonzero track
                                                // duration has been stored. positionInfo here is
                                                // whatever the latest delivered reply left, which may
                                                // come from an earlier pass.
                                                if (!getPositionEnable
                                                        || (positionInfo != null && org.fourthline.cling.model.ModelUtil.fromTimeString(positionInfo.getTrackDuration()) > 0)) {
                                                    WXCastLog.d(TAG, "getState");
                                                    requestTransportInfo(new DLNAControlCallback() {

                                                        @Override
                                                        public void onSuccess(ActionInvocation invocation) {

                                                        }

                                                        @Override
                                                        public void onReceived(ActionInvocation invocation, Object... result) {
                                                            try {
                                                                // A failed cast, a missing result or a null
                                                                // transport state is caught below and reported as
                                                                // ERROR_FAILED for GetState.
                                                                TransportInfo transportInfo = (TransportInfo) result[0];
                                                                WXCastLog.d(TAG, "getCurrentTransportState:" + transportInfo.getCurrentTransportState());
                                                                // Only three transport states change state. Any
                                                                // other value, such as TRANSITIONING, is logged and
                                                                // leaves state unchanged.
                                                                switch (transportInfo.getCurrentTransportState().getValue()) {
                                                                    case "PLAYING":
                                                                        // Play is only reported when the elapsed percent is not
                                                                        // 100 and the track duration is nonzero, or at once when
                                                                        // the receiver gives no position. Otherwise the state
                                                                        // stays as it was until a later poll.
                                                                        if (state != Constant.State.Play && (positionInfo == null || positionInfo.getElapsedPercent() != 100)) {
                                                                            // With position polling unsupported, positionInfo
                                                                            // stays null for the whole session, so the first
                                                                            // PLAYING reply moves straight to Play.
                                                                            if (positionInfo == null || org.fourthline.cling.model.ModelUtil.fromTimeString(
                                                                                    positionInfo.getTrackDuration()) != 0) {
                                                                                state = Constant.State.Play;
                                                                                notifySuccess("GetState", state);
                                                                            }
                                                                        }
                                                                        break;
                                                                    case "PAUSED_PLAYBACK":
                                                                        if (state != Constant.State.Pause) {
                                                                            state = Constant.State.Pause;
                                                                            notifySuccess("GetState", state);
                                                                        }
                                                                        break;
                                                                    case "STOPPED":
                                                                        // STOPPED counts as the end of playback. Complete is
                                                                        // announced unless already set, then stopCast
                                                                        // announces Stop and ends the loop, so listeners see
                                                                        // Complete followed by Stop.
                                                                        if (state != Constant.State.Complete) {
                                                                            state = Constant.State.Complete;
                                                                            notifySuccess("GetState", state);
                                                                        }
                                                                        stopCast();
                                                                        break;
                                                                    default:
                                                                        WXCastLog.e(TAG, "other info:" + transportInfo);
                                                                }
                                                            } catch (Exception e) {
                                                                notifyFailure("GetState", Constant.ERROR_FAILED,
                                                                        "getGetTransportInfo error:" + e.getMessage());

                                                            }
                                                        }

                                                        @Override
                                                        public void onFailure(ActionInvocation invocation, int errorCode, String errorMsg) {
                                                            notifyFailure("GetState", errorCode, errorMsg);
                                                        }
                                                    });
                                                }
                                            }

                                            // Sleeps between passes; an interrupt here, or during
                                            // the first one-second wait, goes to the catch below.
                                            Thread.sleep(pollIntervalSeconds * 1000L);
                                        }
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                        // The catch repeats the same pass logic, so an interrupt
                                        // does not end polling; only playing turning false does.
                                        // If the interrupt came during the initial one-second
                                        // wait, polling starts at once.
                                        while (playing) {
                                            if (state == null) {
                                                state = Constant.State.Loading;
                                                notifySuccess("GetState", state);
                                                continue;
                                            }

                                            if (getPositionEnable) {
                                                requestPositionInfo(new DLNAControlCallback() {

                                                    @Override
                                                    public void onSuccess(ActionInvocation invocation) {

                                                    }

                                                    @Override
                                                    public void onReceived(ActionInvocation invocation, Object... result) {
                                                        try {
                                                            String lastRelTime = "";
                                                            if (positionInfo != null) {
                                                                lastRelTime = positionInfo.getRelTime();
                                                            }
                                                            // As in the loop above, the previous relTime was
                                                            // captured first, so Complete detection works the
                                                            // same after an interrupt.
                                                            positionInfo = (org.fourthline.cling.support.model.PositionInfo) result[0];
                                                            PositionInfo position = new PositionInfo(positionInfo);
                                                            notifySuccess("UpdatePosition", position);

                                                            if (org.fourthline.cling.model.ModelUtil.fromTimeString(positionInfo.getTrackDuration()) == 0) {
                                                                // a zero time is not compared
                                                            } else if (Objects.equals(lastRelTime, positionInfo.getTrackDuration()) && (state != Constant.State.Complete)) {
                                                                state = Constant.State.Complete;
                                                                notifySuccess("GetState", state);
                                                            }
                                                        } catch (Exception e) {
                                                            notifyFailure("UpdatePosition", Constant.ERROR_FAILED,
                                                                    "updatePosition error:" + e.getMessage());
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(ActionInvocation invocation, int errorCode, String errorMsg) {
                                                        notifyFailure("UpdatePosition", errorCode, errorMsg);
                                                    }
                                                });
                                            }

                                            if (getStateEnable) {
                                                if (!getPositionEnable
                                                        || (positionInfo != null && org.fourthline.cling.model.ModelUtil.fromTimeString(positionInfo.getTrackDuration()) > 0)) {
                                                    WXCastLog.d(TAG, "getState");
                                                    requestTransportInfo(new DLNAControlCallback() {

                                                        @Override
                                                        public void onSuccess(ActionInvocation invocation) {

                                                        }

                                                        @Override
                                                        public void onReceived(ActionInvocation invocation, Object... result) {
                                                            try {
                                                                TransportInfo transportInfo = (TransportInfo) result[0];
                                                                WXCastLog.d(TAG, "getCurrentTransportState:" + transportInfo.getCurrentTransportState());
                                                                switch (transportInfo.getCurrentTransportState().getValue()) {
                                                                    case "PLAYING":
                                                                        if (state != Constant.State.Play && (positionInfo == null || positionInfo.getElapsedPercent() != 100)) {
                                                                            if (positionInfo == null || org.fourthline.cling.model.ModelUtil.fromTimeString(
                                                                                    positionInfo.getTrackDuration()) != 0) {
                                                                                state = Constant.State.Play;
                                                                                notifySuccess("GetState", state);
                                                                            }
                                                                        }
                                                                        break;
                                                                    case "PAUSED_PLAYBACK":
                                                                        if (state != Constant.State.Pause) {
                                                                            state = Constant.State.Pause;
                                                                            notifySuccess("GetState", state);
                                                                        }
                                                                        break;
                                                                    case "STOPPED":
                                                                        // Same handling as above: STOPPED announces Complete
                                                                        // once, and stopCast then ends this loop as well.
                                                                        if (state != Constant.State.Complete) {
                                                                            state = Constant.State.Complete;
                                                                            notifySuccess("GetState", state);
                                                                        }
                                                                        stopCast();
                                                                        break;
                                                                    default:
                                                                        WXCastLog.e(TAG, "other info:" + transportInfo);
                                                                }
                                                            } catch (Exception e) {
                                                                notifyFailure("GetState", Constant.ERROR_FAILED,
                                                                        "getGetTransportInfo error:" + e.getMessage());
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailure(ActionInvocation invocation, int errorCode, String errorMsg) {
                                                            notifyFailure("GetState", errorCode, errorMsg);
                                                        }
                                                    });
                                                }
                                            }

                                            try {
                                                // Interrupts are caught for each sleep here, so
                                                // further interrupts neither end the loop nor skip a
                                                // pass.
                                                Thread.sleep(pollIntervalSeconds * 1000L);
                                            } catch (InterruptedException e1) {
                                                e1.printStackTrace();
                                            }

                                        }
                                    }
                                }
                            });
                }
            }

            @Override
            public void onFailure(ActionInvocation invocation, int errorCode, String errorMsg) {
                // A failed start still goes through stopCast, so listeners get the Start failure
                // followed by GetState with Stop.
                WXCastLog.e(TAG, "startPlay fail:" + errorCode + " msg:" + errorMsg);
                notifyFailure("Start", errorCode, errorMsg);
                stopCast();
            }

            @Override
            public void onReceived(ActionInvocation invocation, Object... result) {

            }
        });
    }

    public final void playPause(final boolean isPlay) {
        // One callback serves both directions; the action name it reports, Play or Pause, follows
        // isPlay.
        DLNAControlCallback callback = new DLNAControlCallback() {

            @Override
            public void onSuccess(ActionInvocation invocation) {
                notifySuccess(isPlay ? "Play" : "Pause", null);
            }

            @Override
            public void onFailure(ActionInvocation invocation, int errorCode, String errorMsg) {
                notifyFailure(isPlay ? "Play" : "Pause", errorCode, errorMsg);
            }

            @Override
            public void onReceived(ActionInvocation invocation, Object... result) {

            }
        };
        if (isPlay) {
            requestPlay(callback);
        } else {
            requestPause(callback);
        }
    }

    public final void stop() {
        try{
            // The local session ends before the stop request is sent. Polling halts, and listeners
            // see GetState with Stop even if the receiver later refuses the stop.
            stopCast();
            requestStop(new DLNAControlCallback() {
                @Override
                public void onSuccess(ActionInvocation invocation) {
                    notifySuccess("Stop", null);
                }

                @Override
                public void onFailure(ActionInvocation invocation, int errorCode, String errorMsg) {
                    notifyFailure("Stop", errorCode, errorMsg);
                }

                @Override
                public void onReceived(ActionInvocation invocation, Object... result) {
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            // An exception thrown while the request is built or sent is reported as a Stop failure
            // with ERROR_FAILED.
            notifyFailure("Stop", Constant.ERROR_FAILED, "error:"+e.getMessage());
        }

    }

    public final void addListener(DLNARegistryListener listener) {
        // Discovery starts on every call, before the checks below, so it runs even when the
        // listener is then refused.
        startDiscovery();
        DlnaManager manager = DlnaManager.getInstance();
        // Without a context or a bound service, the listener is dropped without any notice to the
        // caller.
        if (manager.isContextNull()) {
            return;
        }
        if (manager.isServiceNull()) {
            return;
        }
        if (listener == null) {
            return;
        }
        manager.registryListeners.add(listener);
        // The new listener gets the current device set at once, not only on the next registry
        // change.
        listener.onDeviceChanged(manager.boundService.getRegistry().getDevices());
    }

    /**
     * Works on the manager alone, without a player instance; the listener is detached from the
     * live registry as well as from the manager's list.
     */
    public static void removeListener(DLNARegistryListener listener) {
        DlnaManager manager = DlnaManager.getInstance();
        if (manager.boundService == null) {
            return;
        }
        if (listener == null) {
            return;
        }
        manager.boundService.getRegistry().removeListener(listener);
        if (manager.registryListeners != null) {
            manager.registryListeners.remove(listener);
        }
    }

    public final void setMute(boolean mute) {
        // Listeners get only SetMute with a null result; the requested value is not stored in this
        // class.
        requestSetMute(mute, new DLNAControlCallback() {

            @Override
            public void onSuccess(ActionInvocation invocation) {
                notifySuccess("SetMute", null);
            }

            @Override
            public void onReceived(ActionInvocation invocation, Object... result) {
            }

            @Override
            public void onFailure(ActionInvocation invocation, int errorCode, String errorMsg) {
                notifyFailure("SetMute", errorCode, errorMsg);
            }
        });
    }

    public final void setVolume(int volume) {
        // Only the upper bound is applied: with maxVolume 100, a request for 130 is sent as 100,
        // while a negative value is sent unchanged.
        if (volume > maxVolume) {
            volume = maxVolume;
        }
        final int finalVolume = volume;
        requestSetVolume(volume, new DLNAControlCallback() {

            @Override
            public void onSuccess(ActionInvocation invocation) {
                // The field follows the receiver only after it accepts the value; on failure, the
                // field keeps its previous value.
                DlnaCastPlayer.this.volume = finalVolume;
                notifySuccess("SetVolume", null);
            }

            @Override
            public void onReceived(ActionInvocation invocation, Object... result) {

            }

            @Override
            public void onFailure(ActionInvocation invocation, int errorCode, String errorMsg) {
                notifyFailure("SetVolume", errorCode, errorMsg);
            }
        });
    }

    /**
     * ERROR_NOT_SUPPORTED is reported without a request when the receiver lacks GetVolume.
     * result[0] is passed on as received.
     */
    public final void getVolume() {
        if (!hasAction("GetVolume")) {
            notifyFailure("GetVolume", Constant.ERROR_NOT_SUPPORTED, "dont have action:GetVolume");
            return;
        }
        requestVolume(new DLNAControlCallback() {

            @Override
            public void onSuccess(ActionInvocation invocation) {

            }

            @Override
            public void onFailure(ActionInvocation invocation, int errorCode, String errorMsg) {
                notifyFailure("GetVolume", errorCode, errorMsg);
            }

            @Override
            public void onReceived(ActionInvocation invocation, Object... result) {
                notifySuccess("GetVolume", result[0]);
            }
        });
    }

    public final void getMute() {
        // As with getVolume, a missing GetMute action is reported as ERROR_NOT_SUPPORTED and no
        // request is sent.
        if (!hasAction("GetMute")) {
            notifyFailure("GetMute", Constant.ERROR_NOT_SUPPORTED, "dont have action:GetMute");
            return;
        }
        requestMute(new DLNAControlCallback() {
            @Override
            public void onFailure(ActionInvocation invocation, int errorCode, String errorMsg) {
                notifyFailure("GetMute", errorCode, errorMsg);
            }

            @Override
            public void onReceived(ActionInvocation invocation, Object... result) {
                boolean isMute = false;
                // A null result is reported to listeners as not muted.
                if (result != null) {
                    isMute = (boolean) result[0];
                }
                notifySuccess("GetMute", isMute);
            }

            @Override
            public void onSuccess(ActionInvocation invocation) {
            }
        });
    }

    public final void getPosition() {
        // With the cache on, no request is sent; the answer is the last position the polling loop
        // stored.
        if (useCachedPosition) {
            // With the cache on, these dlnaState values are rejected with ERROR_STATE and nothing
            // is sent to the receiver.
            if (dlnaState == STATE_ERROR
                    || dlnaState == STATE_STOPPED
                    || dlnaState == STATE_IDLE
                    || dlnaState == STATE_DISCONNECTED) {
                notifyFailure("GetPosition", Constant.ERROR_STATE, "DLNA state is wrong:" + dlnaState);
                return;
            }

            // This also fails before the first poll reply of a session. It fails on every call
            // when the receiver lacks GetPositionInfo, since positionInfo then stays null.
            if (positionInfo == null) {
                notifyFailure("GetPosition", Constant.ERROR_STATE, "currentPosition == null !!!");
                return;
            }

            PositionInfo position = new PositionInfo(positionInfo);
            notifySuccess("GetPosition", position);

            return;
        }

        // Cache off: each call queries the receiver, and the reply goes only to listeners.
        requestPositionInfo(new DLNAControlCallback() {

            @Override
            public void onSuccess(ActionInvocation invocation) {

            }

            @Override
            public void onReceived(ActionInvocation invocation, Object... result) {
                // A direct reply does not update the cached position.
                org.fourthline.cling.support.model.PositionInfo reply = (org.fourthline.cling.support.model.PositionInfo) result[0];
                PositionInfo position = new PositionInfo(reply);
                WXCastLog.d(TAG, "getPositionInfo onReceived:" + position.getRelTime());
                notifySuccess("GetPosition", position);
            }

            @Override
            public void onFailure(ActionInvocation invocation, int errorCode, String errorMsg) {
                notifyFailure("GetPosition", errorCode, errorMsg);
            }
        });
    }

    /**
     * toTime is converted with ModelUtil.toTimeString before it is sent; listeners get "SeekTo"
     * either way.
     */
    public final void seekTo(final long toTime) {
        requestSeek(org.fourthline.cling.model.ModelUtil.toTimeString(toTime), new DLNAControlCallback() {

            @Override
            public void onSuccess(ActionInvocation invocation) {
                notifySuccess("SeekTo", null);
            }

            @Override
            public void onReceived(ActionInvocation invocation, Object... result) {
            }

            @Override
            public void onFailure(ActionInvocation invocation, int errorCode, String errorMsg) {
                notifyFailure("SeekTo", errorCode, errorMsg);
            }
        });
    }

    public final void adjustVolume(boolean isUp, int space) {
        // The field is stepped before the request, so it moves even if the receiver refuses.
        // Example: volume 95 with space 10 gives 105; setVolume sends 100 and stores 100 on
        // success, while on failure the field stays 105.
        if (isUp) {
            volume += space;
        } else {
            volume -= space;
        }

        // Only the lower bound is applied here; setVolume applies the upper bound.
        if (volume < 0) {
            volume = 0;
        }

        setVolume(volume);
    }

    public final void seek(final boolean isForward, final int seekTime) {
        // With the cache on, the step is measured from the last polled position, which is only as
        // fresh as the latest poll reply. It fails if no reply has been stored yet.
        if (useCachedPosition) {
            seekBy(isForward, seekTime, positionInfo);
            return;
        }

        // Cache off: the current position is fetched first, and the target is computed when the
        // reply arrives.
        requestPositionInfo(new DLNAControlCallback() {

            @Override
            public void onSuccess(ActionInvocation invocation) {

            }

            @Override
            public void onReceived(ActionInvocation invocation, Object... result) {
                org.fourthline.cling.support.model.PositionInfo currentPosition = (org.fourthline.cling.support.model.PositionInfo) result[0];
                seekBy(isForward, seekTime, currentPosition);
            }

            @Override
            public void onFailure(ActionInvocation invocation, int errorCode, String errorMsg) {
                notifyFailure("SeekTo", errorCode, errorMsg);
            }
        });
    }

    /**
     * Seeks relative to the relTime of the given position, in seconds. Forward, the seek is sent
     * only when the track duration is at least the target: at 50, forward by 10 needs a duration
     * of 60 or more. Backward, it is sent only when the target is not negative: at 50, back by 60
     * gives -10 and fails with ERROR_FAILED.
     */
    private void seekBy(boolean isForward, int seekTime, org.fourthline.cling.support.model.PositionInfo currentPosition) {
        if (currentPosition != null) {
            // relTime is parsed to whole seconds, so both bounds below are checked in seconds.
            long currentTime = org.fourthline.cling.model.ModelUtil.fromTimeString(currentPosition.getRelTime());
            WXCastLog.d(TAG, "getPositionInfo onReceived:" + currentTime);
            long toTime;
            if (isForward) {
                toTime = currentTime + seekTime;
                // On a track reporting zero duration, any positive forward step fails this check.
                if (currentPosition.getTrackDurationSeconds() >= toTime) {
                    seekTo(toTime);
                    return;
                } else {
                    WXCastLog.e(TAG, "toTime > DurationSeconds ");
                    notifyFailure("SeekTo", Constant.ERROR_FAILED, "toTime > DurationSeconds");
                }
            } else {
                toTime = currentTime - seekTime;
                if (toTime >= 0) {
                    seekTo(toTime);
                    return;
                } else {
                    WXCastLog.e(TAG, "toTime < 0 ");
                    notifyFailure("SeekTo", Constant.ERROR_FAILED, "toTime < 0 ");
                }
            }
        } else {
            notifyFailure("SeekTo", Constant.ERROR_FAILED, "positionInfo is null");
        }
    }
}
