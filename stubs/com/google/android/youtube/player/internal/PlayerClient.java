// Stand-in for the YouTube player (real name internal.PlayerClient): the shrunk player h.p under its real name; service is itself.
package com.google.android.youtube.player.internal;

import android.os.RemoteException;

import com.google.android.youtube.player.YouTubePlayer;

import e.d.b.d.a.h.p;

public class PlayerClient extends p implements YouTubePlayer {
    public final PlayerClient service = this;

    public void setControlFlags(int controlFlags) throws RemoteException {
        P2(controlFlags);
    }

    public void setOnFullscreenListener(FullscreenListenerStub listener) throws RemoteException {
        W5(listener);
    }

    public void loadVideo(String videoId, int startMillis) throws RemoteException {
        K2(videoId, startMillis);
    }

    public void seekToMillis(int millis) throws RemoteException {
        a6(millis);
    }

    public void play() throws RemoteException {
        Z();
    }

    public void setPlayerStateChangeListener(StateChangeListenerStub listener) throws RemoteException {
        q1(listener);
    }
}
