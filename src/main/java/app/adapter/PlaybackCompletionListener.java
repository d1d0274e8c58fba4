/*
 * Decides what happens when a track ends, based on playbackMode. Mode 10 moves to the next track
 * and mode 20 replays the current one from the start; any other value rewinds, clears playing and
 * shows the play icon.
 */
package app.adapter;

import android.media.MediaPlayer;

import com.dradevel.tanin.smallsurahquran.R;

public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final AudioPlayerFragment player;
    public PlaybackCompletionListener(AudioPlayerFragment fragment) {
        player = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        synchronized (this) {

            // mode 10: go on to the next track
            if (player.playbackMode == 10) {
                // With no player object, mode 10 falls back to loading track 0 and mode 20 to
                // loading resumePosition.
                if (mediaPlayer != null)
                    player.playNext();
                else
                    player.loadTrack(0);
            // mode 20: play the same track again
            } else if (player.playbackMode == 20) {

                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(0);
                    } else {
                        mediaPlayer.seekTo(0);
                    }
                    mediaPlayer.start();
                } else
                    player.loadTrack(player.resumePosition);
            } else {
                // Stop is called only while still playing; either way the position returns to 0 so
                // the next play starts over.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(0);
                        mediaPlayer.stop();
                    } else {
                        mediaPlayer.seekTo(0);
                    }
                }
                player.playing = false;
                player.playButton.setImageResource(R.drawable.ic_play);
            }
        }
    }
}
