// Stand-in for the YouTube player's fullscreen-listener binder stub (internal; the real jar's name is obfuscated): holds the listener.
package com.google.android.youtube.player.internal;

import com.google.android.youtube.player.YouTubePlayer;

public class FullscreenListenerStub {
    public final YouTubePlayer.OnFullscreenListener listener;

    public FullscreenListenerStub(PlayerClient player, YouTubePlayer.OnFullscreenListener listener) {
        this.listener = listener;
    }
}
