/*
 * Controller for the connected DLNA renderer. Each request method looks up the AVTransport or
 * RenderingControl service on DlnaManager's currentDevice and checks that it offers the action. It
 * then sends a cling action through the bound control point. Outcomes go to the caller's
 * DLNAControlCallback as onSuccess, onReceived with a value, or onFailure with a code. dlnaState
 * follows successful commands and polled transport states. setMediaInfo must come before
 * requestStart, which sets the URI and then chains Play. Until upnpService is set, every request
 * fails at once. Callbacks are not posted to the main thread here.
 */
package com.pelnemex.dlnasender;

import android.content.Context;

import com.pelnemex.dlnasender.api.Constant;
import com.pelnemex.dlnasender.api.bean.DeviceInfo;
import com.pelnemex.dlnasender.api.bean.MediaInfo;
import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionException;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.support.avtransport.callback.GetPositionInfo;
import org.fourthline.cling.support.avtransport.callback.GetTransportInfo;
import org.fourthline.cling.support.avtransport.callback.Pause;
import org.fourthline.cling.support.avtransport.callback.Play;
import org.fourthline.cling.support.avtransport.callback.Seek;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;
import org.fourthline.cling.support.avtransport.callback.Stop;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.model.TransportInfo;
import org.fourthline.cling.support.renderingcontrol.callback.GetMute;
import org.fourthline.cling.support.renderingcontrol.callback.GetVolume;
import org.fourthline.cling.support.renderingcontrol.callback.SetMute;
import org.fourthline.cling.support.renderingcontrol.callback.SetVolume;

/**
 * Sends the AVTransport and RenderingControl actions to the connected renderer
 * (DlnaManager.currentDevice) and reports each result to a DLNAControlCallback. Tracks dlnaState.
 */
public class DlnaBaseController {
    static final String TAG = "DlnaBaseController";

    // dlnaState values
    public static final int STATE_IDLE = -1;
    /**
     * In this class dlnaState takes MEDIA_SET, PLAYING, STOPPED, PAUSED and ERROR, and destroy
     * sets IDLE; CONNECTED is not assigned here, and DISCONNECTED only appears in setMediaInfo's
     * check.
     */
    public static final int STATE_CONNECTED = 0;
    public static final int STATE_MEDIA_SET = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_STOPPED = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_ERROR = 5;
    public static final int STATE_DISCONNECTED = 6;

    protected final Context context;
    /** The UPnP service used for actions and for the device list; set once the service is bound. */
    public volatile AndroidUpnpService upnpService;
    /**
     * AVTransport carries play, pause, stop, seek and position; RenderingControl carries volume
     * and mute.
     */
    protected final ServiceType transportServiceType = new UDAServiceType("AVTransport");
    protected final ServiceType renderingServiceType = new UDAServiceType("RenderingControl");
    /**
     * volatile because cling callbacks write it on their own threads while other threads read it.
     */
    public volatile int dlnaState = STATE_IDLE;
    /**
     * requestStart reads this once into a local, so a concurrent setMediaInfo cannot change it
     * mid-request.
     */
    private volatile MediaInfo mediaInfo;

    public DlnaBaseController(Context context) {
        this.context = context;
    }

    public void destroy() {
        // upnpService stays: a device-refresh thread may still read it until it ends.
        dlnaState = STATE_IDLE;
        // With mediaInfo cleared, requestStart fails with ERROR_STATE until setMediaInfo is called
        // again.
        mediaInfo = null;
    }

    public void setMediaInfo(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
        // Only a live connection moves to MEDIA_SET. In IDLE or DISCONNECTED the media is stored
        // but the state stays, and a null media leaves the state as it was.
        if (mediaInfo != null && dlnaState != STATE_IDLE && dlnaState != STATE_DISCONNECTED) {
            dlnaState = STATE_MEDIA_SET;
        }
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public void executeAction(ActionCallback callback) {
        // One read of the volatile field, so the check and the use see the same service.
        AndroidUpnpService service = upnpService;
        if (service == null) {
            // Goes through the callback's own failure so the request's DLNAControlCallback gets
            // onFailure. With no response, errorCode gives ERROR_FAILED unless the invocation
            // already holds a failure.
            callback.failure(callback.getActionInvocation(), null, "UPnP service not bound");
            return;
        }
        // Asynchronous: the result arrives later in the action's success, received or failure.
        service.getControlPoint().execute(callback);
    }

    private Service service(ServiceType type) {
        // Null when there is no connected device, when it has no Device, or when that device lacks
        // the service type.
        DeviceInfo current = DlnaManager.getInstance().currentDevice;
        Device device = current == null ? null : current.getDevice();
        return device == null ? null : device.findService(type);
    }

    /** True when the connected renderer offers the action on its AVTransport or RenderingControl. */
    public boolean hasAction(String actionName) {
        // Both services are searched, so a name found on either counts.
        Service transport = service(transportServiceType);
        Service rendering = service(renderingServiceType);
        return (transport != null && transport.getAction(actionName) != null)
                || (rendering != null && rendering.getAction(actionName) != null);
    }

    /** Returns the service offering the action, or reports why there is none. */
    private Service serviceFor(ServiceType type, String actionName, DLNAControlCallback cb) {
        // Two failures, both reported with a null invocation. ERROR_NO_DEVICE means no connected
        // device offers the service. ERROR_NOT_SUPPORTED means the service lacks the action.
        Service service = service(type);
        if (service == null) {
            cb.onFailure(null, Constant.ERROR_NO_DEVICE, "no connected device with " + type.getType());
        } else if (service.getAction(actionName) == null) {
            cb.onFailure(null, Constant.ERROR_NOT_SUPPORTED, "receiver dont support action: " + actionName);
            // Returning null tells the caller to stop, since onFailure was already sent.
            service = null;
        }
        return service;
    }

    /**
     * Prefers the UPnP code in the invocation's failure, then the response's HTTP status, then
     * ERROR_FAILED. A failure with code 402 returns 402 even when the response says 500; a bare
     * 500 with no failure returns 500.
     */
    static int errorCode(ActionInvocation invocation, UpnpResponse response) {
        ActionException failure = invocation == null ? null : invocation.getFailure();
        if (failure != null) {
            return failure.getErrorCode();
        }
        return response != null ? response.getStatusCode() : Constant.ERROR_FAILED;
    }

    /** Sets the media (SetAVTransportURI) and starts it (Play). */
    public void requestStart(final DLNAControlCallback cb) {
        // Snapshot, so the checks, the URI and the metadata all come from one object.
        final MediaInfo media = mediaInfo;
        // Null media or an empty URI fails before anything is sent.
        if (media == null || media.getUri() == null || media.getUri().isEmpty()) {
            cb.onFailure(null, Constant.ERROR_STATE, "no media: call setDataSource first");
            return;
        }
        // Only SetAVTransportURI is checked here; requestPlay checks Play later. A renderer
        // without Play still gets the URI set, then fails with ERROR_NOT_SUPPORTED.
        final Service transport = serviceFor(transportServiceType, "SetAVTransportURI", cb);
        if (transport == null) {
            return;
        }
        WXCastLog.d(TAG, "SetAVTransportURI " + media.getUri());
        // metadata gives the renderer the title, class and MIME type alongside the URI.
        executeAction(new SetAVTransportURI(transport, media.getUri(), metadata(media)) {
            @Override
            public void success(ActionInvocation invocation) {
                // MEDIA_SET is recorded, then Play is sent. The caller's cb hears only Play's
                // outcome, so onSuccess comes once, after Play.
                dlnaState = STATE_MEDIA_SET;
                requestPlay(cb);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                // In this class only this failure sets ERROR; failed Play, Pause or Stop leave
                // dlnaState as it was.
                dlnaState = STATE_ERROR;
                cb.onFailure(invocation, errorCode(invocation, operation), defaultMsg);
            }
        });
    }

    public void requestPlay(final DLNAControlCallback cb) {
        // dlnaState changes only on success; a failure keeps the previous state.
        Service transport = serviceFor(transportServiceType, "Play", cb);
        if (transport != null) {
            executeAction(new Play(transport) {
                @Override
                public void success(ActionInvocation invocation) {
                    dlnaState = STATE_PLAYING;
                    cb.onSuccess(invocation);
                }

                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    cb.onFailure(invocation, errorCode(invocation, operation), defaultMsg);
                }
            });
        }
    }

    public void requestPause(final DLNAControlCallback cb) {
        Service transport = serviceFor(transportServiceType, "Pause", cb);
        if (transport != null) {
            executeAction(new Pause(transport) {
                @Override
                public void success(ActionInvocation invocation) {
                    // PAUSED only after the renderer accepts the Pause.
                    dlnaState = STATE_PAUSED;
                    cb.onSuccess(invocation);
                }

                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    cb.onFailure(invocation, errorCode(invocation, operation), defaultMsg);
                }
            });
        }
    }

    public void requestStop(final DLNAControlCallback cb) {
        Service transport = serviceFor(transportServiceType, "Stop", cb);
        if (transport != null) {
            executeAction(new Stop(transport) {
                @Override
                public void success(ActionInvocation invocation) {
                    // STOPPED only after the renderer accepts the Stop.
                    dlnaState = STATE_STOPPED;
                    cb.onSuccess(invocation);
                }

                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    cb.onFailure(invocation, errorCode(invocation, operation), defaultMsg);
                }
            });
        }
    }

    /** target is a track-relative time, "HH:MM:SS". */
    public void requestSeek(String target, final DLNAControlCallback cb) {
        // Seek leaves dlnaState alone, and target is passed to the renderer as given.
        Service transport = serviceFor(transportServiceType, "Seek", cb);
        if (transport != null) {
            executeAction(new Seek(transport, target) {
                @Override
                public void success(ActionInvocation invocation) {
                    cb.onSuccess(invocation);
                }

                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    cb.onFailure(invocation, errorCode(invocation, operation), defaultMsg);
                }
            });
        }
    }

    /** Reports a cling PositionInfo through onReceived. */
    public void requestPositionInfo(final DLNAControlCallback cb) {
        // Leaves dlnaState alone; the PositionInfo carries the renderer's track times.
        Service transport = serviceFor(transportServiceType, "GetPositionInfo", cb);
        if (transport != null) {
            executeAction(new GetPositionInfo(transport) {
                @Override
                public void received(ActionInvocation invocation, PositionInfo positionInfo) {
                    cb.onReceived(invocation, positionInfo);
                }

                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    cb.onFailure(invocation, errorCode(invocation, operation), defaultMsg);
                }
            });
        }
    }

    /** Reports a cling TransportInfo through onReceived, and follows the renderer's state. */
    public void requestTransportInfo(final DLNAControlCallback cb) {
        Service transport = serviceFor(transportServiceType, "GetTransportInfo", cb);
        if (transport != null) {
            executeAction(new GetTransportInfo(transport) {
                @Override
                public void received(ActionInvocation invocation, TransportInfo transportInfo) {
                    // Maps the renderer's reported state onto dlnaState. PLAYING and
                    // PAUSED_PLAYBACK map directly. States other than those two and STOPPED leave
                    // it unchanged.
                    switch (transportInfo.getCurrentTransportState()) {
                        case PLAYING:
                            dlnaState = STATE_PLAYING;
                            break;
                        case PAUSED_PLAYBACK:
                            dlnaState = STATE_PAUSED;
                            break;
                        case STOPPED:
                            // STOPPED counts only after PLAYING or PAUSED. A renderer reporting
                            // STOPPED right after SetAVTransportURI leaves MEDIA_SET in place.
                            if (dlnaState == STATE_PLAYING || dlnaState == STATE_PAUSED) {
                                dlnaState = STATE_STOPPED;
                            }
                            break;
                        default:
                            break;
                    }
                    // The state is updated before the callback, so cb already sees the new
                    // dlnaState.
                    cb.onReceived(invocation, transportInfo);
                }

                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    cb.onFailure(invocation, errorCode(invocation, operation), defaultMsg);
                }
            });
        }
    }

    public void requestSetVolume(int volume, final DLNAControlCallback cb) {
        Service rendering = serviceFor(renderingServiceType, "SetVolume", cb);
        if (rendering != null) {
            // The volume goes to the renderer as given; dlnaState is not touched.
            executeAction(new SetVolume(rendering, volume) {
                @Override
                public void success(ActionInvocation invocation) {
                    cb.onSuccess(invocation);
                }

                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    cb.onFailure(invocation, errorCode(invocation, operation), defaultMsg);
                }
            });
        }
    }

    /** Reports the volume (Integer) through onReceived. */
    public void requestVolume(final DLNAControlCallback cb) {
        Service rendering = serviceFor(renderingServiceType, "GetVolume", cb);
        if (rendering != null) {
            executeAction(new GetVolume(rendering) {
                @Override
                public void received(ActionInvocation invocation, int currentVolume) {
                    // cling's int is boxed to Integer for onReceived.
                    cb.onReceived(invocation, currentVolume);
                }

                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    cb.onFailure(invocation, errorCode(invocation, operation), defaultMsg);
                }
            });
        }
    }

    public void requestSetMute(boolean mute, final DLNAControlCallback cb) {
        Service rendering = serviceFor(renderingServiceType, "SetMute", cb);
        if (rendering != null) {
            executeAction(new SetMute(rendering, mute) {
                @Override
                public void success(ActionInvocation invocation) {
                    cb.onSuccess(invocation);
                }

                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    cb.onFailure(invocation, errorCode(invocation, operation), defaultMsg);
                }
            });
        }
    }

    /** Reports the mute flag (Boolean) through onReceived. */
    public void requestMute(final DLNAControlCallback cb) {
        Service rendering = serviceFor(renderingServiceType, "GetMute", cb);
        if (rendering != null) {
            executeAction(new GetMute(rendering) {
                @Override
                public void received(ActionInvocation invocation, boolean currentMute) {
                    // cling's boolean is boxed to Boolean for onReceived.
                    cb.onReceived(invocation, currentMute);
                }

                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    cb.onFailure(invocation, errorCode(invocation, operation), defaultMsg);
                }
            });
        }
    }

    /** DIDL-Lite for SetAVTransportURI: title, class by media type and, if known, the duration. */
    static String metadata(MediaInfo media) {
        // Class and MIME follow mediaType. Audio and image get their own; any other value, unknown
        // ones included, is treated as video.
        String upnpClass = media.getMediaType() == Constant.MEDIA_TYPE_AUDIO ? "object.item.audioItem.musicTrack"
                : media.getMediaType() == Constant.MEDIA_TYPE_IMAGE ? "object.item.imageItem.photo"
                : "object.item.videoItem";
        String mime = media.getMediaType() == Constant.MEDIA_TYPE_AUDIO ? "audio/*"
                : media.getMediaType() == Constant.MEDIA_TYPE_IMAGE ? "image/*" : "video/*";
        // The title falls back from name to mediaId to the literal "media", and it also serves as
        // the item id.
        String title = media.getName() != null ? media.getName() : media.getMediaId() != null ? media.getMediaId() : "media";
        // The duration is in milliseconds and is divided down to whole seconds. 95000 gives 95
        // seconds. 500 still adds the attribute, with zero seconds. Zero or negative omits it.
        String duration = media.getDuration() > 0
                ? " duration=\"" + org.fourthline.cling.model.ModelUtil.toTimeString(media.getDuration() / 1000) + "\"" : "";
        // Title and URI are escaped; upnpClass and mime come from fixed strings.
        return "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\""
                + " xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">"
                + "<item id=\"" + escape(title) + "\" parentID=\"0\" restricted=\"1\">"
                + "<dc:title>" + escape(title) + "</dc:title><upnp:class>" + upnpClass + "</upnp:class>"
                + "<res protocolInfo=\"http-get:*:" + mime + ":*\"" + duration + ">" + escape(media.getUri()) + "</res>"
                + "</item></DIDL-Lite>";
    }

    private static String escape(String s) {
        // & goes first; if it came later it would turn the &lt; just written into &amp;lt;.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
