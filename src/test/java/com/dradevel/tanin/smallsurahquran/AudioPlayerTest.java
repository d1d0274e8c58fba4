/*
 * Drives the audio list and AudioPlayerFragment under Robolectric, checking which raw resource the
 * shadowed MediaPlayer holds after list taps, next and previous buttons, and completion. Each test
 * starts MainActivity through AppHarness and opens a row with open(). It then reads the loaded
 * track with track() and presses player controls with tap(). The fragment is found by its
 * "AudioView" tag, so a row must be tapped before any player state is read. The second test also
 * renames one entry in main.audioNames to "dummy" and advances the main looper so that completion
 * and repeat mode take effect.
 */
package com.dradevel.tanin.smallsurahquran;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapter.AudioPlayerFragment;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {
    /**
     * Taps a list row, then returns the fragment registered under "AudioView"; the result is null
     * if that tap committed no such fragment.
     */
    private static AudioPlayerFragment open(MainActivity main, int row) {
        AppHarness.tapRow(main.findViewById(R.id.listData), row);
        return (AudioPlayerFragment) main.getSupportFragmentManager().findFragmentByTag("AudioView");
    }

    /**
     * Returns the resource id last given to the shadowed MediaPlayer as its source, so assertions
     * can compare R.raw ids instead of audio content.
     */
    private static int track(AudioPlayerFragment player) {
        return shadowOf(player.mediaPlayer).getSourceResId();
    }

    private static void tap(AudioPlayerFragment player, int id) {
        player.getView().findViewById(id).performClick();
    }

    @Test
    public void listOpensPlayerOnTappedTrackAndNextMovesOn() throws Exception {
        MainActivity main = AppHarness.start();
        main.findViewById(R.id.audioBut).performClick();
        AppHarness.idle(200);
        // The audio button must fill the list with 21 rows before the tap on index 2 below can
        // land.
        assertEquals(21, ((ListView) main.findViewById(R.id.listData)).getAdapter().getCount());

        // Row 2 loads R.raw.s113, titled Al-Falaq, and next moves to s112, titled Al-Ikhlas, so
        // next steps down the raw numbering.
        AudioPlayerFragment player = open(main, 2);
        assertEquals(R.raw.s113, track(player));
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(asList("Al-Falaq", main.getString(R.string.falaq)), AppHarness.texts(player.getView()).subList(0, 2));
        tap(player, R.id.nextPl);
        assertEquals(R.raw.s112, track(player));
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals("Al-Ikhlas", AppHarness.texts(player.getView()).get(0));
        // btnstart toggles playback, so tapping it on a playing track pauses it.
        tap(player, R.id.btnstart);
        assertFalse(player.mediaPlayer.isPlaying());

        // Back from the player returns to the "Audiolist" fragment, not to home.
        main.onBackPressed();
        AppHarness.idle(200);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("Audiolist").isVisible());
    }

    @Test
    public void skipsWrapAndPassDummiesAndCompletionFollowsRepeatMode() throws Exception {
        MainActivity main = AppHarness.start();
        ListView drawer = main.findViewById(R.id.listDataNav);
        // Drawer row 1 opens the audio list; the name at index 1 is then set to "dummy" so the
        // skips below can show such rows being passed over.
        main.drawerLayout.openDrawer(Gravity.START);
        AppHarness.tapRow(drawer, 1);
        main.audioNames[1] = "dummy";

        // From the last row, 20, next wraps to s001 and previous returns to ayatul_kursi. Two
        // nexts from there reach s113 at index 2 because the dummy at index 1 is skipped, and
        // previous from s113 skips it again back to s001.
        AudioPlayerFragment player = open(main, 20);
        tap(player, R.id.nextPl);
        assertEquals(R.raw.s001, track(player));
        tap(player, R.id.prevPl);
        assertEquals(R.raw.ayatul_kursi, track(player));
        tap(player, R.id.nextPl);
        tap(player, R.id.nextPl);
        assertEquals(R.raw.s113, track(player));
        tap(player, R.id.prevPl);
        assertEquals(R.raw.s001, track(player));

        // One tap on btnreply stores 10 under "replymode" in the "gojolData" preferences; after
        // three seconds of main looper time, s113 is playing again.
        tap(player, R.id.btnreply);
        assertEquals(10, main.getSharedPreferences("gojolData", Context.MODE_PRIVATE).getInt("replymode", 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(R.raw.s113, track(player));
        assertTrue(player.mediaPlayer.isPlaying());
        // After a second tap the track still restarts as s113; after the third, playback stops.
        tap(player, R.id.btnreply);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(R.raw.s113, track(player));
        assertTrue(player.mediaPlayer.isPlaying());
        tap(player, R.id.btnreply);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(player.mediaPlayer.isPlaying());
        // The fragment's own playing flag must agree with the MediaPlayer and also read false.
        assertFalse(player.playing);
    }
}
