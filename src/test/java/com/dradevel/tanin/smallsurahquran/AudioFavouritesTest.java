/*
 * Robolectric tests of audio favourites behind the rewarded-ad gate. The first test earns a
 * reward, adds two titles, plays one from the favourites list and drives audio focus through duck,
 * regain and loss. It then removes one title and checks that the change holds after a fresh
 * launch. The second test checks the closed gate: opening favourites and tapping a heart only
 * bring up prompts, and two rewards for the same row add its title once.
 */
package com.dradevel.tanin.smallsurahquran;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.widget.ListView;
import android.widget.Toolbar;

import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.adapter.FavouriteAudioPlayerFragment;

@RunWith(RobolectricTestRunner.class)
public class AudioFavouritesTest {
    private static MainActivity startOnAudioList() throws Exception {
        MainActivity main = AppHarness.start();
        // Waits until a reward unlock duration has arrived, so the gate has a length before any
        // heart is tapped.
        AppHarness.idleUntil(() -> main.rewardUnlockDuration > 0);
        main.findViewById(R.id.audioBut).performClick();
        AppHarness.idle(200);
        return main;
    }

    private static void heart(ListView list, int row) {
        // Clicks the heart on a row view built fresh by the adapter, not on the row shown on
        // screen.
        list.getAdapter().getView(row, null, list).findViewById(R.id.favouriteCarry).performClick();
        AppHarness.idle(100);
    }

    private static void reward(MainActivity main, Dialog prompt) {
        RewardedAd ad = main.rewardedAd;
        ad.makeReadyForTest();
        prompt.findViewById(R.id.watch).performClick();
        ad.earnRewardForTest();
        // Closes the dialog that appears after the reward.
        ShadowDialog.getLatestDialog().dismiss();
    }

    private static ListView favouriteRows(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("FavouriteAudiolist").getView().findViewById(R.id.listData);
    }

    @Test
    public void rewardAddTwoListPlayOneRemoveOne() throws Exception {
        MainActivity main = startOnAudioList();
        ListView list = main.findViewById(R.id.listData);
        heart(list, 0);
        // Earning the reward adds row 0 and opens the gate, so the heart on row 2 adds its title
        // at once with no prompt.
        AppHarness.watchAndEarn(main);
        ShadowDialog.getLatestDialog().dismiss();
        heart(list, 2);
        assertEquals(asList("Al-Fatiha", "Al-Falaq"), main.audioFavTitles);

        main.onOptionsItemSelected(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.favouriteButton));
        AppHarness.idle(200);
        ListView rows = favouriteRows(main);
        assertEquals(asList("Al-Fatiha", "Al-Falaq"), AppHarness.texts(rows));
        AppHarness.tapRow(rows, 1);
        FavouriteAudioPlayerFragment player = (FavouriteAudioPlayerFragment) main.getSupportFragmentManager().findFragmentByTag("FavouriteAudioView");
        // Row 1 of the favourites list is the second title added, so the player loads s113.
        assertEquals(R.raw.s113, shadowOf(player.player).getSourceResId());
        assertTrue(player.player.isPlaying());
        assertEquals("Al-Falaq", AppHarness.texts(player.getView()).get(0));
        AudioManager.OnAudioFocusChangeListener focus =
                shadowOf((AudioManager) main.getSystemService(Context.AUDIO_SERVICE)).getLastAudioFocusRequest().listener;
        // Duck followed by regain: the volume returns to full, and playback was never paused.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(1f, shadowOf(player.player).getLeftVolume(), 0f);
        assertTrue(player.playing);
        shadowOf(player.player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // A permanent loss pauses the track, and pressing play below resumes it.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(player.player.isPlaying());
        player.getView().findViewById(R.id.btnstart).performClick();
        assertTrue(player.player.isPlaying());

        main.onBackPressed();
        AppHarness.idle(200);
        // Leaving the player must also stop its progress loop.
        assertFalse(player.progressHandler.hasCallbacks(player.progressRunnable));
        heart(favouriteRows(main), 0);
        assertEquals(asList("Al-Falaq"), AppHarness.texts(favouriteRows(main)));
        assertEquals(asList(R.raw.s113), main.audioFavIds);

        // A new launch still lists only the remaining title, so the removal outlives the activity.
        MainActivity again = AppHarness.launch();
        assertEquals(asList("Al-Falaq"), again.audioFavTitles);
        assertEquals(asList(R.raw.s113), again.audioFavIds);
        ListView drawer = again.findViewById(R.id.listDataNav);
        // No prompt appears here, because the gate opened by the earlier reward is still open
        // after relaunch.
        AppHarness.tapRow(drawer, 2);
        heart(favouriteRows(again), 0);
        // Removing the last title shows the empty-list message instead of rows.
        assertEquals(asList(again.getString(R.string.english_favourite_list_no_audio)),
                AppHarness.texts(again.getSupportFragmentManager().findFragmentByTag("FavouriteAudiolist").getView()));
    }

    @Test
    public void closedGatePromptsAndATitleIsAddedOnce() throws Exception {
        MainActivity main = startOnAudioList();
        ListView drawer = main.findViewById(R.id.listDataNav);
        AppHarness.tapRow(drawer, 2);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("FavouriteAudiolist"));
        // Cancel closes the prompt without opening the list.
        prompt.findViewById(R.id.cancel).performClick();
        assertFalse(prompt.isShowing());

        ListView list = main.findViewById(R.id.listData);
        heart(list, 0);
        Dialog first = ShadowDialog.getLatestDialog();
        // Two hearts before any reward bring up two prompts and add nothing.
        heart(list, 0);
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(main.audioFavTitles.isEmpty());
        reward(main, first);
        // Both rewards are for the same row, yet its title is added only once.
        reward(main, second);
        assertEquals(asList("Al-Fatiha"), main.audioFavTitles);
        assertEquals(asList(R.raw.s001), main.audioFavIds);
    }
}
