package app.adapter;

import com.google.android.gms.ads.AdListener;

/**
 * After an ad closes, loads the next interstitial and clears the background playback flag.
 */
public class AdClosedCallback extends AdListener {
    final FavAudioFragment player;
    public AdClosedCallback(FavAudioFragment fragment) {
        player = fragment;
    }

    @Override
    public void onAdClosed() {

        FavAudioFragment.showInterstitialAd(player);
        player.keepPlayingInBackground = false;
    }
}
