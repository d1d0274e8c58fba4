// Stand-in for the YouTube player API YouTubePlayerSupportFragment (real name): initialize = the shrunk d_2's key check, X, Y and w0().
package com.google.android.youtube.player;

import e.d.b.d.a.d_2;

public class YouTubePlayerSupportFragment extends d_2 implements YouTubePlayer.Provider {
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        e.d.b.c.a.b(developerKey, "Developer key cannot be null or empty");
        X = developerKey;
        Y = listener;
        w0();
    }
}
