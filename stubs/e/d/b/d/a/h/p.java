// Stand-in for the YouTube player (shrunk name e.d.b.d.a.h.p): b is its service (itself); a loaded video starts at once, only endVideoForTest ends it.
package e.d.b.d.a.h;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import e.d.b.d.a.c_2;

public class p implements c_2 {
    public final p b = this;
    private n fullscreenListener;
    private o stateListener;
    private String videoId;
    private boolean fullscreen, playing;

    public void P2(int controlFlags) throws RemoteException {
    }

    public void W5(n listener) throws RemoteException {
        fullscreenListener = listener;
    }

    public void K2(String videoId, int startMillis) throws RemoteException {
        this.videoId = videoId;
        new Handler(Looper.getMainLooper()).post(() -> {
            playing = true;
            if (stateListener != null) {
                stateListener.listener.c();
                stateListener.listener.e(videoId);
                stateListener.listener.f();
            }
        });
    }

    public void a6(int millis) throws RemoteException {
    }

    public void Z() throws RemoteException {
        playing = true;
    }

    public void q1(o listener) throws RemoteException {
        stateListener = listener;
    }

    public void c2(boolean fullscreen) throws RemoteException {
        this.fullscreen = fullscreen;
        if (fullscreenListener != null) {
            fullscreenListener.listener.a(fullscreen);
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
        stateListener.listener.a();
    }
}
