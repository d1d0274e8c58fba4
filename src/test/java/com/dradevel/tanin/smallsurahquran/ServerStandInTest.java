/*
 * Checks that picking a language fetches that language's video list and caches it unchanged,
 * comparing it with the files under stubs/server/data. pick() waits for the nine-row language
 * dialog, taps a row, then waits until getVideoData() equals the file's text.
 */
package com.dradevel.tanin.smallsurahquran;

import static org.junit.Assert.assertFalse;

import android.widget.ListView;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ServerStandInTest {
    static String data(String name) throws Exception {
        return new String(Files.readAllBytes(Paths.get("stubs/server/data", name)), "UTF-8");
    }

    static void pick(MainActivity main, int row, String file) throws Exception {
        ListView langs = ShadowDialog.getLatestDialog().findViewById(R.id.listData_language);
        AppHarness.idleUntil(() -> langs.getAdapter().getCount() == 9);
        AppHarness.tapRow(langs, row);
        String expected = data(file);
        AppHarness.idleUntil(() -> expected.equals(main.prefs.getVideoData()));
    }

    @Test
    public void chosenLanguageVideoListIsFetchedAndCachedUnknownOneGetsEnglish() throws Exception {
        MainActivity main = AppHarness.launch();
        // Row 2 gets videos_urdu.json and clears Surah201stLaguageUpdate; drawer row 5 reopens the
        // dialog, and row 7, with no list of its own, gets the english one.
        pick(main, 2, "videos_urdu.json");
        assertFalse(main.prefs.preferences.getBoolean("Surah201stLaguageUpdate", true));

        ListView rows = main.findViewById(R.id.listDataNav);
        AppHarness.tapRow(rows, 5);
        pick(main, 7, "videos_english.json");
    }
}
