/*
 * Handles a favourite click that is paid for with a rewarded ad. When an ad is loaded it is shown,
 * and earning the reward adds or removes one audio item in the activity's parallel title and id
 * lists and saves them. Afterwards it refreshes the favourites fragment if that fragment is
 * showing. Without a loaded ad it asks for a new one and shows a not-found dialog. The dialog that
 * opened this action is dismissed right after the click in either branch.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.dradevel.tanin.smallsurahquran.MainActivity;
import com.dradevel.tanin.smallsurahquran.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public class FavouriteRefreshClickListener implements View.OnClickListener
{
    public final MainActivity mainActivity;
    /**
     * Only the exact string "Added" leads to removal; every other value adds the item.
     */
    public final String state;
    public final ImageView icon;
    public final String key;
    public final AlertDialog dialog;
    public final int itemId;

    public FavouriteRefreshClickListener(final MainActivity mainActivity, final String state, final ImageView icon, final String key,final int itemId, final AlertDialog dialog) {
        this.mainActivity = mainActivity;
        this.state = state;
        this.icon = icon;
        this.key = key;
        this.itemId=itemId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        if (this.mainActivity.rewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                public void onRewardedAdFailedToShow(AdError adError) {
                    mainActivity.showRewardNotFoundDialog();
                }

                public void onRewardedAdClosed() {
                }

                public void onUserEarnedReward(RewardItem rewardItem) {
                    // A fresh ad object is requested once the reward is earned, so the next click
                    // has an ad to check.
                    mainActivity.lastAdTime = System.currentTimeMillis();
                    mainActivity.rewardedAd = mainActivity.createRewardAd();

                    mainActivity.lastRewardTime = System.currentTimeMillis();
                    // The reward time is written to prefs, while lastAdTime is kept only on the
                    // activity.
                    mainActivity.prefs.setLastRewardTime(mainActivity.lastRewardTime);

                    if (state.equals("Added")) {
                        icon.setBackgroundResource(R.drawable.fav_normal);
                        if (mainActivity.audioFavTitles.contains(key)) {
                            // Because i is a primitive int, the id list's remove uses it as a
                            // position; with titles [X,Y] and ids [7,9], key X gives i = 0 and
                            // leaves [Y] and [9].
                            int i =mainActivity.audioFavTitles.indexOf(key);
                            mainActivity.audioFavTitles.remove(i);
                            mainActivity.audioFavIds.remove(i);
                            mainActivity.prefs.saveAudioFavourites(mainActivity.audioFavTitles, mainActivity.audioFavIds);
                        }

                    } else {
                        icon.setBackgroundResource(R.drawable.fav_active);
                        // The contains check keeps a title from being appended twice, so adding an
                        // item that is already present changes nothing and saves nothing.
                        if (!mainActivity.audioFavTitles.contains(key)) {
                            mainActivity.audioFavTitles.add(key);
                            mainActivity.audioFavIds.add(itemId);
                            mainActivity.prefs.saveAudioFavourites(mainActivity.audioFavTitles, mainActivity.audioFavIds);
                        }
                    }

                    // The favourites fragment is refreshed only if it exists and isVisible() is true,
                    // since it may not be present.
                    FavouriteAudioFragment favouriteAudioFragment = (FavouriteAudioFragment) mainActivity.getSupportFragmentManager().findFragmentByTag("FavouriteAudiolist");

                    if (favouriteAudioFragment != null && favouriteAudioFragment.isVisible())
                    {
                        favouriteAudioFragment.refreshList();
                    }
                }

        public void onRewardedAdOpened() {
        }
    };
        // The callback runs after this click returns, so the dialog dismissal below happens before
        // any favourite change.
        this.mainActivity.rewardedAd.show(this.mainActivity, adCallback);
    } else
    {
        this.mainActivity.rewardedAd = this.mainActivity.createRewardAd();
        this.mainActivity.showRewardNotFoundDialog();
    }
        this.dialog.dismiss();
}
}
