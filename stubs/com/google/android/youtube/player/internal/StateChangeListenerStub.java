// Stand-in for the YouTube state-change-listener stub (real name internal.StateChangeListenerStub): the shrunk h.o under its real name.
package com.google.android.youtube.player.internal;

import com.google.android.youtube.player.YouTubePlayer;

import e.d.b.d.a.h.o;

public class StateChangeListenerStub extends o {
    public StateChangeListenerStub(PlayerClient player, YouTubePlayer.PlayerStateChangeListener listener) {
        super(player, listener);
    }
}
