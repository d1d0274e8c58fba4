package app.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.prefs.AppPrefs;

import com.dradevel.tanin.smallsurahquran.MainActivity;
import com.dradevel.tanin.smallsurahquran.R;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FavouriteVideoFragment extends Fragment {
    // tracks whether the YouTube player is in fullscreen
    public boolean fullScreen;
    // reference to the MainActivity instance this fragment is attached to
    public MainActivity mainActivity;
    // stores the favourite list in json format, fetched from Shared Preferences
    public String favouriteJson;
    // title list to show in the adapter, read from json
    public LinkedList<String> titles = new LinkedList<String>();
    // link list to show in the adapter, read from json
    public LinkedList<String> links = new LinkedList<String>();
    // adapter object for the title and link lists
    public PlainVideoAdapter videoAdapter;
    // Class that handles the SharedPreferences related app event
    public AppPrefs favouriteStore;

    // holds the favourite state of the currently playing video
    public String favouriteState = "Removed"; // removed to show grayed out heart on first load
    public String videoId;
    public String videoTitle;
    public YouTubePlayer youTubePlayer;
    public TextView titleView;
    public LinearLayout favouriteButton;
    public ImageView favouriteIcon;
    public ListView listView;
    public ProgressBar progressBar;

    public MainActivity hostActivity;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_youtube_play_fav, container, false);

        //get id for tv of title
        titleView = (TextView) fragmentView.findViewById(R.id.tvName);

        // initialize the favouriteStore object to access the Shared Preferences
        favouriteStore = new AppPrefs(getActivity());

        favouriteButton = (LinearLayout) fragmentView.findViewById(R.id.favouriteCarry);
        favouriteIcon = (ImageView) fragmentView.findViewById(R.id.favourite);

        // get reference to the title list view
        listView = fragmentView.findViewById(R.id.listData);

        //get id for progress-bar
        progressBar = (ProgressBar) fragmentView.findViewById(R.id.simpleProgressBar);
        hostActivity = (MainActivity) getActivity();
        // Reads the arguments and fills videoId and videoTitle before the favourite check below,
        // which depends on videoTitle. With no connection these stay null, so the heart starts
        // grey.
        startPlayerOrShowError();

        getActivity().setTitle(getString(hostActivity.getStringResourceId(getActivity(), hostActivity.language + "_nav_favourite")));

        // set the favourite state from the favourite video list
        if(mainActivity.videoTitles.contains(videoTitle)) {
            favouriteState = "Added";
            favouriteIcon.setBackgroundResource(R.drawable.fav_active);
        }else{
            favouriteState = "Removed";
            favouriteIcon.setBackgroundResource(R.drawable.fav_normal);
        }
        favouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // code to add/remove to favourite goes here;
                // initial fav state assuming not in favourite list
                if (mainActivity.videoTitles.contains(videoTitle)) { // video in favourite list
                    favouriteState = "Added";
                    favouriteIcon.setBackgroundResource(R.drawable.fav_active);
                } else { // video not in favourite list
                    favouriteState = "Removed";
                    favouriteIcon.setBackgroundResource(R.drawable.fav_normal);
                }
                ((MainActivity) getActivity()).toggleVideoFavourite(favouriteIcon, videoTitle, videoId,
                        favouriteState);
            }
        });
        // if at least one video link available in favourite list
        // read the videos from favourite list and show the list view.
        // a dummy item is always displayed at the top of the list.
        // if list is not available then the list view is hidden
        if (mainActivity.videoTitles == null ||  mainActivity.videoTitles.size()< 1) { // no item in favourite list
            // no item to display, so hide the listView
            listView.setVisibility(View.GONE);

        } else {
            // show the listView
            listView.setVisibility(View.VISIBLE);
            // Read the list of videos in the favourite list into a JSON string
            favouriteJson = favouriteStore.getFavouriteVideoList();
            // clear the title and link arraylists to add new items
            titles.clear();
            links.clear();

            // add a dummy item to displayed at the top of the list
            titles.add("dummy");
            links.add("dummy");

            // If the JSON is malformed, the catch only logs it. The progress bar stays visible and
            // no adapter is set.
            try {
                JSONArray jsonArray = new JSONArray(favouriteJson);

                // Extracting title and link from JSON
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i); // video link from the list
                    String title = jsonObject.getString("fav_title");
                    String link = jsonObject.getString("fav_link");
                    titles.add(title);
                    links.add(link);

                    int aSize = titles.size();
                    // The adapter wraps the same titles and links lists, so later additions only
                    // need notifyDataSetChanged. If the JSON array is empty, no adapter is ever
                    // set, even though the list view is visible.
                    if (i == 0) { // adapter object first created and set once the first item is available
                        videoAdapter = new PlainVideoAdapter(mainActivity, titles, links);
                        listView.setAdapter(videoAdapter);
                    } else { // adapter object already created, so set item into it and refresh
                        videoAdapter.notifyDataSetChanged();
                    }
                    // set listener to the Video item
                    listView.setOnItemClickListener(new FavouriteVideoItemListener(this));
                }
                // hide progressbar
                progressBar.setVisibility(View.GONE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return fragmentView;
    }

    /**
     * Plays the video from the fragment arguments when a network is active. Otherwise it shows a
     * retry/exit dialog. Retry calls this method again, so each failed retry opens a new dialog.
     */
    public void startPlayerOrShowError(){
        //detect connectivity
        boolean connected = false;
        ConnectivityManager connectivityManager
                = (ConnectivityManager) mainActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        if (networkInfo != null && networkInfo.isConnected()) {
            connected = true;
        }

        if(connected) {

            // read videoId and videoTitle from the fragment arguments for playing
            Bundle bundle = new Bundle();
            // The new Bundle above is replaced straight away. Only the fragment's own arguments
            // are used. A null or empty bundle plays nothing and shows no error.
            bundle = this.getArguments();

            if (bundle != null && !bundle.isEmpty()) { // we have info in the bundle
                videoId = bundle.getString("playvideo");
                videoTitle = bundle.getString("playvideotitle");
                // set the videoTitle to its tv view
                titleView.setText(videoTitle);
                YouTubePlayerSupportFragment youtubePlayerFragment = new YouTubePlayerSupportFragment();
                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The player fragment must be placed in the child container before initialisation,
                // so the listener can attach to a live player.
                transaction.replace(R.id.youtube_fragment, youtubePlayerFragment, null);
                transaction.commit();
                // init YouTube player
                FavouriteYouTubeInitListener initListener = new FavouriteYouTubeInitListener(this);
                youtubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", initListener);
            }
        }
        else{
            final Context context = hostActivity;
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.alert_dialog_no_internet, null);

            TextView tvDetail = (TextView) dialogView.findViewById(R.id.tvDetail);
            AppCompatButton retry= (AppCompatButton) dialogView.findViewById(R.id.retry);
            AppCompatButton cancel= (AppCompatButton) dialogView.findViewById(R.id.cancel);
            TextView title = (TextView) dialogView.findViewById(R.id.alert_title);
            title.setText(getString(hostActivity.getStringResourceId(hostActivity, hostActivity.language + "_notice")));
            tvDetail.setText(getString(hostActivity.getStringResourceId(hostActivity, hostActivity.language + "_error_msg_connection")));
            retry.setText(getString(hostActivity.getStringResourceId(hostActivity, hostActivity.language + "_retry")));
            cancel.setText(getString(hostActivity.getStringResourceId(hostActivity, hostActivity.language + "_exit")));

            builder.setView(dialogView);


            final AlertDialog dialog = builder.create();
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is closed before the retry so it does not stay under a new dialog
                    // or under the player.
                    dialog.cancel();
                    startPlayerOrShowError();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mainActivity.onBackPressed();
                    dialog.cancel();
                }
            });
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // The value 4 matches KeyEvent.KEYCODE_BACK. Back leaves the screen instead of
                    // only dismissing the dialog. Returning false lets the event continue as well.
                    final int KEYCODE_BACK = 4;
                    if (keyCode == KEYCODE_BACK) {

                        mainActivity.onBackPressed();
                        dialog.cancel();
                    }
                    return false;
                }
            });
            dialog.show();
        }

    }

    // method to get the reference to the MainActivity
    @Override
    public void onAttach(Context context) {
        // get reference to the MainActivity instance
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
        // hide the banner in this fragment
        if (mainActivity != null) {
            mainActivity.setBannerVisible(false);
        }
        super.onAttach(context);
    }
}
