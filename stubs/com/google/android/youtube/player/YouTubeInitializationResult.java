// Stand-in for the YouTube player API YouTubeInitializationResult (real name): the shrunk b under its real name.
package com.google.android.youtube.player;

public class YouTubeInitializationResult extends e.d.b.d.a.b {
}
