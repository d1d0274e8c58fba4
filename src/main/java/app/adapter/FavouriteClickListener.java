/*
 * Shows a rewarded ad when one is loaded. Only after the user earns the reward does it switch one
 * audio item in or out of the activity's favourites and save the change. If no ad is loaded, it
 * asks for a new one and shows a not-found dialog instead. In both cases the calling dialog is
 * dismissed as soon as the click is handled. The activity's title and id lists are kept parallel
 * by changing both at the same index.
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

public class FavouriteClickListener implements View.OnClickListener
{
    public final MainActivity mainActivity;
    /**
     * Only the exact string "Added" removes the item; any other value, "Removed" included, adds
     * it.
     */
    public final String state;
    public final ImageView icon;
    public final String key;
    public  final int itemId;
    public final AlertDialog dialog;


    public FavouriteClickListener(MainActivity mainActivity, String state, ImageView icon, String key, final int itemId, AlertDialog dialog) {
        this.mainActivity = mainActivity;
        this.state = state;
        this.icon = icon;
        this.key = key;
        this.itemId = itemId;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {

        if (mainActivity.rewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdClosed() {
                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) {
                    mainActivity.showRewardNotFoundDialog();
                }

                @Override
                public void onRewardedAdOpened() {
                }

                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // A new ad object is requested once a reward is earned, so the next click has
                    // one to check for readiness.
                    mainActivity.lastAdTime = System.currentTimeMillis();
                    mainActivity.rewardedAd = mainActivity.createRewardAd();

                    mainActivity.lastRewardTime = System.currentTimeMillis();
                    // Only the reward time is saved through prefs; lastAdTime stays in memory.
                    mainActivity.prefs.setLastRewardTime(mainActivity.lastRewardTime);

                    if (state.equals("Added")) {
                        icon.setBackgroundResource(R.drawable.fav_normal);
                        if (mainActivity.audioFavTitles.contains(key)) {
                            // i is a primitive int, so the id list's remove takes it as an index,
                            // not as a value; with titles [A,B,C], ids [1,2,3] and key B, i is 1,
                            // leaving [A,C] and [1,3].
                            int i = mainActivity.audioFavTitles.indexOf(key);
                            mainActivity.audioFavTitles.remove(i);
                            mainActivity.audioFavIds.remove(i);
                            mainActivity.prefs.saveAudioFavourites(mainActivity.audioFavTitles, mainActivity.audioFavIds);
                        }
                    } else {
                        icon.setBackgroundResource(R.drawable.fav_active);
                        // This check stops a duplicate entry when the key is already present, so a
                        // repeated add leaves both lists and the saved data unchanged.
                        if (!mainActivity.audioFavTitles.contains(key)) {
                            mainActivity.audioFavTitles.add(key);
                            mainActivity.audioFavIds.add(itemId);
                            mainActivity.prefs.saveAudioFavourites(mainActivity.audioFavTitles, mainActivity.audioFavIds);
                        }
                    }

                    mainActivity.showRewardCongratsDialog();
                }
            };

            // The reward callback runs after this method returns, so the dialog below is already
            // dismissed when favourites change.
            mainActivity.rewardedAd.show(mainActivity, adCallback);

        } else {

            mainActivity.rewardedAd = mainActivity.createRewardAd();
            mainActivity.showRewardNotFoundDialog();
        }

        dialog.dismiss();
    }
}
