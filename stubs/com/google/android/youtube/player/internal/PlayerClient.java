// Stand-in for the YouTube player (internal; the real jar's name is obfuscated): service is itself; a loaded video starts at once, only endVideoForTest ends it.
package com.google.android.youtube.player.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.youtube.player.YouTubePlayer;

public class PlayerClient implements YouTubePlayer {
    public final PlayerClient service = this;
    private FullscreenListenerStub fullscreenListener;
    private StateChangeListenerStub stateListener;
    private String videoId;
    private boolean fullscreen, playing;

    public void setFullscreenControlFlags(int controlFlags) throws RemoteException {
    }

    public void setOnFullscreenListener(FullscreenListenerStub listener) throws RemoteException {
        fullscreenListener = listener;
    }

    /**
     * startMillis is ignored, and the loading, loaded and started callbacks fire together on the
     * main looper with no real playback.
     */
    public void loadVideo(String videoId, int startMillis) throws RemoteException {
        this.videoId = videoId;
        new Handler(Looper.getMainLooper()).post(() -> {
            playing = true;
            if (stateListener != null) {
                stateListener.listener.onLoading();
                stateListener.listener.onLoaded(videoId);
                stateListener.listener.onVideoStarted();
            }
        });
    }

    /**
     * Does nothing here; the YouTube player seeks.
     */
    public void seekToMillis(int millis) throws RemoteException {
    }

    public void play() throws RemoteException {
        playing = true;
    }

    public void setPlayerStateChangeListener(StateChangeListenerStub listener) throws RemoteException {
        stateListener = listener;
    }

    public void setFullscreen(boolean fullscreen) throws RemoteException {
        this.fullscreen = fullscreen;
        if (fullscreenListener != null) {
            fullscreenListener.listener.onFullscreen(fullscreen);
        }
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void endVideoForTest() {
        playing = false;
        stateListener.listener.onVideoEnded();
    }
}
