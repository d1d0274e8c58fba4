/*
 * When an interstitial ad closes, passes the stored FavouriteAudioPlayerFragment to
 * showInterstitialAd, then clears its keepPlayingInBackground flag.
 */
package app.adapter;

import com.google.android.gms.ads.AdListener;

public class AdClosedCallback extends AdListener {
    final FavouriteAudioPlayerFragment player;
    public AdClosedCallback(FavouriteAudioPlayerFragment fragment) {
        player = fragment;
    }

    @Override
    public void onAdClosed() {

        FavouriteAudioPlayerFragment.showInterstitialAd(player);
        player.keepPlayingInBackground = false;
    }
}
