/*
 * Handles the previous button with the same ad gate as the next button. Past the interval and with
 * an ad loaded, it pauses, shows the ad and calls playPrevious when the ad closes; otherwise it
 * calls playPrevious at once.
 */
package app.adapter;

import android.view.View;

import com.google.android.gms.ads.AdListener;

public class PrevClickListener implements View.OnClickListener {
    public final FavouriteAudioPlayerFragment fragment;

    public PrevClickListener(FavouriteAudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    // Skips back, showing a loaded interstitial first when the ad interval has passed
    @Override
    public void onClick(View v) {
        fragment.lastAdTime = fragment.activity.lastAdTime;
        long now = System.currentTimeMillis();
        long diff = now - fragment.lastAdTime;

        if (diff > fragment.adIntervalSeconds * 1000) {
            if (fragment.interstitialAd.isLoaded()) {
                if (fragment.player != null && fragment.player.isPlaying()) {
                    fragment.player.pause();
                }
                fragment.interstitialAd.show();
                // With the replaced listener, the skip runs from onAdClosed. Afterwards the time
                // is stored on both the fragment and the activity, and another ad is requested.
                fragment.interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        fragment.playPrevious();
                        fragment.lastAdTime = System.currentTimeMillis();
                        fragment.activity.lastAdTime = fragment.lastAdTime;
                        FavouriteAudioPlayerFragment.showInterstitialAd(fragment);
                    }
                });
            } else {
                fragment.playPrevious();
                // With no ad loaded, lastAdTime is left as is, so the next click checks again.
                FavouriteAudioPlayerFragment.showInterstitialAd(fragment);
            }
        } else {
            fragment.playPrevious();
        }
    }
}
