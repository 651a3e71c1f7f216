package com.pelnemex.dlnasdk.dmp;

/**
 * Marks a player class (video, audio) that SettingManager can name for the local renderer.
 */
public interface GPlayer {
}
