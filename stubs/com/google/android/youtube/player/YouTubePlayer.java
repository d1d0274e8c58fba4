// Stand-in for the YouTube player API YouTubePlayer (real name): extends the shrunk c_2; its listeners route the shrunk callbacks to the real-named ones.
package com.google.android.youtube.player;

public interface YouTubePlayer extends e.d.b.d.a.c_2 {
    interface Provider extends e_2 {
    }

    class ErrorReason extends a {
    }

    interface OnInitializedListener extends c_3 {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean restored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);

        default void b(e_2 provider, e.d.b.d.a.c_2 player, boolean restored) {
            onInitializationSuccess((Provider) provider, (YouTubePlayer) player, restored);
        }

        default void a(e_2 provider, e.d.b.d.a.b result) {
            onInitializationFailure((Provider) provider, (YouTubeInitializationResult) result);
        }
    }

    interface OnFullscreenListener extends b {
        void onFullscreen(boolean fullscreen);

        default void a(boolean fullscreen) {
            onFullscreen(fullscreen);
        }
    }

    interface PlayerStateChangeListener extends d_2 {
        void onVideoEnded();

        void onAdStarted();

        void onLoading();

        void onError(ErrorReason reason);

        void onLoaded(String videoId);

        void onVideoStarted();

        default void a() {
            onVideoEnded();
        }

        default void b() {
            onAdStarted();
        }

        default void c() {
            onLoading();
        }

        default void d(a reason) {
            onError((ErrorReason) reason);
        }

        default void e(String videoId) {
            onLoaded(videoId);
        }

        default void f() {
            onVideoStarted();
        }
    }
}
