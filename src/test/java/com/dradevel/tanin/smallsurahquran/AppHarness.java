package com.dradevel.tanin.smallsurahquran;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import server.StandInServer;

/** Starts the app as a person would: server stand-in up, then SplashScreen, then MainActivity. */
public final class AppHarness {
    private static StandInServer server;

    private AppHarness() {
    }

    /** Starts the server stand-in once per JVM and points ServerUrls at it. */
    public static StandInServer server() throws IOException {
        if (server == null) {
            // The server is created once per JVM, but pointApp runs on every call.
            server = StandInServer.start(new File("stubs/server/data"));
        }
        StandInServer.pointApp(server.baseUrl());
        return server;
    }

    /** The device's part of MediaPlayer: every bundled tone decodes to its real length. */
    public static void registerMedia() throws IOException {
        try (RandomAccessFile wav = new RandomAccessFile("src/main/res/raw/s001.wav", "r")) {
            // This assumes a 44-byte header and 8000 two-byte samples per second. For example,
            // 16044 bytes gives 16000 * 1000 / 16000 = 1000 ms. That length, measured from
            // s001.wav, is reported for every source.
            int millis = (int) ((wav.length() - 44) * 1000 / (8000 * 2));
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(millis, 0));
        }
    }

    /** Runs the main looper until done holds, letting server replies arrive. */
    public static void idleUntil(BooleanSupplier done) {
        // There is a 15 s real-time cap, and on timeout an AssertionError fails the test.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // The check runs before each idle, so a condition that is already true returns without
            // running the looper.
            idle(20);
        }
    }

    /** Runs the main looper for about the given real time. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The do-while runs the looper at least once, even when millis is 0.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Real sleeps let background threads such as server replies and the splash thread
                // post to the looper.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and the loop still runs until the time is up.
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    /** SplashScreen runs its progress thread and opens MainActivity, which is returned set up. */
    public static MainActivity launch() throws IOException {
        server();
        registerMedia();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent[] next = new Intent[1];
        // Waits until the splash screen starts its next activity. That intent is then used to
        // build MainActivity.
        idleUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        idle(300);
        return main;
    }

    /** Launches the app and dismisses the first-launch language dialog. */
    public static MainActivity start() throws IOException {
        MainActivity main = launch();
        // Expects the first-launch dialog. If no dialog was ever shown, getLatestDialog() returns
        // null and this line throws.
        ShadowDialog.getLatestDialog().dismiss();
        idle(300);
        return main;
    }

    /** Taps row i of a list and lets the app react. */
    public static void tapRow(ListView list, int i) {
        // getView builds a fresh row view, and i is passed as both the position and the id.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        idle(300);
    }

    /** Readies the rewarded ad, taps watch on the latest prompt and earns the reward. */
    public static void watchAndEarn(MainActivity main) {
        RewardedAd ad = main.rewardedAd;
        ad.makeReadyForTest();
        ShadowDialog.getLatestDialog().findViewById(R.id.watch).performClick();
        ad.earnRewardForTest();
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Views that are not visible are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
