/*
 * Lets the user switch one video entry in or out of favourites, with the change granted as a
 * rewarded-ad reward. When an ad is loaded it is shown, and earning the reward updates the
 * activity's parallel videoTitles and videoLinks lists, saves them and shows a congratulations
 * dialog. If no ad is loaded, a new one is requested and a not-found dialog appears. The calling
 * dialog is dismissed right after the click in either case.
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

public class SurahFavouriteClickListener implements View.OnClickListener
{
    public final MainActivity mainActivity;
    /**
     * Only the exact string "Added" removes the entry; any other value adds it.
     */
    public final String state;
    public final ImageView icon;
    public final String surah;
    public final String surahName;
    public final AlertDialog dialog;

    public SurahFavouriteClickListener(final MainActivity mainActivity, final String state, final ImageView icon, final String surah, final String surahName, final AlertDialog dialog){
        this.mainActivity = mainActivity;
        this.state = state;
        this.icon = icon;
        this.surah = surah;
        this.surahName = surahName;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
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
                    mainActivity.lastAdTime = System.currentTimeMillis();
                    // Earning a reward requests a new ad object, so a later click has one to
                    // check.
                    mainActivity.rewardedAd = mainActivity.createRewardAd();

                    mainActivity.lastRewardTime = System.currentTimeMillis();
                    // The reward time is saved through prefs, while lastAdTime is only set on the
                    // activity.
                    mainActivity.prefs.setLastRewardTime(mainActivity.lastRewardTime);

                    if (state.equals("Added")) {
                        icon.setBackgroundResource(R.drawable.fav_normal);
                        if (mainActivity.videoTitles.contains(surah)) {
                            // The same index is removed from both lists to keep titles and links
                            // aligned; with titles [S1,S2] and links [L1,L2], removing S1 leaves
                            // [S2] and [L2].
                            int i = mainActivity.videoTitles.indexOf(surah);
                            mainActivity.videoTitles.remove(i);
                            mainActivity.videoLinks.remove(i);
                            mainActivity.prefs.saveVideoFavourites(mainActivity.videoTitles, mainActivity.videoLinks);
                        }

                    } else {
                        icon.setBackgroundResource(R.drawable.fav_active);
                        // The contains check prevents a duplicate title, so adding an entry that
                        // is already present leaves both lists and the saved copy unchanged.
                        if (!mainActivity.videoTitles.contains(surah)) {
                            mainActivity.videoTitles.add(surah);
                            // surahName is appended to videoLinks, so the link list at index i
                            // holds the surahName given for title i.
                            mainActivity.videoLinks.add(surahName);
                            mainActivity.prefs.saveVideoFavourites(mainActivity.videoTitles, mainActivity.videoLinks);
                        }
                    }

                    mainActivity.showRewardCongratsDialog();
                }
            };

            // The callback fires after onClick returns, so the dismissal below always happens
            // before the favourites are touched.
            mainActivity.rewardedAd.show(mainActivity, adCallback);

        } else {

            mainActivity.rewardedAd = mainActivity.createRewardAd();
            mainActivity.showRewardNotFoundDialog();
        }
        dialog.dismiss();
    }
}
