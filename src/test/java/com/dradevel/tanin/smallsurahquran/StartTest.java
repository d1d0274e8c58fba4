/*
 * Launches the app through AppHarness.launch and checks the first screen: the language dialog is
 * showing, and the title and the audio and video labels use the english resources.
 */
package com.dradevel.tanin.smallsurahquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensHomeWithEnglishTextsAndFirstLaunchLanguageDialog() throws Exception {
        MainActivity main = AppHarness.launch();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(main.getString(R.string.english_app_name), main.getTitle().toString());
        assertEquals(main.getString(R.string.english_audio), ((TextView) main.findViewById(R.id.audiotext)).getText().toString());
        assertEquals(main.getString(R.string.english_video), ((TextView) main.findViewById(R.id.videotext)).getText().toString());
        ListView drawer = main.findViewById(R.id.listDataNav);
        // The drawer has ten rows with the english home label first; other tests address these
        // rows by position up to index 9.
        assertEquals(10, drawer.getAdapter().getCount());
        assertEquals(main.getString(R.string.english_nav_home), drawer.getAdapter().getItem(0));
    }
}
