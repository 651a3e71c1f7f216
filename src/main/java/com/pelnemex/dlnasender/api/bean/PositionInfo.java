/*
 * Holds one renderer play position as a snapshot of cling's PositionInfo. All three values are
 * read once, in the constructor, and never change afterwards.
 */
package com.pelnemex.dlnasender.api.bean;

/**
 * A renderer's play position, in seconds: relTime is the time played, trackDuration the length.
 */
public class PositionInfo {
    private final long relTime;
    private final long trackDuration;
    private final String trackURI;

    public PositionInfo(org.fourthline.cling.support.model.PositionInfo info) {
        // Both times are taken as whole seconds from cling, which derives them from the track's
        // elapsed-time and duration text.
        relTime = info.getTrackElapsedSeconds();
        trackDuration = info.getTrackDurationSeconds();
        trackURI = info.getTrackURI();
    }

    public long getRelTime() {
        return relTime;
    }

    public long getTrackDuration() {
        return trackDuration;
    }

    public String getTrackURI() {
        return trackURI;
    }

    @Override
    public String toString() {
        // trackURI is left out of this text.
        return "PositionInfo{relTime=" + relTime + ", trackDuration=" + trackDuration + "}";
    }
}
