// Stand-in for the cling UPnP stack (org.fourthline.cling), not the real library: only the members the DLNA code calls.
package org.fourthline.cling.standin;

import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.model.ValidationException;
import org.fourthline.cling.model.action.ActionArgumentValue;
import org.fourthline.cling.model.action.ActionException;
import org.fourthline.cling.model.action.ActionExecutor;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Action;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.LocalService;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.RemoteService;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.model.types.UDAServiceId;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.model.types.UDN;
import org.fourthline.cling.support.model.TransportState;

import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Not a cling class: the media renderer of the stand-in. It is a device on this machine with an
 * AVTransport and a RenderingControl service and it keeps the transport state, the current URI and
 * metadata, the position (it runs on the clock while playing and can be sought), the duration, the
 * volume (0..100) and the mute flag. It answers the actions of both services directly.
 * The duration is read from a DIDL-Lite res "duration" attribute in the metadata, else it is
 * DEFAULT_DURATION_SECONDS (system property "standin.renderer.duration", in seconds).
 */
public final class StandInRenderer implements ActionExecutor {
    public static final long DEFAULT_DURATION_SECONDS = Long.getLong("standin.renderer.duration", 600L);
    static final String[] AV_TRANSPORT_ACTIONS = {"SetAVTransportURI", "Play", "Pause", "Stop", "Seek",
            "GetPositionInfo", "GetTransportInfo", "GetCurrentTransportActions"};
    static final String[] RENDERING_CONTROL_ACTIONS = {"SetVolume", "GetVolume", "SetMute", "GetMute"};
    private static final Pattern DURATION = Pattern.compile("duration=\"(\\d+:\\d{1,2}:\\d{1,2}(?:\\.\\d+)?)\"");
    private static StandInRenderer onThisMachine;

    private final String friendlyName;
    private final UDN udn;
    private RemoteDevice remoteDevice;
    private LocalDevice localDevice;
    /** Told after every action that changed the state. */
    public volatile Consumer<StandInRenderer> onChange;

    private TransportState state = TransportState.NO_MEDIA_PRESENT;
    private String uri = "";
    private String metaData = "";
    private long durationSeconds;
    private long positionMillis;
    private long clockMillis;
    private int volume = 30;
    private boolean mute;

    public StandInRenderer(String friendlyName, UDN udn) {
        this.friendlyName = friendlyName;
        this.udn = udn;
    }

    /** The one renderer that a search finds. */
    public static synchronized StandInRenderer onThisMachine() {
        if (onThisMachine == null) {
            onThisMachine = new StandInRenderer("Stand-in TV (this machine)", new UDN("standin-renderer-0001"));
        }
        return onThisMachine;
    }

    public synchronized RemoteDevice getRemoteDevice() {
        if (remoteDevice == null) {
            try {
                remoteDevice = new RemoteDevice(new DeviceIdentity(udn), new UDADeviceType("MediaRenderer"),
                        new DeviceDetails(friendlyName), new RemoteService[]{
                        new RemoteService(new UDAServiceType("AVTransport"), new UDAServiceId("AVTransport"),
                                actions(AV_TRANSPORT_ACTIONS), this),
                        new RemoteService(new UDAServiceType("RenderingControl"),
                                new UDAServiceId("RenderingControl"), actions(RENDERING_CONTROL_ACTIONS), this)});
            } catch (ValidationException ex) {
                throw new IllegalStateException(ex);
            }
        }
        return remoteDevice;
    }

    /** The same renderer as a device this process publishes itself. */
    public synchronized LocalDevice getLocalDevice() throws ValidationException {
        if (localDevice == null) {
            localDevice = new LocalDevice(new DeviceIdentity(udn), new UDADeviceType("MediaRenderer"),
                    new DeviceDetails(friendlyName), new LocalService[]{
                    new LocalService(new UDAServiceType("AVTransport"), new UDAServiceId("AVTransport"),
                            actions(AV_TRANSPORT_ACTIONS), this),
                    new LocalService(new UDAServiceType("RenderingControl"),
                            new UDAServiceId("RenderingControl"), actions(RENDERING_CONTROL_ACTIONS), this)});
        }
        return localDevice;
    }

    private static Action[] actions(String[] names) {
        Action[] actions = new Action[names.length];
        for (int i = 0; i < names.length; i++) {
            actions[i] = new Action(names[i]);
        }
        return actions;
    }

    public synchronized TransportState getTransportState() {
        tick();
        return state;
    }

    public synchronized String getUri() {
        return uri;
    }

    public synchronized long getPositionSeconds() {
        tick();
        return positionMillis / 1000;
    }

    public synchronized int getVolume() {
        return volume;
    }

    public synchronized boolean isMute() {
        return mute;
    }

    /**
     * The InstanceID argument is never read, so any instance number acts on the one transport this
     * object keeps.
     */
    public void execute(ActionInvocation invocation) throws ActionException {
        String name = invocation.getAction().getName();
        boolean changed = true;
        synchronized (this) {
            tick();
            switch (name) {
                case "SetAVTransportURI":
                    String newUri = text(invocation, "CurrentURI");
                    if (newUri.isEmpty()) {
                        throw new ActionException(402, "Invalid Args: CurrentURI is empty");
                    }
                    uri = newUri;
                    metaData = text(invocation, "CurrentURIMetaData");
                    Matcher m = DURATION.matcher(metaData);
                    durationSeconds = m.find() ? ModelUtil.fromTimeString(m.group(1)) : DEFAULT_DURATION_SECONDS;
                    positionMillis = 0;
                    state = TransportState.STOPPED;
                    break;
                // The Speed argument is never read. Playback always advances the position by one
                // second for each second of clock time that tick measures.
                case "Play":
                    requireMedia();
                    if (positionMillis >= durationSeconds * 1000) {
                        positionMillis = 0;
                    }
                    state = TransportState.PLAYING;
                    break;
                case "Pause":
                    if (state != TransportState.PLAYING) {
                        throw new ActionException(701, "Transition not available: " + state + " to PAUSED_PLAYBACK");
                    }
                    state = TransportState.PAUSED_PLAYBACK;
                    break;
                case "Stop":
                    if (state != TransportState.NO_MEDIA_PRESENT) {
                        state = TransportState.STOPPED;
                        positionMillis = 0;
                    }
                    break;
                case "Seek":
                    requireMedia();
                    String unit = text(invocation, "Unit");
                    // ABS_TIME is treated exactly like REL_TIME: both are taken as an offset in
                    // seconds from the start of the only media held.
                    if (!unit.equals("REL_TIME") && !unit.equals("ABS_TIME")) {
                        throw new ActionException(710, "Seek mode not supported: " + unit);
                    }
                    long target;
                    try {
                        target = ModelUtil.fromTimeString(text(invocation, "Target"));
                    } catch (RuntimeException ex) {
                        throw new ActionException(711, "Illegal seek target: " + text(invocation, "Target"));
                    }
                    if (target < 0 || target > durationSeconds) {
                        throw new ActionException(711, "Illegal seek target: " + target + "s of " + durationSeconds + "s");
                    }
                    positionMillis = target * 1000;
                    break;
                case "SetVolume":
                    long v = number(invocation, "DesiredVolume");
                    if (v < 0 || v > 100) {
                        throw new ActionException(402, "Invalid Args: volume " + v + " not in 0..100");
                    }
                    volume = (int) v;
                    break;
                case "SetMute":
                    mute = Boolean.parseBoolean(text(invocation, "DesiredMute"));
                    break;
                case "GetPositionInfo":
                    changed = false;
                    String time = ModelUtil.toTimeString(positionMillis / 1000);
                    invocation.setOutput("Track", uri.isEmpty() ? 0L : 1L);
                    invocation.setOutput("TrackDuration", ModelUtil.toTimeString(durationSeconds));
                    invocation.setOutput("TrackMetaData", metaData);
                    invocation.setOutput("TrackURI", uri);
                    invocation.setOutput("RelTime", time);
                    invocation.setOutput("AbsTime", time);
                    invocation.setOutput("RelCount", Integer.MAX_VALUE);
                    invocation.setOutput("AbsCount", Integer.MAX_VALUE);
                    break;
                case "GetTransportInfo":
                    changed = false;
                    invocation.setOutput("CurrentTransportState", state.getValue());
                    invocation.setOutput("CurrentTransportStatus", "OK");
                    invocation.setOutput("CurrentSpeed", "1");
                    break;
                case "GetCurrentTransportActions":
                    changed = false;
                    invocation.setOutput("Actions", state == TransportState.PLAYING ? "Pause,Stop,Seek"
                            : state == TransportState.NO_MEDIA_PRESENT ? "" : "Play,Stop,Seek");
                    break;
                case "GetVolume":
                    changed = false;
                    invocation.setOutput("CurrentVolume", volume);
                    break;
                case "GetMute":
                    changed = false;
                    invocation.setOutput("CurrentMute", mute);
                    break;
                default:
                    throw new ActionException(401, "Invalid Action: " + name);
            }
        }
        Consumer<StandInRenderer> listener = onChange;
        if (changed && listener != null) {
            listener.accept(this);
        }
    }

    /** Moves the position on by the time spent playing; the end of the media stops playback. */
    private void tick() {
        long now = System.currentTimeMillis();
        if (state == TransportState.PLAYING) {
            positionMillis += now - clockMillis;
            if (positionMillis >= durationSeconds * 1000) {
                positionMillis = durationSeconds * 1000;
                state = TransportState.STOPPED;
            }
        }
        clockMillis = now;
    }

    private void requireMedia() throws ActionException {
        if (state == TransportState.NO_MEDIA_PRESENT) {
            throw new ActionException(701, "Transition not available: no media present");
        }
    }

    private static String text(ActionInvocation invocation, String name) {
        ActionArgumentValue value = invocation.getInput(name);
        return value == null || value.getValue() == null ? "" : value.toString();
    }

    private static long number(ActionInvocation invocation, String name) throws ActionException {
        try {
            return Long.parseLong(text(invocation, name));
        } catch (NumberFormatException ex) {
            throw new ActionException(402, "Invalid Args: " + name);
        }
    }

    @Override
    public String toString() {
        return "(StandInRenderer) " + friendlyName + " " + state + " " + uri;
    }
}
