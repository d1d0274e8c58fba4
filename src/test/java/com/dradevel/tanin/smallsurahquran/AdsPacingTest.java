/*
 * Robolectric tests of how MainActivity paces interstitial ads and places native ads, driven
 * through AppHarness the way a user would. The first test checks that navigating inside the
 * interval shows no ad, and that going back once lastAdTime is older than the interval shows one
 * ad and restarts the clock. The second checks the native ad headline in the home slot and in the
 * exit dialog.
 */
package com.dradevel.tanin.smallsurahquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsPacingTest {
    @Test
    public void navigationShowsInterstitialOnlyAfterIntervalAndRestartsClock() throws Exception {
        MainActivity main = AppHarness.start();
        // Waits for the reply that sets a 120 s interval, so the threshold used below is known.
        AppHarness.idleUntil(() -> main.durationOfInterAd == 120);
        int shown = InterstitialAd.shownCount;
        ListView rows = main.findViewById(R.id.listDataNav);
        main.drawerLayout.openDrawer(Gravity.START);
        AppHarness.tapRow(rows, 3);
        assertEquals(shown, InterstitialAd.shownCount);

        ListView videos = main.findViewById(R.id.listData);
        AppHarness.tapRow(videos, 0);
        assertEquals(View.GONE, main.mAdView.getVisibility());
        // Moves the last ad 121 s back, one second past the interval, so the next back press
        // should show an ad.
        main.lastAdTime = System.currentTimeMillis() - 121_000;
        main.onBackPressed();
        AppHarness.idle(300);
        assertEquals(shown + 1, InterstitialAd.shownCount);
        // Showing the ad resets lastAdTime to roughly now.
        assertTrue(System.currentTimeMillis() - main.lastAdTime < 5000);
        assertEquals(View.VISIBLE, main.mAdView.getVisibility());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("Videolist"));
    }

    @Test
    public void nativeAdsFillHomeSlotAndExitDialog() throws Exception {
        MainActivity main = AppHarness.start();
        FrameLayout home = main.findViewById(R.id.fl_adplaceholder);
        assertEquals("Test ad", ((TextView) home.findViewById(R.id.ad_headline)).getText().toString());
        // Back on the home screen opens the exit dialog instead of leaving the app.
        main.onBackPressed();
        AppHarness.idle(200);
        FrameLayout exit = ShadowDialog.getLatestDialog().findViewById(R.id.fl_adplaceholder);
        assertEquals("Test ad", ((TextView) exit.findViewById(R.id.ad_headline)).getText().toString());
    }
}
