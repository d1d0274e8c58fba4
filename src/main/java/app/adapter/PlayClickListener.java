/*
 * Starts playback when play is tapped. If more than adIntervalSeconds have passed since the last
 * ad time kept in sessionStore, it first shows a loaded interstitial.
 */
package app.adapter;

import android.view.View;

import com.google.android.gms.ads.AdListener;

public class PlayClickListener implements View.OnClickListener {
    final AudioPlayerFragment player;
    public PlayClickListener(AudioPlayerFragment fragment) {
        player = fragment;
    }

    @Override
    public void onClick(View v) {
        player.lastAdTime = player.sessionStore.lastAdTime;

        long adElapsed = System.currentTimeMillis() - player.lastAdTime;

        // With an interval of 60 the threshold is 60000 ms, so a tap 45000 ms after the last ad
        // just plays.
        if (adElapsed > (player.adIntervalSeconds * 1000)) {

            if (player.interstitialAd.isLoaded()) {

                // Pausing keeps the track silent under the ad; playTrack runs when the ad closes.
                if(player.mediaPlayer != null && player.mediaPlayer.isPlaying()){
                    player.mediaPlayer.pause();
                }

                player.interstitialAd.show();
                player.interstitialAd.setAdListener(new AdListener() {

                    @Override
                    public void onAdClosed() {

                        player.playTrack();
                        player.lastAdTime = System.currentTimeMillis();
                        player.sessionStore.lastAdTime = player.lastAdTime;
                        AudioPlayerFragment.showInterstitialAd(player);
                    }

                });

            } else {

                // No ad is ready, so playback starts at once and lastAdTime keeps its old value,
                // leaving the next tap to check again.
                player.playTrack();
                AudioPlayerFragment.showInterstitialAd(player);
            }

        } else {

            player.playTrack();
        }
    }

    }
