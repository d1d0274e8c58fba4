package app.adapter;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dradevel.tanin.smallsurahquran.MainActivity;
import com.dradevel.tanin.smallsurahquran.R;
import com.google.android.gms.ads.AdListener;

/**
 * Intermediate screen that shows a loaded interstitial ad before opening a player. The
 * "cur_fragment" argument picks the player: "fav_play" opens FavouriteVideoFragment, and any other
 * value opens VideoFragment. The same arguments bundle is passed on to the player.
 */
public class InterstitialFragment extends Fragment {

    public MainActivity mainActivity;


    @Override
    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.inter_view, container, false);
        mainActivity =  (MainActivity) g();

        Bundle args=this.g;
        String fragmentname=null;

        if(args != null){
            fragmentname=args.getString("cur_fragment");
        }

        // When there are no arguments or no "cur_fragment" value, the title is left unchanged and
        // no player is opened on any path.
        if (fragmentname != null){
            if (fragmentname.equals("fav_play")) {

                g().setTitle(y(mainActivity.getStringResourceId(g(), mainActivity.language + "_nav_favourite")));

            } else {

                g().setTitle(y(mainActivity.getStringResourceId(g(), mainActivity.language + "_nav_video")));

            }
        }


        if (mainActivity != null) {

            if (mainActivity.mInterstitialAd != null) {
                // An ad is shown only when the activity's interstitial reports it is ready;
                // otherwise the player opens right away.
                if (mainActivity.mInterstitialAd.isLoaded()) {
                    mainActivity.mInterstitialAd.show();
                    Log.e("jjjjjjjjjjjjjjjjjjj", "hereshow: "+fragmentname);

                    // The player is opened from the ad listener instead of right away
                    final String finalFragmentname = fragmentname;
                    mainActivity.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {

                            // Records when the ad finished and starts loading the next
                            // interstitial before moving on to the player.
                            mainActivity.lastAdTime = System.currentTimeMillis();
                            mainActivity.loadInterstitialAd();
                            Log.e("jjjjjjjjjjjjjjjjjjj", "here;: "+ finalFragmentname);

                            if (finalFragmentname != null) {
                                if (finalFragmentname.equals("fav_play")) {

                                    Fragment fragment = new FavouriteVideoFragment();
                                    fragment.r0(args);

                                    d.n.b.r manager = mainActivity.l();
                                    d.n.b.a transaction = new d.n.b.a(manager);
                                    transaction.f(R.id.containerFrag, fragment, "YoutubeFragFav");
                                    transaction.c(null);
                                    // These transactions commit with i() rather than d(), which
                                    // the list screens use.
                                    transaction.i();

                                } else {

                                    Log.e("jjjjjjjjjjjjjjjjjjj", "here;:goo "+ finalFragmentname);

                                    Fragment fragment = new VideoFragment();
                                    fragment.r0(args);

                                    d.n.b.r manager = mainActivity.l();
                                    d.n.b.a transaction = new d.n.b.a(manager);
                                    transaction.f(R.id.containerFrag, fragment, "YoutubeFrag");
                                    transaction.c(null);
                                    transaction.i();
                                    Log.e("jjjjjjjjjjjjjjjjjjj", "here;:end "+ finalFragmentname);

                                }
                            }

                        }
                    });

                } else {
                    if (fragmentname != null) {
                        if (fragmentname.equals("fav_play")) {

                            Fragment fragment = new FavouriteVideoFragment();
                            fragment.r0(args);

                            d.n.b.r manager = mainActivity.l();
                            d.n.b.a transaction = new d.n.b.a(manager);
                            transaction.f(R.id.containerFrag, fragment, "YoutubeFragFav");
                            transaction.c(null);
                            transaction.i();

                        } else {

                            Fragment fragment = new VideoFragment();
                            fragment.r0(args);

                            d.n.b.r manager = mainActivity.l();
                            d.n.b.a transaction = new d.n.b.a(manager);
                            transaction.f(R.id.containerFrag, fragment, "YoutubeFrag");
                            transaction.c(null);
                            transaction.i();

                        }
                    } else {
                        if (fragmentname != null) {
                            if (fragmentname.equals("fav_play")) {

                                Fragment fragment = new FavouriteVideoFragment();
                                fragment.r0(args);

                                d.n.b.r manager = mainActivity.l();
                                d.n.b.a transaction = new d.n.b.a(manager);
                                transaction.f(R.id.containerFrag, fragment, "YoutubeFragFav");
                                transaction.c(null);
                                transaction.i();

                            } else {

                                Fragment fragment = new VideoFragment();
                                fragment.r0(args);

                                d.n.b.r manager = mainActivity.l();
                                d.n.b.a transaction = new d.n.b.a(manager);
                                transaction.f(R.id.containerFrag, fragment, "YoutubeFrag");
                                transaction.c(null);
                                transaction.i();

                            }
                        }
                    }
                }

            } else {
                if (fragmentname != null) {
                    if (fragmentname.equals("fav_play")) {

                        Fragment fragment = new FavouriteVideoFragment();
                        fragment.r0(args);

                        d.n.b.r manager = mainActivity.l();
                        d.n.b.a transaction = new d.n.b.a(manager);
                        transaction.f(R.id.containerFrag, fragment, "YoutubeFragFav");
                        transaction.c(null);
                        transaction.i();

                    } else {

                        Fragment fragment = new VideoFragment();
                        fragment.r0(args);

                        d.n.b.r manager = mainActivity.l();
                        d.n.b.a transaction = new d.n.b.a(manager);
                        transaction.f(R.id.containerFrag, fragment, "YoutubeFrag");
                        transaction.c(null);
                        transaction.i();

                    }
                }
            }
        }else{
            if (fragmentname != null) {
                if (fragmentname.equals("fav_play")) {

                    Fragment fragment = new FavouriteVideoFragment();
                    fragment.r0(args);

                    d.n.b.r manager = mainActivity.l();
                    d.n.b.a transaction = new d.n.b.a(manager);
                    transaction.f(R.id.containerFrag, fragment, "YoutubeFragFav");
                    transaction.c(null);
                    transaction.i();

                } else {

                    Fragment fragment = new VideoFragment();
                    fragment.r0(args);

                    d.n.b.r manager = mainActivity.l();
                    d.n.b.a transaction = new d.n.b.a(manager);
                    transaction.f(R.id.containerFrag, fragment, "YoutubeFrag");
                    transaction.c(null);
                    transaction.i();

                }
            }
        }




        return v;
    }

}
