/*
 * Shows the user's saved favourite videos as a list and opens the favourite player when one is
 * tapped. onCreateView wires up the views. Then, only when the activity's videoTitles holds at
 * least one entry, it reads the stored favourites JSON from AppPrefs and hands it to
 * loadFavourites; otherwise it shows the localized empty-list message. loadFavourites refills the
 * parallel titles and links lists that the adapter reads, and pull-to-refresh and the retry button
 * repeat the same check and load. A tap builds a FavouriteVideoFragment with the chosen title and
 * link and swaps it into containerFrag on the back stack.
 */
package app.adapter;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.prefs.AppPrefs;

import com.dradevel.tanin.smallsurahquran.MainActivity;
import com.dradevel.tanin.smallsurahquran.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FavouriteFragment extends Fragment implements AbsListView.OnScrollListener {
    public ListView listView;
    public FavouriteVideoAdapter adapter;


    /**
     * Parallel lists: index i of titles and links describes the same favourite. The adapter is
     * given these same list objects, so it sees every change once notifyDataSetChanged is called.
     */
    public LinkedList<String> titles = new LinkedList<>();
    public LinkedList<String> links = new LinkedList<>();

    public SwipeRefreshLayout swipeRefresh;
    public RelativeLayout networkErrorLayout;
    public TextView errorText, noItemText;
    public AppCompatButton retryButton;

    public MainActivity mainActivity;
    public ProgressBar progressBar;

    public SharedPreferences prefs;

    /**
     * Holds the last JSON string read from the favourites store; each load path stores it here and
     * then passes it to loadFavourites.
     */
    public String jsonData = "";

    public AppPrefs favouritesStore;
    /**
     * Set from the gotoItem argument; while true, each load that yields at least one item scrolls
     * the list to position 0, and nothing in this class clears it.
     */
    public boolean gotoItemPending = false;

    public InterstitialAd interstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        Bundle args = this.getArguments();

        View view = inflater.inflate(R.layout.fragment_fav_videolist,container,false);
        mainActivity = (MainActivity) getActivity();
        getActivity()
                .setTitle(getString(mainActivity.getStringResourceId(getActivity(), mainActivity.language + "_nav_favourite")));
        if (mainActivity != null)   mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        listView = view.findViewById(R.id.listData);
        swipeRefresh = view.findViewById(R.id.sw_refresh);
        networkErrorLayout = view.findViewById(R.id.networkerror);
        retryButton = view.findViewById(R.id.retry);
        errorText = view.findViewById(R.id.errormsg);
        noItemText = view.findViewById(R.id.noitem);



        // Favourites come from AppPrefs as one JSON string, read through getFavouriteVideoList.
        favouritesStore = new AppPrefs(mainActivity);

        interstitialAd = new InterstitialAd(mainActivity);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstiial_ad_unit));

        errorText.setText(getActivity().getString(
                mainActivity.getStringResourceId(getActivity(), mainActivity.language + "_error_msg_connection")));

        retryButton.setText(getActivity().getString(
                mainActivity.getStringResourceId(getActivity(), mainActivity.language + "_retry")));


        // A missing bundle or a missing gotoItem key both count as false, which leaves
        // gotoItemPending off.
        if (args != null) {
            if (args.getBoolean("gotoItem")) {
                mainActivity.getClass();
                gotoItemPending = true;
            }
        }

        progressBar = view.findViewById(R.id.simpleProgressBar);
        // The network-error panel starts hidden and is hidden again at the end of each successful
        // parse.
        networkErrorLayout.setVisibility(View.GONE);

        prefs = getActivity().getSharedPreferences(
                "gojolData", getActivity().MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {

                if (interstitialAd != null) {
                    FavouriteFragment.this.getClass();
                }
                // arg2 is the tapped position and indexes titles and links alike; entries titled
                // "dummy" do nothing when tapped.
                if (!titles.get(arg2).equals("dummy")) {

                    Fragment fragment = new FavouriteVideoFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("playvideo", links.get(arg2));
                    bundle.putString("playvideotitle", titles.get(arg2));
                    fragment.setArguments(bundle);

                    FragmentManager manager = getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    // replace plus addToBackStack lets Back return to this list, and the tag
                    // YoutubeFragFav names the player fragment in the manager.
                    transaction.replace(R.id.containerFrag, fragment, "YoutubeFragFav");
                    transaction.addToBackStack(null);
                    transaction.commit();

                }
            }
        });

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }
        });

        // Scroll events go to this fragment's own onScroll and onScrollStateChanged at the end of
        // the class.
        listView.setOnScrollListener(this);


        // Favourites load only when the activity's videoTitles is non-null and non-empty; the
        // stored favourites are not checked here, so an empty stored array still shows the list
        // area with no rows.
        if (mainActivity.videoTitles != null) {
            if (mainActivity.videoTitles.size() >= 1) {
                swipeRefresh.setVisibility(View.VISIBLE);
                noItemText.setVisibility(View.GONE);

                jsonData = favouritesStore.getFavouriteVideoList();
                loadFavourites(jsonData);
            } else {
                swipeRefresh.setVisibility(View.GONE);

                noItemText.setVisibility(View.VISIBLE);
                noItemText.setText(getString(mainActivity.getStringResourceId(getActivity(),  mainActivity.language + "_favourite_list_no_video")));
            }
        } else {
            swipeRefresh.setVisibility(View.GONE);

            noItemText.setVisibility(View.VISIBLE);
            noItemText.setText(getString(mainActivity.getStringResourceId(getActivity(),  mainActivity.language + "_favourite_list_no_video")));
        }
        // Pull to refresh repeats the load from the start of this method, and it always stops the
        // refresh spinner when it finishes.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mainActivity.videoTitles != null) {
                    if (mainActivity.videoTitles.size() >= 1) {
                        swipeRefresh.setVisibility(View.VISIBLE);
                        noItemText.setVisibility(View.GONE);

                        jsonData = favouritesStore.getFavouriteVideoList();
                        loadFavourites(jsonData);
                    } else {
                        swipeRefresh.setVisibility(View.GONE);
                        noItemText.setVisibility(View.VISIBLE);
                        noItemText.setText(getString(mainActivity.getStringResourceId(getActivity(),  mainActivity.language + "_favourite_list_no_video")));
                    }
                } else {
                    // When videoTitles is null, only visibilities change here, and noItemText
                    // keeps whatever text it already had.
                    swipeRefresh.setVisibility(View.GONE);
                    noItemText.setVisibility(View.VISIBLE);
                }
                swipeRefresh.setRefreshing(false);
            }
        });
        // Retry runs the same check and load as pull-to-refresh but does not touch the refresh
        // spinner.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mainActivity.videoTitles != null) {
                    if (mainActivity.videoTitles.size() >= 1) {
                        swipeRefresh.setVisibility(View.VISIBLE);
                        noItemText.setVisibility(View.GONE);

                        jsonData = favouritesStore.getFavouriteVideoList();
                        loadFavourites(jsonData);
                    } else {
                        swipeRefresh.setVisibility(View.GONE);
                        noItemText.setVisibility(View.VISIBLE);
                        noItemText.setText(getString(mainActivity.getStringResourceId(getActivity(),  mainActivity.language + "_favourite_list_no_video")));
                    }
                } else {
                    swipeRefresh.setVisibility(View.GONE);
                    noItemText.setVisibility(View.VISIBLE);
                }
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        // The activity's interstitial is refreshed before the superclass resume runs.
        mainActivity.refreshInterstitial();
        super.onResume();
    }

    /**
     * Rebuilds the list from a JSON array such as
     * [{"fav_title":"A","fav_link":"x"},{"fav_title":"B","fav_link":"y"}], which gives titles [A,
     * B] and links [x, y]. Each object needs both keys as strings. A malformed string or a missing
     * key throws JSONException, which is only printed; the entries added so far, the progress bar
     * and the older click listener then stay as they were.
     */
    public final void loadFavourites(String jsonData) {
        // Clearing first and notifying any adapter from an earlier load makes it show the emptied
        // lists instead of stale rows, even if parsing fails before the first element.
        titles.clear();
        links.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        try {
            // With an empty array the loop does not run and no new adapter is made, so the screen
            // shows the emptied earlier adapter, or nothing.
            JSONArray jArray = new JSONArray(jsonData);
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject jObject = jArray.getJSONObject(i);

                String onetitle = jObject.getString("fav_title");
                String onelink = jObject.getString("fav_link");

                titles.add(onetitle);
                links.add(onelink);

                int lastitem = titles.size();

                // The adapter is created only for the first element and is notified for each later
                // one; a previous adapter was already told that the lists were emptied.
                if (i == 0) {
                    adapter = new FavouriteVideoAdapter(mainActivity,
                            titles, links);
                    listView.setAdapter(adapter);

                } else {
                    adapter.notifyDataSetChanged();
                }
            }

            // Scrolls to the first row only when at least one favourite was loaded and gotoItem
            // was requested.
            if ((titles.size() > 0) && gotoItemPending) {

                listView.setSelection(0);
            }

            // Replaces the click listener set in onCreateView, with the same behaviour apart from the
            // interstitial check.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                        long arg3) {

                    if (!titles.get(arg2).equals("dummy")) {

                        Fragment fragment = new FavouriteVideoFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("playvideo", links.get(arg2));
                        bundle.putString("playvideotitle", titles.get(arg2));
                        fragment.setArguments(bundle);

                        FragmentManager manager = getActivity().getSupportFragmentManager();
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.replace(R.id.containerFrag, fragment, "YoutubeFragFav");
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                }
            });


            // Reached only after the whole array has parsed; this hides the loading spinner and
            // the error panel.
            progressBar.setVisibility(View.GONE);
            networkErrorLayout.setVisibility(View.GONE);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onScroll(AbsListView view, int first, int visible, int total) {

        int lastInScreen = first + visible;

        if (lastInScreen == titles.size()) {
            int lastItem = titles.size();
        } else {
            int lastItem2 = links.size();
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }
}
