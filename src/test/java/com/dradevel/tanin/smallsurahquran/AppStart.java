/*
 * Launch-and-print run with no assertions. It starts the app through AppHarness.launch and writes
 * to standard output the texts of the language dialog (when shown), the title, the home screen,
 * each drawer row and the toolbar actions.
 */
package com.dradevel.tanin.smallsurahquran;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start (not a test): mvn -B -q test -Pstart. Launches the app and prints the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        MainActivity main = AppHarness.launch();
        // The language dialog shows only on a first launch, so it is printed and dismissed only
        // when one is showing.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            System.out.println("First launch, language dialog: "
                    + AppHarness.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
            ShadowDialog.getLatestDialog().dismiss();
        }
        System.out.println("Title: " + main.getTitle());
        System.out.println("Home screen: " + AppHarness.texts(main.findViewById(R.id.containerFrag)));
        ListView rows = main.findViewById(R.id.listDataNav);
        StringBuilder drawer = new StringBuilder();
        // Each drawer row is built fresh from the adapter; its visible texts are joined by spaces,
        // and rows are separated by " | ".
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            drawer.append(i == 0 ? "" : " | ")
                    .append(String.join(" ", AppHarness.texts(rows.getAdapter().getView(i, null, rows))));
        }
        System.out.println("Drawer rows: " + drawer);
        // The toolbar is cast to the framework Toolbar so that its menu item titles can be read.
        android.view.Menu menu = ((android.widget.Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            items.append(i == 0 ? "" : " | ").append(menu.getItem(i).getTitle());
        }
        System.out.println("Toolbar actions: " + items);
    }
}
