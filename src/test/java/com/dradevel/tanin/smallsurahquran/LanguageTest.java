/*
 * Checks the language dialog shown at launch: its nine rows with their names and flag images. It
 * also checks what a pick changes — the title, home texts, drawer labels, audio names, audio
 * favourites and cached video data — and whether the choice survives a relaunch. languages() reads
 * the latest dialog on every call, so after openLanguages() it refers to the newly opened one.
 * assertTexts builds resource names from a language prefix, so a language with no local strings is
 * checked against "english".
 */
package com.dradevel.tanin.smallsurahquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    private static ListView languages() {
        return ShadowDialog.getLatestDialog().findViewById(R.id.listData_language);
    }

    /**
     * Returns the drawable resource that row i's deleteIT background was created from.
     */
    private static int flag(int i) {
        View row = languages().getAdapter().getView(i, null, languages());
        return shadowOf(row.findViewById(R.id.deleteIT).getBackground()).getCreatedFromResId();
    }

    private static void assertTexts(MainActivity main, String lang) {
        assertEquals(main.getString(main.getStringResourceId(main, lang + "_app_name")), main.getTitle().toString());
        assertEquals(main.getString(main.getStringResourceId(main, lang + "_audio")),
                ((TextView) main.findViewById(R.id.audiotext)).getText().toString());
        assertEquals(main.getString(main.getStringResourceId(main, lang + "_nav_home")), main.listDataNav.getAdapter().getItem(0));
    }

    private static void openLanguages(MainActivity main) {
        main.drawerLayout.openDrawer(Gravity.START);
        main.listDataNav.performItemClick(null, 5, 5);
        AppHarness.idle(200);
    }

    @Test
    public void pickedLanguageRelabelsHomeAndDrawerAndSurvivesRestart() throws Exception {
        MainActivity main = AppHarness.launch();
        // Nine rows appear only once the list is loaded; row 8 is Türkçe, row 2 shows pak and row
        // 8 shows no_img.
        AppHarness.idleUntil(() -> languages().getAdapter().getCount() == 9);
        assertEquals("Türkçe", languages().getAdapter().getItem(8));
        assertEquals(R.drawable.pak, flag(2));
        assertEquals(R.drawable.no_img, flag(8));
        // An audio favourite is saved first so the switch below can be seen clearing it.
        main.audioFavTitles.add("x");
        main.audioFavIds.add(1);
        main.prefs.saveAudioFavourites(main.audioFavTitles, main.audioFavIds);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Waits for some cached video data so the later wait can tell the refetched bangla data
        // apart from the earlier value.
        AppHarness.idleUntil(() -> main.prefs.getVideoData() != null);

        // Picking bangla closes the dialog and relabels texts from bangla resources. It also loads
        // the bangla audio names, empties the audio favourites in memory and storage, and caches
        // videos_bangla.json.
        AppHarness.tapRow(languages(), 1);

        assertFalse(dialog.isShowing());
        assertTexts(main, "bangla");
        assertEquals(Arrays.asList(main.getResources().getStringArray(R.array.bangla_all_audio_name)), main.audioNameList);
        assertTrue(main.audioFavTitles.isEmpty());
        assertEquals("[]", main.prefs.getFavouriteAudioList());
        String videos = new String(Files.readAllBytes(Paths.get("stubs/server/data/videos_bangla.json")), "UTF-8");
        AppHarness.idleUntil(() -> videos.equals(main.prefs.getVideoData()));

        // A relaunch does not show the language dialog again and keeps the bangla texts.
        MainActivity again = AppHarness.launch();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTexts(again, "bangla");
    }

    @Test
    public void serverLanguageFallsBackToEnglishTexts() throws Exception {
        MainActivity main = AppHarness.launch();
        AppHarness.idleUntil(() -> main.prefs.getLanguageListJson() != null && languages().getAdapter().getCount() == 9);
        // Bangla is picked first so that the later switch starts from a non-english language.
        AppHarness.tapRow(languages(), 1);
        openLanguages(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // closeit dismisses the dialog and leaves the stored language unchanged.
        dialog.findViewById(R.id.closeit).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("bangla", main.prefs.getLanguage());
        openLanguages(main);
        assertEquals(9, languages().getAdapter().getCount());

        // Row 7 stores "french", yet the texts come from the english resources on this launch and
        // the next.
        AppHarness.tapRow(languages(), 7);

        assertEquals("french", main.prefs.getLanguage());
        assertTexts(main, "english");
        assertTexts(AppHarness.launch(), "english");
    }

    @Test
    public void serverLanguagePickedFromEnglishIsStoredAndPickingItAgainKeepsAudioFavourites() throws Exception {
        MainActivity main = AppHarness.launch();
        AppHarness.idleUntil(() -> main.prefs.getLanguageListJson() != null && languages().getAdapter().getCount() == 9);
        // Row 7 picked from english is stored as "french".
        AppHarness.tapRow(languages(), 7);
        assertEquals("french", main.prefs.getLanguage());

        main.audioFavTitles.add("x");
        main.audioFavIds.add(1);
        main.prefs.saveAudioFavourites(main.audioFavTitles, main.audioFavIds);
        openLanguages(main);
        // Picking the already stored language again keeps the audio favourites, unlike the switch
        // to bangla above.
        AppHarness.tapRow(languages(), 7);
        assertEquals(Arrays.asList("x"), main.audioFavTitles);
        assertEquals("french", main.prefs.getLanguage());
    }
}
