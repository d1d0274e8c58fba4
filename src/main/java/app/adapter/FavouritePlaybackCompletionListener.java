/*
 * Decides what happens when a favourite track finishes, based on the player fragment's replyMode.
 * A mode of 10 moves on through the list, 20 replays the same track, and any other value stops
 * playback and resets the play button. It reads and changes state on the
 * FavouriteAudioPlayerFragment it was given.
 */
package app.adapter;

import android.media.MediaPlayer;

import com.dradevel.tanin.smallsurahquran.R;

// Listener that handles the end of a track according to the repeat mode
public class FavouritePlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final FavouriteAudioPlayerFragment audioPlayer;
    public FavouritePlaybackCompletionListener(FavouriteAudioPlayerFragment audioPlayer) {
        this.audioPlayer = audioPlayer;
    }
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Locking on this listener keeps completion calls made through the same instance from
        // interleaving.
        synchronized (this) {
            if (audioPlayer.replyMode == 10) { // repeat the whole list
                if (mediaPlayer != null) {
                    audioPlayer.playNext();
                } else {
                    // With no player to advance, the list restarts by loading index 0.
                    audioPlayer.loadTrack(0);
                }
            } else if (audioPlayer.replyMode == 20) { // repeat the current track

                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        // Both branches rewind to zero, so start always replays the track from its
                        // beginning.
                        mediaPlayer.seekTo(0);
                    }else {
                        mediaPlayer.seekTo(0);
                    }
                    mediaPlayer.start();
                } else {

                    audioPlayer.loadTrack(audioPlayer.currentIndex);
                }

            } else {
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(0);
                        mediaPlayer.stop();
                    }else {
                        mediaPlayer.seekTo(0);
                    }
                }
                // Only this stop branch clears the playing flag and shows the play icon. Modes 10
                // and 20 leave both untouched.
                audioPlayer.playing = false;
                audioPlayer.playButton.setImageResource(R.drawable.ic_play);
            }
        }
    }
}
