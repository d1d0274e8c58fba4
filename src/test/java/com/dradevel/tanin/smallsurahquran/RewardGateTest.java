/*
 * Tests the reward gate in front of favourites and the cached ads config. It covers the premium
 * prompt, the notice shown when no ad is ready, and the unlock window measured from lastRewardTime
 * against rewardUnlockDuration. Time is moved by writing lastRewardTime or the stored config
 * timestamp relative to System.currentTimeMillis(). Each such value is set one minute inside a day
 * or one millisecond past it. launchWithConfig waits for the ads config JSON before a test relies
 * on values from it.
 */
package com.dradevel.tanin.smallsurahquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Toolbar;

import app.config.ServerUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RewardGateTest {
    /**
     * One day in milliseconds; the served config makes rewardUnlockDuration equal to this.
     */
    static final long DAY = 86_400_000L;

    static String title() {
        return AppHarness.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0);
    }

    /**
     * Runs the reward flow, dismisses the congratulation dialog and returns its second text, which
     * states the unlock length.
     */
    static String watchAndEarn(MainActivity main) {
        AppHarness.watchAndEarn(main);
        Dialog congrats = ShadowDialog.getLatestDialog();
        congrats.dismiss();
        return AppHarness.texts(congrats.getWindow().getDecorView()).get(1);
    }

    static MainActivity launchWithConfig() throws Exception {
        MainActivity main = AppHarness.launch();
        AppHarness.idleUntil(() -> main.prefs.getAdsConfigJson() != null);
        return main;
    }

    @Test
    public void promptNotFoundThenTestRewardOpensFavouritesAlsoAfterRestart() throws Exception {
        MainActivity main = launchWithConfig();
        ShadowDialog.getLatestDialog().dismiss();
        MenuItem fav = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.favouriteButton);
        main.onOptionsItemSelected(fav);
        assertEquals(main.getString(R.string.english_premium_feature), title());
        // With no ad ready, watch shows the notice dialog and replaces rewardedAd with a new
        // object.
        Object unready = main.rewardedAd;
        ShadowDialog.getLatestDialog().findViewById(R.id.watch).performClick();
        assertEquals(main.getString(R.string.english_notice), title());
        assertNotSame(unready, main.rewardedAd);

        main.onOptionsItemSelected(fav);
        // lastAdTime is zeroed so the check below proves the reward flow sets it to about now.
        main.lastAdTime = 0L;
        assertEquals("This feature is unlocked for 1 day(s).", watchAndEarn(main));
        // The reward time is held in lastRewardTime and also stored under Surah20reward_last_time.
        assertEquals(main.lastRewardTime, main.prefs.preferences.getLong("Surah20reward_last_time", 0));
        assertTrue(System.currentTimeMillis() - main.lastAdTime < 5000);
        Dialog congrats = ShadowDialog.getLatestDialog();
        main.onOptionsItemSelected(fav);
        AppHarness.idle(200);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("FavouriteVideolist"));

        // After a relaunch the stored reward time still unlocks: drawer row 4 opens video
        // favourites, and the latest dialog is still the old congratulation.
        MainActivity again = AppHarness.launch();
        again.drawerLayout.openDrawer(Gravity.START);
        AppHarness.tapRow(again.listDataNav, 4);
        assertSame(congrats, ShadowDialog.getLatestDialog());
        assertNotNull(again.getSupportFragmentManager().findFragmentByTag("FavouriteVideolist"));
    }

    @Test
    public void windowIsServerMinutesInMillisAndEndsAfterItsLength() throws Exception {
        MainActivity main = launchWithConfig();
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(DAY, main.rewardUnlockDuration);
        // A reward 60 seconds short of DAY ago still opens audio favourites; one millisecond past
        // DAY brings back the prompt.
        main.lastRewardTime = System.currentTimeMillis() - DAY + 60_000;
        main.drawerLayout.openDrawer(Gravity.START);
        AppHarness.tapRow(main.listDataNav, 2);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("FavouriteAudiolist"));

        main.lastRewardTime = System.currentTimeMillis() - DAY - 1;
        main.drawerLayout.openDrawer(Gravity.START);
        AppHarness.tapRow(main.listDataNav, 2);
        assertEquals(main.getString(R.string.english_premium_feature), title());
        // The message shows whole days: DAY * 5 / 2 is two and a half days and reads as 2.
        main.rewardUnlockDuration = DAY * 5 / 2;
        assertEquals("This feature is unlocked for 2 day(s).", watchAndEarn(main));
    }

    @Test
    public void adsConfigCacheHoldsForADayThenIsFetchedAgain() throws Exception {
        // Seeds a cached config with durations 7 and 9 and reward state "No", stamped one minute
        // inside a day, so this launch uses the cache.
        SharedPreferences.Editor seed = RuntimeEnvironment.getApplication()
                .getSharedPreferences("Surah20AppsArena", 0).edit()
                .putString("appdatarenajsn_adsSurah20", "[{\"show_inter_ad_duration\":7,\"show_inter_ad_duration_mediaview\":9}]")
                .putString("Surah20reward_state", "No");
        seed.putLong("Surah20datedataarenaapp_ads", System.currentTimeMillis() - DAY + 60_000).commit();
        AppHarness.server();
        // The config fetch sent once the push token arrives must not reach a server here.
        ServerUrls.adDurationUrl = "http://127.0.0.1:1/gojol_app_ad_duration.php";
        // The cached launch takes 7 and 9 from the seed, and drawer row 4 opens video favourites
        // without a prompt.
        MainActivity cached = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.idle(300);
        assertEquals(7, cached.durationOfInterAd);
        assertEquals(9, cached.durationOfInterAdMediaView);
        ShadowDialog.getLatestDialog().dismiss();
        cached.drawerLayout.openDrawer(Gravity.START);
        AppHarness.tapRow(cached.listDataNav, 4);
        assertNotNull(cached.getSupportFragmentManager().findFragmentByTag("FavouriteVideolist"));

        // Moving the stamp past a day makes the next launch fetch again, giving 120, 180 and
        // reward state "Yes".
        seed.putLong("Surah20datedataarenaapp_ads", System.currentTimeMillis() - DAY - 1).commit();
        MainActivity fetched = AppHarness.launch();
        AppHarness.idleUntil(() -> fetched.durationOfInterAd == 120);
        assertEquals(180, fetched.durationOfInterAdMediaView);
        assertEquals("Yes", fetched.rewardState);
    }
}
