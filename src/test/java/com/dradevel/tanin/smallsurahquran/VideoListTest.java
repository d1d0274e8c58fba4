/*
 * Robolectric tests that drive MainActivity through AppHarness and check the video screens end to
 * end: opening the list, playing a tapped row, looping, fullscreen and back handling,
 * interstitials, the SharedPreferences cache rules, the error view and the offline dialog. The
 * static helpers find fragments by tag, "Videolist" for the list and "YoutubeFrag" for the player,
 * and list() waits until titles have loaded before returning. The tests share static state,
 * ServerUrls.dataLoadUrl and InterstitialAd.shownCount. Each test that changes the URL puts it
 * back, and ad counts are compared against the value read just before.
 */
package com.dradevel.tanin.smallsurahquran;

import static com.dradevel.tanin.smallsurahquran.AppHarness.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;

import app.adapter.VideoFragment;
import app.adapter.VideoListFragment;
import app.config.ServerUrls;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.youtube.player.internal.PlayerClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    static final String FATIHA = "Surah Al-Fatiha recitation";
    static final String OLD = "[{\"video_title\":\"Old video\",\"video_link\":\"o1\"}]";

    /**
     * Taps the home video button, then relies on list() to wait for the loaded fragment.
     */
    static VideoListFragment openList(MainActivity main) {
        main.findViewById(R.id.videoBut).performClick();
        return list(main);
    }

    static VideoListFragment list(MainActivity main) {
        // Waits until the fragment tagged "Videolist" exists and its Title list is non-empty, so
        // callers never see the list before its titles arrive.
        AppHarness.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("Videolist") != null && !((VideoListFragment) main.getSupportFragmentManager().findFragmentByTag("Videolist")).Title.isEmpty());
        return (VideoListFragment) main.getSupportFragmentManager().findFragmentByTag("Videolist");
    }

    static VideoFragment player(MainActivity main) {
        return (VideoFragment) main.getSupportFragmentManager().findFragmentByTag("YoutubeFrag");
    }

    /**
     * Sends a drag at x=10 from y=10 through 100 to 200 as a down, a move and an up, all stamped
     * with time 0. The tests send it to swipeRefresh to start a reload.
     */
    static void pull(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 200, 0));
    }

    static void cache(String json, long age, boolean languagePending) {
        // Writes straight into the app's preferences file: the video JSON, the pending-language
        // flag, and a save time that lies age milliseconds in the past (3600000 is one hour).
        // commit() is synchronous, so the values are in place before the activity starts.
        SharedPreferences.Editor e = RuntimeEnvironment.getApplication().getSharedPreferences("Surah20AppsArena", 0).edit();
        e.putString("Surah20videoarenadata", json).putBoolean("Surah201stLaguageUpdate", languagePending)
                .putLong("Surah20datearenacalculation", System.currentTimeMillis() - age).commit();
    }

    @Test
    public void drawerOpensListTapPlaysLoopsFullScreenInterstitialAndBack() throws Exception {
        MainActivity main = AppHarness.start();
        ListView nav = main.findViewById(R.id.listDataNav);
        main.<androidx.drawerlayout.widget.DrawerLayout>findViewById(R.id.drawer_layout).openDrawer(Gravity.LEFT);
        // Row 3 of the drawer list is the entry that opens the video list.
        tapRow(nav, 3);
        VideoListFragment list = list(main);
        assertEquals(5, list.listView.getAdapter().getCount());
        assertEquals(FATIHA, list.Title.get(0));

        tapRow(list.listView, 0);
        VideoFragment video = player(main);
        assertTrue(AppHarness.texts(video.getView()).contains(FATIHA));
        PlayerClient yt = (PlayerClient) video.youTubePlayer;
        assertEquals("utYgjmUhBef", yt.getVideoId());
        // The player is still playing after it reports the end of the video, which is how the test
        // checks that the video loops.
        yt.endVideoForTest();
        assertTrue(yt.isPlaying());

        // Fullscreen must switch the activity to landscape. The first back press then only leaves
        // fullscreen and restores portrait, and the same player fragment stays in place.
        yt.setFullscreen(true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.getRequestedOrientation());
        main.onBackPressed();
        AppHarness.idle(300);
        assertFalse(yt.isFullscreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
        assertSame(video, player(main));

        // shownCount is static and grows across tests, so the check is relative. Zeroing
        // lastAdTime makes the next tap look long after the last ad, so exactly one more
        // interstitial is expected.
        int shown = InterstitialAd.shownCount;
        main.lastAdTime = 0L;
        // Tapping row 2 of the player's own list shows the ad and loads that row's video.
        tapRow(video.getView().findViewById(R.id.listData), 2);
        assertEquals(shown + 1, InterstitialAd.shownCount);
        assertEquals("B1iEl2hpChK", ((PlayerClient) player(main).youTubePlayer).getVideoId());

        // A second back press leaves the player and shows the list again.
        main.onBackPressed();
        AppHarness.idle(300);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("Videolist").isVisible());
    }

    @Test
    public void listUsesCacheOnlyWhenFreshAndNoLanguageChangePending() throws Exception {
        // One hour old, with no language change pending: the cached JSON is used, so the only
        // title is the cached one (List.toString adds the brackets).
        cache(OLD, 3600000L, false);
        MainActivity main = AppHarness.start();
        assertEquals("[Old video]", openList(main).Title.toString());

        main.onBackPressed();
        AppHarness.idle(300);
        // Same age, but with a language change pending: the list is fetched again and the flag is
        // stored as false. The default of true in getBoolean makes a missing key fail the check.
        cache(OLD, 3600000L, true);
        assertEquals(FATIHA, openList(main).Title.get(0));
        assertFalse(main.prefs.preferences.getBoolean("Surah201stLaguageUpdate", true));

        // Twenty-five hours old: a new activity replaces the cached data on its own, so the test
        // waits for the stored JSON to change before opening the list.
        cache(OLD, 25 * 3600000L, false);
        MainActivity next = AppHarness.start();
        AppHarness.idleUntil(() -> !OLD.equals(next.prefs.getVideoData()));
        assertEquals(FATIHA, openList(next).Title.get(0));
    }

    @Test
    public void listErrorShowsNetworkViewRetryAndPullReload() throws Exception {
        VideoListFragment list = openList(AppHarness.start());
        String url = ServerUrls.dataLoadUrl;
        // Points the loader at a path that does not exist, so the reload started by the pull
        // fails, shows the error layout and leaves the list empty.
        ServerUrls.dataLoadUrl = url.replace("data_load", "missing");
        pull(list.swipeRefresh);
        AppHarness.idleUntil(() -> list.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, list.listView.getCount());
        // With the URL put back, Retry must reload all five titles and hide the error layout.
        ServerUrls.dataLoadUrl = url;
        list.btnRetry.performClick();
        AppHarness.idleUntil(() -> list.Title.size() == 5);
        assertEquals(View.GONE, list.errorLayout.getVisibility());
    }

    @Test
    public void dummyRowsOpenNothingAndFetchedPlayerListPlaysTappedRow() throws Exception {
        MainActivity main = AppHarness.start();
        VideoListFragment list = openList(main);
        // Row 2 of the list opens no player fragment.
        tapRow(list.listView, 2);
        assertEquals(null, player(main));

        tapRow(list.listView, 0);
        VideoFragment cached = player(main);
        ListView rows = cached.getView().findViewById(R.id.listData);
        // Inside the player, row 0 has its lsttask view hidden, and tapping that row keeps the
        // same fragment.
        assertEquals(View.GONE, rows.getAdapter().getView(0, null, rows).findViewById(R.id.lsttask).getVisibility());
        tapRow(rows, 0);
        assertSame(cached, player(main));

        // With the cached JSON removed, tapping row 4 opens a player whose list has to be fetched,
        // so the test waits for its five rows.
        main.prefs.editor.remove("Surah20videoarenadata").commit();
        tapRow(rows, 4);
        VideoFragment fetched = player(main);
        ListView fetchedRows = fetched.getView().findViewById(R.id.listData);
        AppHarness.idleUntil(() -> fetchedRows.getAdapter() != null && fetchedRows.getAdapter().getCount() == 5);
        // In the fetched list, row 2 leaves the player in place, while row 1 replaces it with a
        // new fragment playing B1iEl2hpChK.
        tapRow(fetchedRows, 2);
        assertSame(fetched, player(main));
        tapRow(fetchedRows, 1);
        assertNotSame(fetched, player(main));
        assertEquals("B1iEl2hpChK", ((PlayerClient) player(main).youTubePlayer).getVideoId());

        // A StandInServer over a temporary folder whose videos_english.json is an empty array.
        // With no cache, the player's fetch returns no videos, and the spinner must still end
        // GONE.
        File none = Files.createTempDirectory("novideos").toFile();
        Files.write(new File(none, "videos_english.json").toPath(), "[]".getBytes("UTF-8"));
        String url = ServerUrls.dataLoadUrl;
        ServerUrls.dataLoadUrl = StandInServer.start(none).baseUrl() + "data_load.php";
        main.prefs.editor.remove("Surah20videoarenadata").commit();
        tapRow(player(main).getView().findViewById(R.id.listData), 4);
        View spinner = player(main).getView().findViewById(R.id.simpleProgressBar);
        AppHarness.idleUntil(() -> spinner.getVisibility() == View.GONE);
        ServerUrls.dataLoadUrl = url;
    }

    @Test
    public void noNetworkDialogRetriesThenPlaysOrExitsToList() throws Exception {
        MainActivity main = AppHarness.start();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, tapping a row shows the offline dialog. The player fragment
        // exists but has no YouTube player yet.
        shadowOf(cm).setActiveNetworkInfo(null);
        VideoListFragment list = openList(main);
        tapRow(list.listView, 0);
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        assertEquals(null, player(main).youTubePlayer);

        // Retry while still offline replaces the dialog with a new one that is showing.
        offline.findViewById(R.id.retry).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(offline, again);
        assertTrue(again.isShowing());
        // Once the network is back, Retry dismisses the dialog and the first row's video plays.
        shadowOf(cm).setActiveNetworkInfo(online);
        again.findViewById(R.id.retry).performClick();
        AppHarness.idle(300);
        assertFalse(again.isShowing());
        assertEquals("utYgjmUhBef", ((PlayerClient) player(main).youTubePlayer).getVideoId());

        main.onBackPressed();
        AppHarness.idle(300);
        // Offline again from the list: Cancel in the dialog returns to the list and leaves no
        // player fragment.
        shadowOf(cm).setActiveNetworkInfo(null);
        tapRow(list(main).listView, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        AppHarness.idle(300);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("Videolist").isVisible());
        assertEquals(null, player(main));
    }
}
