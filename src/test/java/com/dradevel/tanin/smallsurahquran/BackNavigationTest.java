/*
 * Checks what the back key does on each MainActivity screen. It closes the drawer first, steps
 * from a player to its list and from a list to home, and on home shows an exit dialog. The
 * dialog's buttons keep the app, open the market page, or record a stopped state, go to the
 * launcher and kill the process. back() calls onBackPressed and then idles so fragment
 * transactions land before the assertions run. tap() waits until the list view and its adapter
 * both exist, because the list may not be ready right after a screen switch.
 */
package com.dradevel.tanin.smallsurahquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Process;
import android.view.Gravity;
import android.widget.ListView;

import app.adapter.VideoFragment;
import com.google.android.youtube.player.internal.PlayerClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class BackNavigationTest {
    private static void back(MainActivity main) {
        main.onBackPressed();
        AppHarness.idle(200);
    }

    private static void tap(MainActivity main, int i) {
        AppHarness.idleUntil(() -> main.findViewById(R.id.listData) != null
                && ((ListView) main.findViewById(R.id.listData)).getAdapter() != null);
        AppHarness.tapRow(main.findViewById(R.id.listData), i);
    }

    @Test
    public void listBackBackShowsExitDialogAndNoKeepsApp() throws Exception {
        MainActivity main = AppHarness.start();
        main.findViewById(R.id.audioBut).performClick();
        AppHarness.idle(200);
        // The title follows the screen: the audio list shows the nav_audio text, and back restores
        // the app name.
        assertEquals(main.getString(R.string.english_nav_audio), main.getTitle().toString());
        back(main);
        assertEquals(main.getString(R.string.english_app_name), main.getTitle().toString());
        // Back on home does not finish the activity; it shows the exit dialog, whose text includes
        // the exit alert string.
        back(main);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertTrue(AppHarness.texts(exit.getWindow().getDecorView()).contains(main.getString(R.string.english_app_exit_alert_text)));
        // more_a dismisses the dialog and leaves the activity running with "HomeFragment" visible.
        exit.findViewById(R.id.more_a).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("HomeFragment").isVisible());
    }

    @Test
    public void backClosesDrawerFirstThenPlayersStepToTheirList() throws Exception {
        MainActivity main = AppHarness.start();
        main.findViewById(R.id.audioBut).performClick();
        AppHarness.idle(200);
        main.drawerLayout.openDrawer(Gravity.START);
        // With the drawer open, back only closes it, and the audio list title stays.
        back(main);
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        assertEquals(main.getString(R.string.english_nav_audio), main.getTitle().toString());

        tap(main, 1);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("AudioView").isVisible());
        back(main);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("Audiolist").isVisible());

        back(main);
        main.findViewById(R.id.videoBut).performClick();
        tap(main, 0);
        VideoFragment player = (VideoFragment) main.getSupportFragmentManager().findFragmentByTag("YoutubeFrag");
        // The YouTube player is created asynchronously, so the test waits for youTubePlayer before
        // forcing fullscreen through the PlayerClient cast; fullscreen requests landscape.
        AppHarness.idleUntil(() -> player.youTubePlayer != null);
        ((PlayerClient) player.youTubePlayer).setFullscreen(true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.getRequestedOrientation());
        // In fullscreen, back only leaves fullscreen and restores portrait, keeping the player
        // visible; a second back returns to "Videolist".
        back(main);
        assertFalse(((PlayerClient) player.youTubePlayer).isFullscreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
        assertTrue(player.isVisible());
        back(main);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("Videolist").isVisible());
    }

    @Test
    public void exitDialogRateAndYes() throws Exception {
        MainActivity main = AppHarness.start();
        back(main);
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.p_again).performClick();
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(exit.isShowing());

        back(main);
        Dialog again = ShadowDialog.getLatestDialog();
        // A later back builds a new dialog instead of reshowing the dismissed one.
        assertNotSame(exit, again);
        // no_p writes "notRunning" under "running" in "AppSaveData", starts the launcher home
        // intent and kills its own process, which ShadowProcess records.
        again.findViewById(R.id.no_p).performClick();
        assertEquals("notRunning", main.getSharedPreferences("AppSaveData", 0).getString("running", null));
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
