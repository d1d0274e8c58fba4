/*
 * Plays the favourite audio tracks one at a time with MediaPlayer. It is controlled by play/pause,
 * repeat-mode, previous and next buttons and a seek bar. onCreateView takes the title and
 * resource-id lists from the host activity, loads the track given by the "position" argument and
 * starts it. After that, skipTrack moves currentIndex, loadTrack swaps in a new MediaPlayer, and
 * updatePlayback makes the player match the playing flag. The playing flag is shared state, read
 * and written by the click handler, the lifecycle callbacks, the audio-focus callback and the
 * next/previous listeners. A Handler loop moves the seek bar every 500 ms, and an interstitial ad
 * is loaded ahead of time so the next/previous listeners can show it between tracks.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.prefs.AppPrefs;

import com.dradevel.tanin.smallsurahquran.MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.LinkedList;

public class FavouriteAudioPlayerFragment extends Fragment implements AudioManager.OnAudioFocusChangeListener, View.OnClickListener {

    /**
     * Host activity. Besides hosting the screen, it supplies the favourite lists, the ad interval
     * and the shared last-ad time that the next/previous listeners read and write.
     */
    public MainActivity activity;
    public TextView titleView;
    public TextView descriptionView;
    public SeekBar seekBar;
    /**
     * Replaced by loadTrack on every track change, and released and set to null in onDestroy, so
     * code that runs late must check it for null.
     */
    public MediaPlayer player;
    public ImageView playButton;
    public ImageView prevButton;
    public ImageView nextButton;
    public ImageView replyButton;
    /**
     * prefs keeps the repeat mode under "replymode", and the editor writes it back when the reply
     * button is pressed. sessionStore is only asked whether a favourite list exists.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public AppPrefs sessionStore;
    /**
     * Minimum gap between interstitials, in seconds. It is overwritten from the activity in
     * onCreateView and compared against milliseconds by multiplying by 1000.
     */
    public int adIntervalSeconds = 60;
    public FrameLayout adContainer;
    /**
     * Millisecond timestamp of the last interstitial. The next/previous listeners copy it from
     * activity.lastAdTime before checking it and store the new value back on both objects after an
     * ad.
     */
    public Long lastAdTime;

    public InterstitialAd interstitialAd;

    /**
     * Kept parallel to trackIds: titles.get(i) names the track whose resource id is
     * trackIds.get(i). Both are replaced by the activity's lists in onCreateView.
     */
    public LinkedList<String> titles = new LinkedList<String>();
    /**
     * When true, pausing in onPause or on a focus loss leaves playing set, so a later
     * updatePlayback restarts the track.
     */
    public boolean keepPlayingInBackground = false;

    /**
     * Handler() binds to the looper of the thread that creates the fragment. progressRunnable is
     * posted to it.
     */
    public Handler progressHandler = new Handler();
    /**
     * Desired state, not the player's actual state; updatePlayback starts or pauses the player to
     * match it. It starts true so the first loaded track plays at once.
     */
    public boolean playing = true;
    /**
     * Repeat mode, one of 10, 20 or 30. The reply button cycles it and saves it under "replymode".
     */
    public int replyMode = 10;

    public LinkedList<Integer> trackIds = new LinkedList<Integer>();
    /**
     * Index into titles and trackIds of the loaded track. skipTrack wraps it at both ends.
     */
    public int currentIndex = 0;

    /**
     * The same instance is always posted and removed, so removeCallbacks in onPause and onResume
     * can cancel any tick that is pending.
     */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    /**
     * Set to 10 when onPause runs while the keyguard is up. onResume checks it but takes no action on it.
     */
    public int lockedState = 0;
    /**
     * 0 normally, 5 after a transient focus loss that paused a playing track, and 10 after a
     * permanent loss. AUDIOFOCUS_GAIN restarts playback only when it is 5.
     */
    public int focusLossState = 0;

    // Requests a new interstitial ad
    public static void showInterstitialAd(FavouriteAudioPlayerFragment fragment) {
        try {
            // This only loads the ad; the listeners show it later, once isLoaded() is true. Errors
            // are printed and swallowed, so a failed request just means no ad is ready.
            AdRequest adRequest = new AdRequest.Builder().build();
            fragment.interstitialAd.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * When the saved favourite list is null or empty, only the bare layout is returned. No player,
     * listeners or progress loop are set up in that case, and the view, player and ad fields stay
     * null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.dradevel.tanin.smallsurahquran.R.layout.fragment_fav_audio_view, container, false);

        // The editor is kept open for the reply button, which saves the repeat mode through it.
        prefs = getActivity().getSharedPreferences("gojolData", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        activity = (MainActivity) getActivity();

        // The title string resource is looked up by name: the activity's language prefix plus
        // "_nav_audio_favourite".
        getActivity().setTitle(getString(activity.getStringResourceId(getActivity(), activity.language + "_nav_audio_favourite")));

        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        sessionStore = new AppPrefs(activity);

        // Получаем список избранных песенок
        if ((sessionStore.getFavouriteAudioList() != null) && !(sessionStore.getFavouriteAudioList().equals(""))) {
            // The track lists come from the activity's audioFavTitles and audioFavIds.
            // sessionStore only decides whether this screen is built at all.
            titles = activity.audioFavTitles;
            trackIds = activity.audioFavIds;
            ListView songListView = (ListView) rootView.findViewById(com.dradevel.tanin.smallsurahquran.R.id.listData);

            RelativeLayout mediaLayout = (RelativeLayout) rootView.findViewById(com.dradevel.tanin.smallsurahquran.R.id.mediaViewMake);
            LinearLayout lvCarry = (LinearLayout) rootView.findViewById(com.dradevel.tanin.smallsurahquran.R.id.lvvvcarry);

            seekBar = (SeekBar) rootView.findViewById(com.dradevel.tanin.smallsurahquran.R.id.seekbar);
            playButton = (ImageView) rootView.findViewById(com.dradevel.tanin.smallsurahquran.R.id.btnstart); // Пауза/воспроизведение
            replyButton = (ImageView) rootView.findViewById(com.dradevel.tanin.smallsurahquran.R.id.btnreply);
            prevButton = (ImageView) rootView.findViewById(com.dradevel.tanin.smallsurahquran.R.id.prevPl);
            nextButton = (ImageView) rootView.findViewById(com.dradevel.tanin.smallsurahquran.R.id.nextPl);

            titleView = (TextView) rootView.findViewById(com.dradevel.tanin.smallsurahquran.R.id.ttltl);
            descriptionView = (TextView) rootView.findViewById(com.dradevel.tanin.smallsurahquran.R.id.tvdata);

            adContainer = (FrameLayout) rootView.findViewById(com.dradevel.tanin.smallsurahquran.R.id.fl_adplaceholder);

            // Focus is requested once here and abandoned in onDestroy; onAudioFocusChange reacts
            // to changes in between.
            AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }

            descriptionView.setMovementMethod(new ScrollingMovementMethod());

            // Both values are copied from the activity. The next/previous listeners reread
            // lastAdTime from the activity on every click.
            adIntervalSeconds = activity.durationOfInterAdMediaView;
            lastAdTime = activity.lastAdTime;

            interstitialAd = new InterstitialAd(getActivity());
            interstitialAd.setAdUnitId(getResources().getString(com.dradevel.tanin.smallsurahquran.R.string.interstiial_ad_unit));

            // AdClosedCallback is the first listener. NextClickListener and PrevClickListener
            // replace it with their own when they show the ad.
            interstitialAd.setAdListener(new AdClosedCallback(FavouriteAudioPlayerFragment.this));
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Изменение иконки на кнопке воспроизведения. Данная кнопка двойного типа
            playButton.setImageResource(com.dradevel.tanin.smallsurahquran.R.drawable.ic_pause);
            replyButton.setImageResource(com.dradevel.tanin.smallsurahquran.R.drawable.ic_reply);

            // Reads the saved repeat mode. Any value other than 10 or 20, including the default 0
            // on first run, becomes 30.
            if (prefs.getInt("replymode", 0) == 10) {
                replyButton.setImageResource(com.dradevel.tanin.smallsurahquran.R.drawable.ic_reply);
                replyMode = 10;
            }
            else if (prefs.getInt("replymode", 0) == 20) {
                replyButton.setImageResource(com.dradevel.tanin.smallsurahquran.R.drawable.ic_reply);
                replyMode = 20;
            } else {
                replyButton.setImageResource(com.dradevel.tanin.smallsurahquran.R.drawable.ic_repeat_one);
                replyMode = 30;
            }

            // инициализация MediaPlayer
            player = new MediaPlayer();

            Bundle bundle = this.getArguments();
            Log.e("aaaaaaaaaaaaaa", "got: " + bundle.getInt("position"));

            // The list position arrives as the "position" int argument; getInt returns 0 when the
            // key is absent.
            currentIndex = bundle.getInt("position");

            // loadTrack releases the placeholder player made just above and creates one for this
            // track. Because playing is true, updatePlayback then starts it and shows the pause
            // icon.
            loadTrack(currentIndex);
            playing = true;
            updatePlayback();
            titleView.setText(titles.get(currentIndex));
            // The description comes from surahTitleIds at the title's index in audioNameList.
            // Titles not in that list keep the text from the layout.
            if (activity.audioNameList.contains(titles.get(currentIndex))) {
                int ind_surah = activity.audioNameList.indexOf(titles.get(currentIndex));
                descriptionView.setText(activity.surahTitleIds[ind_surah]);
            }
            // The host activity fills adContainer with a native ad.
            activity.loadNativeAd(adContainer);

            // The icon is set again from the saved mode and overrides the one chosen above: 10
            // shows ic_reply, 20 shows ic_repeat_one, and anything else shows ic_no_reply, the
            // same icons the onClick cycle uses.
            if (prefs.getInt("replymode", 0) == 10) {
                replyButton.setImageResource(com.dradevel.tanin.smallsurahquran.R.drawable.ic_reply);
            }
            else if (prefs.getInt("replymode", 0) == 20) {
                replyButton.setImageResource(com.dradevel.tanin.smallsurahquran.R.drawable.ic_repeat_one);
            } else {
                replyButton.setImageResource(com.dradevel.tanin.smallsurahquran.R.drawable.ic_no_reply);
            }


            // Next and previous go through these listeners, which may show an interstitial before
            // calling playNext or playPrevious.
            nextButton.setOnClickListener(new NextClickListener(FavouriteAudioPlayerFragment.this));
            prevButton.setOnClickListener(new PrevClickListener(FavouriteAudioPlayerFragment.this));

            // Устанавливаем слушатель на клики по кнопке для начала/паузы воспроизведения
            playButton.setOnClickListener(this);
            // The reply button shares onClick with the play button, and onClick tells them apart
            // by view id.
            replyButton.setOnClickListener(this);

            // updateProgress reschedules itself every 500 ms through progressHandler; onPause stops it
            // and onResume starts it again.
            setupSeekBar();
            updateProgress();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Player errors are printed and ignored so that the steps below still run: setting the
        // playing state, abandoning focus and calling super.onDestroy().
        try {
            if (player != null) {
                if (player.isPlaying()) {
                    player.stop();
                    player.release();
                } else {
                    player.release();
                }
                player = null;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // player is null by now, so updatePlayback only resets the play icon.
        playing = false;
        updatePlayback();
        ((AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(this);
        // Each lifecycle override calls super. Leaving it out may make the fragment base class
        // throw.
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stops the seek-bar loop; onResume posts it again.
        progressHandler.removeCallbacks(progressRunnable);
        KeyguardManager myKM = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
        if (myKM != null) {
            // When the screen is locked, a playing track is left running and only lockedState is
            // set. Otherwise a playing track is paused.
            if (myKM.inKeyguardRestrictedInputMode()) {
                lockedState = 10;
            } else {
                try {
                    if (player != null) {
                        if (player.isPlaying()) {
                            player.pause();
                            // With keepPlayingInBackground set, playing stays true, so onResume's
                            // updatePlayback resumes the track on return.
                            if (!keepPlayingInBackground) {
                                playing = false;
                            }
                        }
                    }

                } catch (Exception error) {
                    error.printStackTrace();
                }
            }
        }

        super.onPause();
    }

    @Override
    public void onResume() {

        if (lockedState == 10) {
        }

        // Restarts the player if playing is still true, for example after onPause kept it true
        // under keepPlayingInBackground.
        updatePlayback();
        // Calling removeCallbacks before post keeps a single tick chain running, even if
        // onCreateView's first updateProgress already queued one.
        progressHandler.removeCallbacks(progressRunnable);
        progressHandler.post(progressRunnable);

        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case com.dradevel.tanin.smallsurahquran.R.id.btnstart:
                // Flips the playing flag, then brings the player and icon in line directly, the
                // same way updatePlayback does.
                if (playing) {
                    playing = false;
                    try {
                        if (player != null) {
                            if (player.isPlaying() == true) {
                                player.pause();
                            }
                        }
                    } catch (Exception error) {
                        error.printStackTrace();
                    }
                    playButton.setImageResource(com.dradevel.tanin.smallsurahquran.R.drawable.ic_play);
                } else {
                    playing = true;
                    try {
                        if (player != null) {
                            if (player.isPlaying() == false) {
                                player.start();
                                // The completion listener belongs to one MediaPlayer instance, so
                                // it has to be set again on each start to cover players that
                                // loadTrack creates.
                                player.setOnCompletionListener(new FavouritePlaybackCompletionListener(FavouriteAudioPlayerFragment.this));

                            }
                        }
                    } catch (Exception error) {
                        error.printStackTrace();
                    }
                    playButton.setImageResource(com.dradevel.tanin.smallsurahquran.R.drawable.ic_pause);
                }
                break;
            // For the seek bar this only installs the change listener again.
            case com.dradevel.tanin.smallsurahquran.R.id.seekbar:
                setupSeekBar();
                break;
            case com.dradevel.tanin.smallsurahquran.R.id.btnreply:
                // Cycles 10 → 20 → 30 → 10 and stores the new mode with apply(), which writes to
                // disk asynchronously.
                if (replyMode == 10) {
                    replyButton.setImageResource(com.dradevel.tanin.smallsurahquran.R.drawable.ic_repeat_one);
                    replyMode = 20;
                } else if (replyMode == 20) {
                    replyButton.setImageResource(com.dradevel.tanin.smallsurahquran.R.drawable.ic_no_reply);
                    replyMode = 30;
                } else {
                    replyButton.setImageResource(com.dradevel.tanin.smallsurahquran.R.drawable.ic_reply);
                    replyMode = 10;
                }

                prefsEditor.putInt("replymode", replyMode);
                prefsEditor.apply();

                break;
        }
    }

    // Play and pause handler (player starts automatically)
    public void updatePlayback() {
        // Makes the player follow the playing flag. It pauses only a playing player and starts
        // only a stopped one, so calling it twice has no further effect. The icon is updated even
        // when player is null.
        if (playing == false) {
            if (player != null) {
                if (player.isPlaying() == true) {
                    player.pause();
                }
            }

            if (playButton != null) {
                playButton.setImageResource(com.dradevel.tanin.smallsurahquran.R.drawable.ic_play);
            }
        } else {
            try {
                if (player != null) {
                    if (player.isPlaying() == false) {
                        player.start();
                        player.setOnCompletionListener(new FavouritePlaybackCompletionListener(FavouriteAudioPlayerFragment.this));
                    }
                }
            } catch (Exception error) {
                error.printStackTrace();
            }

            if (playButton != null) {
                playButton.setImageResource(com.dradevel.tanin.smallsurahquran.R.drawable.ic_pause);
            }
        }
    }

    // Rewind one track and update UI
    public void playPrevious() {
        // skipTrack(20) steps back. updatePlayback then starts the new track if playing is true;
        // otherwise the track stays loaded but paused.
        skipTrack(20);
        updatePlayback();
    }

    // SeekBar setup and listener
    public void setupSeekBar() {
        // Only user drags call seekTo. Progress set by updateProgress or skipTrack has fromUser
        // false, so it does not feed back into the player. Progress values are milliseconds
        // because loadTrack sets the max to the track duration.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && player != null) {
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    // SeekBar progress update method
    public void updateProgress() {
        if (player != null) {
            // The position is in milliseconds, matching the max that loadTrack set from
            // getDuration.
            int currentPosition = player.getCurrentPosition();
            seekBar.setProgress(currentPosition);
        }

        // Reposts even when player is null, so the loop keeps running until onPause removes it.
        progressHandler.postDelayed(progressRunnable, 500);  // Обновляем каждые 500 мс
    }

    // Call in playNext() and playPrevious()
    // Core track navigation method
    public void skipTrack(int reqType) {
        // 10 means forward and 20 means backward; any other value changes nothing.
        if (reqType == 10) {
            // Forward example with 4 tracks: from index 3 it wraps to 0. From 1 it goes to 2, and
            // if titles[2] is "dummy" it moves on to 3. The wrap to 0 does not check for "dummy".
            if (currentIndex < trackIds.size() - 1) {
                currentIndex++;
                if (titles.get(currentIndex).equals("dummy")) {
                    if (currentIndex < trackIds.size() - 1) {
                        currentIndex++;
                    } else {
                        currentIndex = 0;
                    }
                }
            } else {
                currentIndex = 0;
            }
            // Progress is set to zero before loading; loadTrack then sets the new max. The
            // caller's updatePlayback starts playback.
            seekBar.setProgress(0);
            loadTrack(currentIndex);
            // Title errors are printed and ignored so the new track still gets its seek listener.
            try {

                titleView.setText(titles.get(currentIndex));
                if (activity.audioNameList.contains(titles.get(currentIndex))) {
                    int ind_surah = activity.audioNameList.indexOf(titles.get(currentIndex));
                    descriptionView.setText(activity.surahTitleIds[ind_surah]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            setupSeekBar();
        }

        if (reqType == 20) {

            // Backward example with 4 tracks: from 0 it wraps to 3. From 2 it goes to 1, and if
            // titles[1] is "dummy" it goes on to 0. A "dummy" reached at index 0 sends it to 3.
            if (currentIndex > 0) {
                currentIndex--;
                if (titles.get(currentIndex).equals("dummy")) {
                    if (currentIndex <= 0) {
                        currentIndex = trackIds.size() - 1;
                    } else {
                        currentIndex--;
                    }
                }
            } else {
                currentIndex = trackIds.size() - 1;
            }
            seekBar.setProgress(0);
            loadTrack(currentIndex);
            try {

                titleView.setText(titles.get(currentIndex));
                if (activity.audioNameList.contains(titles.get(currentIndex))) {
                    int ind_surah = activity.audioNameList.indexOf(titles.get(currentIndex));
                    descriptionView.setText(activity.surahTitleIds[ind_surah]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            setupSeekBar();
        }

    }

    /**
     * Maps focus events to pausing, ducking and resuming, and records in focusLossState how the
     * track was stopped.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
                // Потеря фокуса - остановить воспроизведение
                try {
                    if (player != null) {
                        if (player.isPlaying() == true) {
                            // pause() keeps the track ready for the play button. Because
                            // focusLossState is 10 here, GAIN never tries to restart it.
                            player.pause();
                            if (!keepPlayingInBackground) {
                                playing = false;
                            }
                        }
                    }
                } catch (Exception error) {
                    error.printStackTrace();
                }
                // A permanent loss always clears playing, even when keepPlayingInBackground kept
                // it true above, so a later updatePlayback leaves the track paused.
                focusLossState = 10;
                playing = false;
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Временная потеря фокуса - приостановить воспроизведение
                try {
                    if (player != null) {
                        if (player.isPlaying() == true) {
                            player.pause();
                            // Set only when a playing track was actually paused, so GAIN restarts
                            // only what this case stopped.
                            focusLossState = 5;
                            if (!keepPlayingInBackground) {
                                playing = false;
                            }
                        }
                    }
                } catch (Exception error) {
                    error.printStackTrace();
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Понизить громкость
                try {
                    if (player != null) {
                        if (player.isPlaying() == true) {
                            // Ducks to 10% volume until GAIN returns it to full.
                            player.setVolume(0.1f, 0.1f);
                            if (!keepPlayingInBackground) {
                                playing = false;
                            }
                        }
                    }
                } catch (Exception error) {
                    error.printStackTrace();
                }
                break;

            case AudioManager.AUDIOFOCUS_GAIN:
                // Возврат фокуса - возобновить воспроизведение
                try {
                    if (player != null) {
                        // Example: a transient loss pauses a playing track and sets 5; GAIN then
                        // starts it, restores full volume and resets the state to 0. After a
                        // permanent loss (10), nothing is restarted here.
                        if (player.isPlaying() == false && focusLossState == 5) {
                            player.start();
                            playing = true;
                            player.setVolume(1.0f, 1.0f);
                            focusLossState = 0;
                        } else if (player.isPlaying()) {
                            // Back from ducking: full volume, and the track counts as playing.
                            player.setVolume(1.0f, 1.0f);
                            playing = true;
                        }
                    }
                } catch (Exception error) {
                    error.printStackTrace();
                }
                break;
        }
    }

    // Core track loader method
    public void loadTrack(int index) {

        // The old player is released before the next one is created, so at most one player exists
        // at a time.
        try {
            if (player != null) {
                player.release();
                player = null;
            }

            // MediaPlayer.create returns a prepared player, so getDuration can be read at once. If
            // the index is out of range or creation fails, the catch leaves the screen through
            // onBackPressed().
            player = MediaPlayer.create(getActivity(), trackIds.get(index));
            seekBar.setMax(player.getDuration());
        } catch (Exception error) {
            this.getActivity().onBackPressed();
        }

    }

    /**
     * skipTrack(10) steps forward. updatePlayback then starts the new track when playing is true.
     */
    public void playNext() {
        skipTrack(10);
        updatePlayback();
    }
}
