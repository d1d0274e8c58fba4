// Stand-in for the YouTube fullscreen-listener stub (real name internal.FullscreenListenerStub): the shrunk h.n under its real name.
package com.google.android.youtube.player.internal;

import com.google.android.youtube.player.YouTubePlayer;

import e.d.b.d.a.h.n;

public class FullscreenListenerStub extends n {
    public FullscreenListenerStub(PlayerClient player, YouTubePlayer.OnFullscreenListener listener) {
        super(player, listener);
    }
}
