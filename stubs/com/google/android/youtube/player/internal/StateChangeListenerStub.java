// Stand-in for the YouTube player's state-change-listener binder stub (internal; the real jar's name is obfuscated): holds the listener.
package com.google.android.youtube.player.internal;

import com.google.android.youtube.player.YouTubePlayer;

public class StateChangeListenerStub {
    public final YouTubePlayer.PlayerStateChangeListener listener;

    public StateChangeListenerStub(PlayerClient player, YouTubePlayer.PlayerStateChangeListener listener) {
        this.listener = listener;
    }
}
