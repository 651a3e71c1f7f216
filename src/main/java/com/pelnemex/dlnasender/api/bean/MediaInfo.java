package com.pelnemex.dlnasender.api.bean;

import java.io.Serializable;

/**
 * What to cast: an id, the URI (or, for setDataSourceLocal, a local file path), the media type
 * (Constant.MEDIA_TYPE_*), an optional title and an optional duration in milliseconds.
 */
public class MediaInfo implements Serializable {
    /**
     * Plain mutable fields. setDataSourceLocal copies them onto a new instance rather than
     * changing the caller's.
     */
    private String mediaId;
    private String uri;
    private int mediaType;
    private String name;
    /**
     * Milliseconds, while PositionInfo reports seconds. 0 means no duration was given.
     */
    private long duration;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public String toString() {
        // Leaves out name and duration.
        return "MediaInfo{mediaId=" + mediaId + ", uri=" + uri + ", mediaType=" + mediaType + "}";
    }
}
