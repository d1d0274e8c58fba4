// Stand-in for the YouTube player API YouTubePlayer and the nested types the app uses: ErrorReason, OnFullscreenListener, OnInitializedListener, PlayerStateChangeListener, Provider.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    class ErrorReason {
    }

    interface OnFullscreenListener {
        void onFullscreen(boolean fullscreen);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean restored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlayerStateChangeListener {
        void onVideoEnded();

        void onAdStarted();

        void onLoading();

        void onError(ErrorReason reason);

        void onLoaded(String videoId);

        void onVideoStarted();
    }

    interface Provider {
    }
}
