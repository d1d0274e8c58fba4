/*
 * Covers the drawer toggle, the drawer rows that start outside intents, the more-apps dialog
 * behind the home toolbar item, and the favourites toolbar item behind the reward gate. next()
 * pops the next started activity from the shadow, so each read must follow exactly one tap that
 * started something. The second test installs a package and registers an http browser activity
 * through ShadowPackageManager. This changes which URI form each row ends up starting.
 */
package com.dradevel.tanin.smallsurahquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.dradevel.tanin.smallsurahquran.AppHarness.tapRow;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class DrawerToolbarTest {
    private static Intent next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void drawerRowOpensScreenAfterCloseAndMoreAppsOpensLink() throws Exception {
        MainActivity main = AppHarness.start();
        Toolbar bar = main.findViewById(R.id.toolbar);
        // The navigation icon is found as an ImageButton child of the toolbar rather than by id;
        // clicking it opens the drawer.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));
        // A drawer row tap closes the drawer and switches the screen, here to the audio list.
        tapRow(main.listDataNav, 1);
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        assertEquals(main.getString(R.string.english_nav_audio), main.getTitle().toString());

        // The more-apps data loads in the background; its three entries must be present before the
        // dialog is opened.
        AppHarness.idleUntil(() -> main.appNameData.size() == 3);
        Menu menu = bar.getMenu();
        // The homeButton item opens the more-apps dialog and reports the item as handled.
        assertTrue(main.onOptionsItemSelected(menu.findItem(R.id.homeButton)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView apps = dialog.findViewById(R.id.listData);
        assertEquals(3, apps.getAdapter().getCount());
        assertEquals("Prayer Times", AppHarness.texts(apps.getAdapter().getView(1, null, apps)).get(0));
        ImageView logo = apps.getAdapter().getView(1, null, apps).findViewById(R.id.deleteIT);
        // Row logos arrive asynchronously; the wait ends once the deleteIT image holds a bitmap 48
        // pixels wide.
        AppHarness.idleUntil(() -> logo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) logo.getDrawable()).getBitmap().getWidth() == 48);
        // Clicking row 1 starts ACTION_VIEW on that app's store page.
        apps.performItemClick(null, 1, 1);
        Intent open = next(main);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=example.apps.prayertimes", open.getDataString());
        dialog.findViewById(R.id.closeit).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void drawerRowsStartTheirIntents() throws Exception {
        MainActivity main = AppHarness.start();
        String pkg = main.getPackageName();
        tapRow(main.listDataNav, 7);
        assertEquals("https://www.facebook.com/1000000000000000", next(main).getDataString());
        ShadowPackageManager pm = shadowOf(main.getPackageManager());
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        pm.installPackage(facebook);
        tapRow(main.listDataNav, 7);
        assertEquals("fb://page/1000000000000000", next(main).getDataString());
        // Row 9 wraps an ACTION_SEND that carries this package's store link in a chooser.
        tapRow(main.listDataNav, 9);
        Intent share = next(main);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + pkg, send.getStringExtra(Intent.EXTRA_TEXT));
        tapRow(main.listDataNav, 6);
        assertEquals("market://details?id=" + pkg, next(main).getDataString());
        tapRow(main.listDataNav, 8);
        assertEquals("market://search?q=pub:ExamplePublisher", next(main).getDataString());

        ComponentName web = new ComponentName("web", "web.Browser");
        pm.addActivityIfNotPresent(web);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        pm.addIntentFilterForActivity(web, filter);
        // With checkActivities on, Robolectric rejects intents that no registered activity
        // handles. Only the http browser filter is registered, so rows 6 and 8 end up starting the
        // http store URLs instead.
        shadowOf(main.getApplication()).checkActivities(true);
        tapRow(main.listDataNav, 6);
        assertEquals("http://play.google.com/store/apps/details?id=" + pkg, next(main).getDataString());
        tapRow(main.listDataNav, 8);
        assertEquals("http://play.google.com/store/apps/developer?id=ExamplePublisher", next(main).getDataString());
    }

    @Test
    public void favouritesOpenByScreenOnceTheGateIsPassed() throws Exception {
        MainActivity main = AppHarness.start();
        // The gate needs rewardUnlockDuration, which is set asynchronously after start.
        AppHarness.idleUntil(() -> main.rewardUnlockDuration > 0);
        MenuItem favourites = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.favouriteButton);
        // Before a reward, the favourites item shows a prompt; after watchAndEarn and dismissing
        // the congratulation dialog, it opens favourites directly.
        main.onOptionsItemSelected(favourites);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        AppHarness.watchAndEarn(main);
        ShadowDialog.getLatestDialog().dismiss();

        main.onOptionsItemSelected(favourites);
        AppHarness.idle(200);
        assertEquals(main.getString(R.string.english_nav_favourite), main.getTitle().toString());
        // Which favourites open depends on the screen: on the audio list the item opens audio
        // favourites. Drawer rows 4 and 2 open the video and audio favourites directly.
        main.drawerLayout.openDrawer(Gravity.START);
        tapRow(main.listDataNav, 1);
        main.onOptionsItemSelected(favourites);
        AppHarness.idle(200);
        assertEquals(main.getString(R.string.english_nav_audio_favourite), main.getTitle().toString());
        tapRow(main.listDataNav, 4);
        assertEquals(main.getString(R.string.english_nav_favourite), main.getTitle().toString());
        tapRow(main.listDataNav, 2);
        assertEquals(main.getString(R.string.english_nav_audio_favourite), main.getTitle().toString());
    }
}
