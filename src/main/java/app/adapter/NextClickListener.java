/*
 * Handles the next button. If more than adIntervalSeconds have passed since the last interstitial
 * and one is loaded, it pauses playback, shows the ad and skips only once the ad closes; otherwise
 * it skips at once.
 */
package app.adapter;

import android.view.View;

import com.google.android.gms.ads.AdListener;

public class NextClickListener implements View.OnClickListener {
    public final FavouriteAudioPlayerFragment fragment;

    public NextClickListener(FavouriteAudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    // Skips forward, showing a loaded interstitial first when the ad interval has passed
    @Override
    public void onClick(View v) {
        // Rereads the activity's timestamp so an ad shown from the previous button counts too.
        // Example: with a 60-second interval and the last ad 45 s ago, diff is 45000, which is not
        // above 60000, so it just skips.
        fragment.lastAdTime = fragment.activity.lastAdTime;
        long now = System.currentTimeMillis();
        long diff = now - fragment.lastAdTime;
        if (diff > fragment.adIntervalSeconds * 1000) {
            if (fragment.interstitialAd.isLoaded()) {
                if (fragment.player != null && fragment.player.isPlaying()) {
                    fragment.player.pause();
                }
                fragment.interstitialAd.show();
                // The skip happens only once the ad is closed, through onAdClosed(). This replaces the
                // listener set in onCreateView.
                fragment.interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        fragment.playNext();
                        fragment.lastAdTime = System.currentTimeMillis();
                        fragment.activity.lastAdTime = fragment.lastAdTime;
                        FavouriteAudioPlayerFragment.showInterstitialAd(fragment);
                    }
                });
            } else {
                // No ad is ready: skip now and request one. lastAdTime is left unchanged, so the
                // next click tries again.
                fragment.playNext();
                FavouriteAudioPlayerFragment.showInterstitialAd(fragment);
            }
        } else {
            fragment.playNext();
        }
    }
}
