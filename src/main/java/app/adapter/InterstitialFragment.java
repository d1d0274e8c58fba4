/*
 * Gate screen that shows the activity's interstitial ad, when one is loaded, before opening a
 * video player. The cur_fragment argument chooses the target: "fav_play" leads to
 * FavouriteVideoFragment and any other non-null value leads to VideoFragment, and both get this
 * fragment's own argument bundle. When an ad is shown, the player opens from the ad's close
 * callback, which also stamps lastAdTime and starts loading the next ad. When there is no ad
 * object, or it is not loaded, the player opens at once. With no cur_fragment, no player is opened
 * and the inter_view layout stays on screen.
 */
package app.adapter;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dradevel.tanin.smallsurahquran.MainActivity;
import com.dradevel.tanin.smallsurahquran.R;
import com.google.android.gms.ads.AdListener;

public class InterstitialFragment extends Fragment {

    public MainActivity mainActivity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.inter_view, container, false);
        mainActivity =  (MainActivity) getActivity();

        // args may be null; then fragmentname stays null, and no title and no player are set up
        // below.
        Bundle args=this.getArguments();
        String fragmentname=null;

        if(args != null){
            fragmentname=args.getString("cur_fragment");
        }

        // The title follows the target: the favourites title for fav_play and the video title
        // otherwise. For fav_play with language "en", the name looked up is "en_nav_favourite".
        if (fragmentname != null){
            if (fragmentname.equals("fav_play")) {

                getActivity().setTitle(getString(mainActivity.getStringResourceId(getActivity(), mainActivity.language + "_nav_favourite")));

            } else {

                getActivity().setTitle(getString(mainActivity.getStringResourceId(getActivity(), mainActivity.language + "_nav_video")));

            }
        }


        if (mainActivity != null) {

            if (mainActivity.mInterstitialAd != null) {
                // show() is reached only for an ad that reports isLoaded(), so an ad that is not
                // loaded never holds up navigation.
                if (mainActivity.mInterstitialAd.isLoaded()) {
                    mainActivity.mInterstitialAd.show();
                    Log.e("jjjjjjjjjjjjjjjjjjj", "hereshow: "+fragmentname);

                    // The player is opened from the ad listener instead of right away
                    final String finalFragmentname = fragmentname;
                    // Setting the listener after show() replaces any listener the ad already had.
                    // The callback uses finalFragmentname because fragmentname is reassigned
                    // above, and an anonymous class can only capture effectively final locals.
                    mainActivity.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {

                            // lastAdTime records when this ad was dismissed, in wall-clock
                            // milliseconds, and loadInterstitialAd asks the activity to load the
                            // next ad.
                            mainActivity.lastAdTime = System.currentTimeMillis();
                            mainActivity.loadInterstitialAd();
                            Log.e("jjjjjjjjjjjjjjjjjjj", "here;: "+ finalFragmentname);

                            if (finalFragmentname != null) {
                                if (finalFragmentname.equals("fav_play")) {

                                    // The same args bundle, including cur_fragment, goes to the
                                    // player, so whatever the caller packed for playback reaches
                                    // it as it is.
                                    Fragment fragment = new FavouriteVideoFragment();
                                    fragment.setArguments(args);

                                    FragmentManager manager = mainActivity.getSupportFragmentManager();
                                    FragmentTransaction transaction = manager.beginTransaction();
                                    transaction.replace(R.id.containerFrag, fragment, "YoutubeFragFav");
                                    transaction.addToBackStack(null);
                                    // commitAllowingStateLoss lets the replace go through even
                                    // after the activity has saved its state, at the cost that the
                                    // change may be lost on restore.
                                    transaction.commitAllowingStateLoss();

                                } else {

                                    Log.e("jjjjjjjjjjjjjjjjjjj", "here;:goo "+ finalFragmentname);

                                    Fragment fragment = new VideoFragment();
                                    fragment.setArguments(args);

                                    FragmentManager manager = mainActivity.getSupportFragmentManager();
                                    FragmentTransaction transaction = manager.beginTransaction();
                                    // VideoFragment is tagged YoutubeFrag and the favourite player
                                    // YoutubeFragFav, the same tag that FavouriteFragment uses.
                                    transaction.replace(R.id.containerFrag, fragment, "YoutubeFrag");
                                    transaction.addToBackStack(null);
                                    transaction.commitAllowingStateLoss();
                                    Log.e("jjjjjjjjjjjjjjjjjjj", "here;:end "+ finalFragmentname);

                                }
                            }

                        }
                    });

                } else {
                    // The ad object exists but is not loaded yet, so navigation happens at once
                    // with the same choice between fav_play and video.
                    if (fragmentname != null) {
                        if (fragmentname.equals("fav_play")) {

                            Fragment fragment = new FavouriteVideoFragment();
                            fragment.setArguments(args);

                            FragmentManager manager = mainActivity.getSupportFragmentManager();
                            FragmentTransaction transaction = manager.beginTransaction();
                            transaction.replace(R.id.containerFrag, fragment, "YoutubeFragFav");
                            transaction.addToBackStack(null);
                            transaction.commitAllowingStateLoss();

                        } else {

                            Fragment fragment = new VideoFragment();
                            fragment.setArguments(args);

                            FragmentManager manager = mainActivity.getSupportFragmentManager();
                            FragmentTransaction transaction = manager.beginTransaction();
                            transaction.replace(R.id.containerFrag, fragment, "YoutubeFrag");
                            transaction.addToBackStack(null);
                            transaction.commitAllowingStateLoss();

                        }
                    } else {
                        if (fragmentname != null) {
                            if (fragmentname.equals("fav_play")) {

                                Fragment fragment = new FavouriteVideoFragment();
                                fragment.setArguments(args);

                                FragmentManager manager = mainActivity.getSupportFragmentManager();
                                FragmentTransaction transaction = manager.beginTransaction();
                                transaction.replace(R.id.containerFrag, fragment, "YoutubeFragFav");
                                transaction.addToBackStack(null);
                                transaction.commitAllowingStateLoss();

                            } else {

                                Fragment fragment = new VideoFragment();
                                fragment.setArguments(args);

                                FragmentManager manager = mainActivity.getSupportFragmentManager();
                                FragmentTransaction transaction = manager.beginTransaction();
                                transaction.replace(R.id.containerFrag, fragment, "YoutubeFrag");
                                transaction.addToBackStack(null);
                                transaction.commitAllowingStateLoss();

                            }
                        }
                    }
                }

            } else {
                // The activity has no interstitial object, so the player opens at once.
                if (fragmentname != null) {
                    if (fragmentname.equals("fav_play")) {

                        Fragment fragment = new FavouriteVideoFragment();
                        fragment.setArguments(args);

                        FragmentManager manager = mainActivity.getSupportFragmentManager();
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.replace(R.id.containerFrag, fragment, "YoutubeFragFav");
                        transaction.addToBackStack(null);
                        transaction.commitAllowingStateLoss();

                    } else {

                        Fragment fragment = new VideoFragment();
                        fragment.setArguments(args);

                        FragmentManager manager = mainActivity.getSupportFragmentManager();
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.replace(R.id.containerFrag, fragment, "YoutubeFrag");
                        transaction.addToBackStack(null);
                        transaction.commitAllowingStateLoss();

                    }
                }
            }
        }else{
            if (fragmentname != null) {
                if (fragmentname.equals("fav_play")) {

                    Fragment fragment = new FavouriteVideoFragment();
                    fragment.setArguments(args);

                    FragmentManager manager = mainActivity.getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.replace(R.id.containerFrag, fragment, "YoutubeFragFav");
                    transaction.addToBackStack(null);
                    transaction.commitAllowingStateLoss();

                } else {

                    Fragment fragment = new VideoFragment();
                    fragment.setArguments(args);

                    FragmentManager manager = mainActivity.getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.replace(R.id.containerFrag, fragment, "YoutubeFrag");
                    transaction.addToBackStack(null);
                    transaction.commitAllowingStateLoss();

                }
            }
        }




        return v;
    }

}
