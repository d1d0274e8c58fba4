/*
 * Plays one bundled track at a time for the audio list screen, with play/pause, previous, next,
 * seek and an end-of-track mode button. onCreateView loads the track given by the "position"
 * argument and starts it. After that, loadTrack, skip and updatePlayback share mediaPlayer,
 * resumePosition and the playing flag: playing is the wanted state, and updatePlayback makes the
 * player and the play icon match it. The fragment is also the Runnable that progressHandler
 * reposts every 500 ms between onResume and onPause, and the listener that ducks, pauses or
 * resumes on audio focus changes.
 */
package app.adapter;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dradevel.tanin.smallsurahquran.MainActivity;
import com.dradevel.tanin.smallsurahquran.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Player for the full audio list, opened by AudioListFragment with the tapped row as "position".
 * Track i is AudioListFragment's raw id i, titled by the activity's audioNames[i].
 */
public class AudioPlayerFragment extends Fragment implements AudioManager.OnAudioFocusChangeListener,
        View.OnClickListener, SeekBar.OnSeekBarChangeListener, Runnable {

    /**
     * The host activity; its lastAdTime is the ad clock shared by every screen.
     */
    public MainActivity sessionStore;
    public Long lastAdTime;
    /**
     * Starts at 60, but onCreateView replaces it with the activity's durationOfInterAdMediaView.
     */
    public int adIntervalSeconds = 60;
    public InterstitialAd interstitialAd;
    /**
     * The one live player: loadTrack releases the previous player before creating the next, and
     * onDestroy releases it and sets it to null.
     */
    public MediaPlayer mediaPlayer;
    public ImageView playButton;
    public ImageView replyButton;
    public SeekBar seekBar;
    public TextView titleView;
    public TextView descriptionView;
    public SharedPreferences prefs;
    /**
     * What the end of a track does, kept under "replymode": 10 next track, 20 repeat, 30 stop.
     */
    public int playbackMode;
    /**
     * Index of the loaded track.
     */
    public int resumePosition;
    /**
     * The state the user asked for, not the player's state; set it before calling updatePlayback,
     * which starts or pauses the player to match.
     */
    public boolean playing;
    /**
     * Set when a transient loss of audio focus paused playback, so that regaining it resumes.
     */
    public boolean pausedByFocus;
    /**
     * Resource ids indexed like sessionStore.audioNames and surahTitleIds; loadTrack uses one
     * index for all three arrays.
     */
    public final int[] trackIds = new AudioListFragment().audioResIds;
    /**
     * Bound to the looper of the thread that constructs the fragment, so run() executes there; the
     * only callback posted to it is this fragment.
     */
    public final Handler progressHandler = new Handler();

    // Requests the next interstitial
    public static void showInterstitialAd(AudioPlayerFragment fragment) {
        fragment.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fav_audio_view, container, false);
        sessionStore = (MainActivity) getActivity();
        // The title string is found by a name built from the activity's language and "_nav_audio".
        getActivity().setTitle(getString(sessionStore.getStringResourceId(getActivity(), sessionStore.language + "_nav_audio")));
        sessionStore.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        prefs = getActivity().getSharedPreferences("gojolData", Context.MODE_PRIVATE);
        // A missing key means 30, as in FavouriteAudioPlayerFragment, which shares this setting.
        playbackMode = prefs.getInt("replymode", 30);

        playButton = (ImageView) rootView.findViewById(R.id.btnstart);
        replyButton = (ImageView) rootView.findViewById(R.id.btnreply);
        seekBar = (SeekBar) rootView.findViewById(R.id.seekbar);
        titleView = (TextView) rootView.findViewById(R.id.ttltl);
        descriptionView = (TextView) rootView.findViewById(R.id.tvdata);
        descriptionView.setMovementMethod(new ScrollingMovementMethod());
        // The play button has its own PlayClickListener, while the mode, previous and next buttons
        // share this fragment's onClick.
        playButton.setOnClickListener(new PlayClickListener(this));
        replyButton.setOnClickListener(this);
        rootView.findViewById(R.id.prevPl).setOnClickListener(this);
        rootView.findViewById(R.id.nextPl).setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        // Needs replyButton and playbackMode to be set first, so it runs after both.
        showPlaybackMode();

        adIntervalSeconds = sessionStore.durationOfInterAdMediaView;
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstiial_ad_unit));
        showInterstitialAd(this);
        sessionStore.loadNativeAd((FrameLayout) rootView.findViewById(R.id.fl_adplaceholder));

        ((AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE))
                .requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // The order matters: loadTrack creates mediaPlayer, which updatePlayback dereferences, and
        // with playing already true the screen opens with the track playing.
        loadTrack(this.getArguments().getInt("position"));
        playing = true;
        updatePlayback();
        return rootView;
    }

    @Override
    public void onResume() {
        // One post is enough, because run() reposts itself until onPause removes it.
        progressHandler.post(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        progressHandler.removeCallbacks(this);
        // While the screen is locked the track keeps playing.
        KeyguardManager keyguard = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
        // playTrack toggles, so with playing true this pauses the track and clears playing;
        // onResume does not restart it, and the user must press play again.
        if (playing && !keyguard.inKeyguardRestrictedInputMode()) {
            playTrack();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Stops the seek-bar loop before the player is released, because run() reads mediaPlayer.
        progressHandler.removeCallbacks(this);
        ((AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(this);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v == replyButton) {
            // Cycles 10 → 20 → 30 → 10, and any other stored value goes to 10; for example, 20
            // becomes 30 and is saved at once with apply().
            playbackMode = playbackMode == 10 ? 20 : playbackMode == 20 ? 30 : 10;
            prefs.edit().putInt("replymode", playbackMode).apply();
            showPlaybackMode();
        } else if (v.getId() == R.id.nextPl) {
            playNext();
        } else {
            skip(-1);
        }
    }

    void showPlaybackMode() {
        replyButton.setImageResource(playbackMode == 10 ? R.drawable.ic_reply
                : playbackMode == 20 ? R.drawable.ic_repeat_one : R.drawable.ic_no_reply);
    }

    // Play/pause toggle
    public void playTrack() {
        playing = !playing;
        updatePlayback();
    }

    // Brings the player and the play icon in line with playing
    void updatePlayback() {
        // The player's real state is checked before start or pause, so calling this when the two
        // already agree only refreshes the icon.
        if (playing && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        } else if (!playing && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        playButton.setImageResource(playing ? R.drawable.ic_pause : R.drawable.ic_play);
    }

    public void playNext() {
        skip(1);
    }

    // Moves step tracks on, wrapping around and passing over "dummy" titles
    void skip(int step) {
        int count = sessionStore.audioNames.length;
        int index = resumePosition;
        do {
            // Adding count before the modulo keeps a backward step from going negative: with 10
            // names, index 0 and step -1 give (0 - 1 + 10) % 10 = 9. A "dummy" target is passed
            // over by stepping again in the same direction.
            index = (index + step + count) % count;
        } while (sessionStore.audioNames[index].equals("dummy"));
        // loadTrack leaves playing untouched, so the new track starts if the old one was playing
        // and stays paused otherwise.
        loadTrack(index);
        updatePlayback();
    }

    public void loadTrack(int index) {
        // Each new player needs its own completion listener, because the listener belongs to the
        // player instance.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        resumePosition = index;
        mediaPlayer = MediaPlayer.create(getActivity(), trackIds[index]);
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
        // The seek bar's range is the track length in milliseconds, the same unit that run() reads
        // and onProgressChanged passes to seekTo.
        seekBar.setMax(mediaPlayer.getDuration());
        seekBar.setProgress(0);
        titleView.setText(sessionStore.audioNames[index]);
        descriptionView.setText(sessionStore.surahTitleIds[index]);
    }

    // Moves the seek bar with the track every 500 ms while the screen is resumed
    @Override
    public void run() {
        seekBar.setProgress(mediaPlayer.getCurrentPosition());
        progressHandler.postDelayed(this, 500);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Only drags by the user seek; the setProgress calls from run() and loadTrack report
        // fromUser false and are ignored here.
        if (fromUser) {
            mediaPlayer.seekTo(progress);
        }
    }

    /**
     * Left empty because no pause is needed while dragging; onProgressChanged seeks on every
     * change.
     */
    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Ducking keeps the track playing at 10% volume.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            mediaPlayer.setVolume(0.1f, 0.1f);
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            // Volume returns to full on any regain. Playback resumes only if a transient loss
            // paused it and the user has not pressed play since.
            mediaPlayer.setVolume(1f, 1f);
            if (pausedByFocus && !playing) {
                playTrack();
            }
            pausedByFocus = false;
        } else if (playing) {
            pausedByFocus = focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT;
            playTrack();
        }
    }
}
