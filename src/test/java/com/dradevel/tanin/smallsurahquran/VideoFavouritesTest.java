/*
 * Tests video favourites: the heart on list rows and in the player, and the reward gate in front
 * of the first add. It also covers the favourites list and its player, persistence across
 * launches, and link updates from server data. main.videoTitles and main.videoLinks hold the
 * favourites as parallel lists in add order, and prefs.getFavouriteVideoList() holds their stored
 * JSON. List helpers come from VideoListTest, and start, tapRow and watchAndEarn come from
 * AppHarness.
 */
package com.dradevel.tanin.smallsurahquran;

import static com.dradevel.tanin.smallsurahquran.AppHarness.start;
import static com.dradevel.tanin.smallsurahquran.AppHarness.tapRow;
import static com.dradevel.tanin.smallsurahquran.AppHarness.watchAndEarn;
import static com.dradevel.tanin.smallsurahquran.VideoListTest.openList;
import static com.dradevel.tanin.smallsurahquran.VideoListTest.player;
import static com.dradevel.tanin.smallsurahquran.VideoListTest.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.Toolbar;

import app.adapter.FavouriteFragment;
import app.adapter.FavouriteVideoFragment;
import app.adapter.VideoListFragment;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.youtube.player.internal.PlayerClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoFavouritesTest {
    /**
     * Builds a fresh row view from the adapter and clicks its favouriteCarry heart, so the row
     * need not be on screen.
     */
    static void heart(ListView list, int i) {
        list.getAdapter().getView(i, null, list).findViewById(R.id.favouriteCarry).performClick();
    }

    static void favouritesButton(MainActivity main) {
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        main.onOptionsItemSelected(menu.findItem(R.id.favouriteButton));
        AppHarness.idle(300);
    }

    @Test
    public void rewardedHeartAddsFavouriteListedPlayedAndRestoredAtStart() throws Exception {
        MainActivity main = start();
        ListView rows = openList(main).listView;
        // The first heart opens the reward prompt; the favourite is added only once the reward is
        // earned.
        heart(rows, 1);
        watchAndEarn(main);
        assertEquals("[Surah Al-Ikhlas with meaning]", main.videoTitles.toString());
        ShadowDialog.getLatestDialog().dismiss();

        tapRow(rows, 3);
        // The player's own heart adds the video opened from row 3, appending its link after the
        // first.
        player(main).getView().findViewById(R.id.favouriteCarry).performClick();
        assertEquals("[B1iEl2hpChK, LYgCfrL1spK]", main.videoLinks.toString());

        ListView nav = main.findViewById(R.id.listDataNav);
        main.<androidx.drawerlayout.widget.DrawerLayout>findViewById(R.id.drawer_layout).openDrawer(Gravity.LEFT);
        tapRow(nav, 4);
        FavouriteFragment favourites = (FavouriteFragment) main.getSupportFragmentManager().findFragmentByTag("FavouriteVideolist");
        assertEquals(main.videoTitles, favourites.titles);
        // Favourites row 1 plays LYgCfrL1spK. The favourite player's list puts "dummy" at index 0,
        // so its row 1 plays the first favourite, B1iEl2hpChK.
        tapRow(favourites.listView, 1);
        FavouriteVideoFragment fav = (FavouriteVideoFragment) main.getSupportFragmentManager().findFragmentByTag("YoutubeFragFav");
        assertEquals("LYgCfrL1spK", ((PlayerClient) fav.youTubePlayer).getVideoId());
        assertEquals("[dummy, Surah Al-Ikhlas with meaning, Surah An-Nas recitation]", fav.titles.toString());
        tapRow(fav.listView, 1);
        assertEquals("B1iEl2hpChK", ((PlayerClient) ((FavouriteVideoFragment) main.getSupportFragmentManager().findFragmentByTag("YoutubeFragFav")).youTubePlayer).getVideoId());

        // A new launch restores both lists from storage.
        MainActivity again = AppHarness.launch();
        assertEquals(main.videoTitles, again.videoTitles);
        assertEquals(main.videoLinks, again.videoLinks);
    }

    @Test
    public void serverSendingFavouriteTitleWithNewLinkUpdatesStoredLink() throws Exception {
        // Stores a favourite "Gone" and an An-Nas favourite with the link "old".
        RuntimeEnvironment.getApplication().getSharedPreferences("Surah20AppsArena", 0).edit().putString("favouriteListVideoSurah20",
                "[{\"fav_title\":\"Gone\",\"fav_link\":\"g1\"},{\"fav_title\":\"Surah An-Nas recitation\",\"fav_link\":\"old\"}]").commit();
        MainActivity main = start();
        AppHarness.idleUntil(() -> main.prefs.getFavouriteVideoList().contains("LYgCfrL1spK"));
        // At start the An-Nas link becomes the served LYgCfrL1spK while Gone keeps g1.
        assertEquals("[g1, LYgCfrL1spK]", main.videoLinks.toString());

        // After the link is reset to "old", a pull to refresh applies the same update.
        main.videoLinks.set(1, "old");
        VideoListFragment list = openList(main);
        pull(list.swipeRefresh);
        AppHarness.idleUntil(() -> main.videoLinks.get(1).equals("LYgCfrL1spK"));

        main.videoLinks.set(1, "old");
        // With the cached video data removed, tapping a row fetches again, applies the update, and
        // still keeps Gone in storage.
        main.prefs.editor.remove("Surah20videoarenadata").commit();
        tapRow(list.listView, 0);
        AppHarness.idleUntil(() -> main.videoLinks.get(1).equals("LYgCfrL1spK"));
        assertTrue(main.prefs.getFavouriteVideoList().contains("{\"fav_title\":\"Gone\",\"fav_link\":\"g1\"}"));
    }

    @Test
    public void toggleGateCancelNoAdThenRewardDirectAddRemoveAndEmptyList() throws Exception {
        MainActivity main = start();
        favouritesButton(main);
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Cancel closes the prompt and opens no favourites.
        prompt.findViewById(R.id.cancel).performClick();
        assertFalse(prompt.isShowing());
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("FavouriteVideolist"));

        ListView rows = openList(main).listView;
        heart(rows, 0);
        RewardedAd ad = main.rewardedAd;
        // With no ad loaded, watch shows the not-found dialog, replaces rewardedAd and adds
        // nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.watch).performClick();
        assertNotSame(ad, main.rewardedAd);
        assertTrue(AppHarness.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(main.getString(R.string.english_reward_video_not_found)));
        assertTrue(main.videoTitles.isEmpty());

        heart(rows, 0);
        // After one reward, hearts act without further prompts: rows 1 and 3 are added and a
        // second tap on row 1 removes it, leaving rows 0 and 3.
        watchAndEarn(main);
        Dialog congrats = ShadowDialog.getLatestDialog();
        heart(rows, 1);
        heart(rows, 3);
        heart(rows, 1);
        assertSame(congrats, ShadowDialog.getLatestDialog());
        assertEquals("[Surah Al-Fatiha recitation, Surah An-Nas recitation]", main.videoTitles.toString());
        assertEquals("[utYgjmUhBef, LYgCfrL1spK]", main.videoLinks.toString());

        favouritesButton(main);
        FavouriteFragment favourites = (FavouriteFragment) main.getSupportFragmentManager().findFragmentByTag("FavouriteVideolist");
        // Removing both favourites from the favourites list stores "[]", and after a pull the
        // no-video text replaces the list.
        heart(favourites.listView, 0);
        heart(favourites.listView, 1);
        assertEquals("[]", main.prefs.getFavouriteVideoList());
        pull(favourites.swipeRefresh);
        assertEquals(View.VISIBLE, favourites.noItemText.getVisibility());
        assertEquals(View.GONE, favourites.swipeRefresh.getVisibility());
        assertEquals(main.getString(R.string.english_favourite_list_no_video), favourites.noItemText.getText().toString());
    }
}
