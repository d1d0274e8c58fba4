// Stand-in for Google Mobile Ads RewardedAd: never loads or rewards by itself; only a test's makeReadyForTest/earnRewardForTest do.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    private boolean loaded;
    private RewardedAdLoadCallback loadCallback;
    private RewardedAdCallback shownCallback;

    public RewardedAd(Context context, String unitId) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Only keeps the callback; nothing loads and no callback fires until makeReadyForTest, unlike
     * the real ad.
     */
    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        loadCallback = callback;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            callback.onRewardedAdFailedToShow(new AdError(1, "The ad is not ready."));
            return;
        }
        shownCallback = callback;
        // Nothing is shown; reward and close come only from earnRewardForTest.
        callback.onRewardedAdOpened();
    }

    public void makeReadyForTest() {
        loaded = true;
        if (loadCallback != null) {
            loadCallback.onRewardedAdLoaded();
        }
    }

    public void earnRewardForTest() {
        loaded = false;
        shownCallback.onUserEarnedReward(new RewardItem("reward", 1));
        shownCallback.onRewardedAdClosed();
    }
}
