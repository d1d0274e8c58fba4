/*
 * Plays one YouTube video given through the fragment arguments, shows a favourite toggle for it,
 * and lists further videos below. onAttach records a MainActivity host and hides its banner.
 * onCreateView then binds the views, checks connectivity, starts the player and sets the favourite
 * icon. The list comes from JSON cached in AppPrefs, or from a Volley POST when that cache is null
 * or empty; VideoResponseListener or VideoErrorListener then fills the lists or shows the error
 * view. Either way a PlainVideoAdapter is built on the first entry and refreshed for each later
 * one, and a PlaylistItemClickListener is attached.
 */
package app.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.config.ServerUrls;
import app.prefs.AppPrefs;

import com.android.volley.Request;
import com.dradevel.tanin.smallsurahquran.MainActivity;
import com.dradevel.tanin.smallsurahquran.R;
import com.dradevel.tanin.smallsurahquran.volley.AppController;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoFragment extends Fragment {
    /**
     * Set from getActivity in onCreateView and used for localized strings, while hostActivity
     * holds the host passed to onAttach.
     */
    MainActivity mainActivity;
    String videoTitle;
    private ImageView favouriteIcon;
    TextView titleView;
    LinearLayout favouriteContainer;
    /**
     * titles and links are parallel: index i of each describes one video, and PlainVideoAdapter
     * gets both.
     */
    LinkedList<String> titles = new LinkedList<String>();
    LinkedList<String> links = new LinkedList<String>();
    PlainVideoAdapter videoAdapter;
    AppPrefs prefs;
    ListView listView;
    RelativeLayout networkErrorView;
    ProgressBar progressBar;
    String videoLink;
    /**
     * Holds "Added" or "Removed" and is passed to toggleVideoFavourite as the state before the
     * toggle.
     */
    String favouriteState = "Removed";
    /**
     * Set only in onAttach when the context is a MainActivity; onCreateView and the listeners read
     * its video favourites without a null check, so the fragment must be attached to one.
     */
    MainActivity hostActivity;
    public YouTubePlayer youTubePlayer;
    /**
     * Updated by the fullscreen listener set up in YouTubeInitListener.
     */
    public boolean fullScreen;
    /**
     * Index of the last entry added; with three cached videos the lists hold the "dummy" entry
     * plus three, so it ends at 3.
     */
    int selectedIndex = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView =inflater.inflate(R.layout.fragment_youtube_play, container, false);
        mainActivity = (MainActivity) getActivity();

        getActivity().setTitle( getString(mainActivity.getStringResourceId(getActivity(),mainActivity.language+"_nav_video")));
        Log.e("jjjjjjjjjjjjjjjjjjj", "here;: yf" );
        if(hostActivity!=null) {
            hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        titleView = (TextView)rootView.findViewById(R.id.tvName);
        prefs = new AppPrefs(getActivity());
        favouriteContainer = (LinearLayout)rootView.findViewById(R.id.favouriteCarry);
        favouriteIcon = (ImageView)rootView.findViewById(R.id.favourite);
        listView = (ListView)rootView.findViewById(R.id.listData);
        networkErrorView = (RelativeLayout)rootView.findViewById(R.id.networkerror);
        AppCompatButton retry = (AppCompatButton)rootView.findViewById(R.id.retry);
        progressBar = (ProgressBar)rootView.findViewById(R.id.simpleProgressBar);

        networkErrorView.setVisibility(View.GONE);

        // Must run after titleView is bound, since it writes the video title there.
        checkConnectionAndPlay();

        // videoTitle is assigned only inside checkConnectionAndPlay when online with arguments;
        // otherwise it is still null at this check.
        if (hostActivity.videoTitles.contains(videoTitle)) {
            favouriteState = "Added";
            favouriteIcon.setBackgroundResource(R.drawable.fav_active);
        }
        else {
            favouriteState = "Removed";
            favouriteIcon.setBackgroundResource(R.drawable.fav_normal);
        }

        favouriteContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // State is read from the favourites list at click time, so what is passed matches
                // the list rather than the icon shown.
                if (hostActivity.videoTitles.contains(videoTitle)) {
                    favouriteState = "Added";
                    favouriteIcon.setBackgroundResource(R.drawable.fav_active);
                }
                else {
                    favouriteState = "Removed";
                    favouriteIcon.setBackgroundResource(R.drawable.fav_normal);
                }
                ((MainActivity)getActivity()).toggleVideoFavourite(favouriteIcon,videoTitle, videoLink,favouriteState );
            }
        });

        // A null or empty cache sends a POST to dataLoadUrl, and the listeners fill the lists when
        // it returns.
        if(prefs.getVideoData()==null||prefs.getVideoData().equals("")) {
            titles.clear();
            links.clear();
            progressBar.setVisibility(View.VISIBLE);
            networkErrorView.setVisibility(View.GONE);
            LoadDataRequest strReq = new LoadDataRequest(this,Request.Method.POST, ServerUrls.dataLoadUrl, new VideoResponseListener(this), new VideoErrorListener(this));

            // Queued on the shared AppController queue under the tag "req_register".
            AppController.getInstance().addToRequestQueue(strReq, "req_register");
        }
        else {
            String strJSONData = prefs.getVideoData();
            titles.clear();
            links.clear();
            // The cached path starts both lists with a "dummy" entry, so cached videos begin at
            // index 1; the network path adds no such entry.
            titles.add("dummy");
            links.add("dummy");
            selectedIndex = 0;
            try {
                JSONArray array = new JSONArray(strJSONData);
                // Each object needs both "video_title" and "video_link"; a missing key throws,
                // ending the loop with earlier entries kept and the error only printed.
                for (int i =  0;i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    String videoTitle = object.getString("video_title");
                    String videoLink = object.getString("video_link");
                    titles.add(videoTitle);
                    links.add(videoLink);

                    selectedIndex = titles.size()-1;
                    // For an empty array no adapter is created and the list view stays without
                    // one.
                    if (i == 0) {
                        videoAdapter = new PlainVideoAdapter(hostActivity, titles, links);
                        listView.setAdapter(videoAdapter);
                    } else
                        videoAdapter.notifyDataSetChanged();
                }

                listView.setOnItemClickListener(new PlaylistItemClickListener(this));
                progressBar.setVisibility(View.GONE);
                networkErrorView.setVisibility(View.GONE);
            }
            catch (JSONException e){e.printStackTrace();}

        }

        return rootView;
    }

    /**
     * Reads the active network through the host. With no network, or one not connected, it shows a
     * retry dialog; otherwise it starts the player for the video named in the arguments.
     */
    void checkConnectionAndPlay() {
        ConnectivityManager connManager = (ConnectivityManager) hostActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = null;
        if (connManager != null)
            netInfo = connManager.getActiveNetworkInfo();
        if (netInfo == null || !netInfo.isConnected()) {

            // Dialog texts come from the language-prefixed string names, like the screen title.
            final AlertDialog.Builder builderray = new AlertDialog.Builder(mainActivity);
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.alert_dialog_no_internet, null);
            TextView tvDetail = (TextView) dialogView.findViewById(R.id.tvDetail);
            AppCompatButton retry = (AppCompatButton) dialogView.findViewById(R.id.retry);
            AppCompatButton cancel = (AppCompatButton) dialogView.findViewById(R.id.cancel);
            TextView alertTitleView = (TextView) dialogView.findViewById(R.id.alert_title);
            alertTitleView.setText(getString(mainActivity.getStringResourceId(mainActivity,mainActivity.language+"_notice")));
            tvDetail.setText( getString(mainActivity.getStringResourceId(mainActivity,mainActivity.language+"_error_msg_connection")));
            retry.setText(getString(mainActivity.getStringResourceId(mainActivity,mainActivity.language+"_retry")));
            cancel.setText(getString(mainActivity.getStringResourceId(mainActivity,mainActivity.language+"_exit")));

            builderray.setView(dialogView);
            final AlertDialog dialog = builderray.create();

            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Retry closes this dialog and runs the whole check again, which may open a
                    // new dialog.
                    dialog.cancel();
                    checkConnectionAndPlay();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Exit leaves the screen through the host's back handling before closing the
                    // dialog.
                    hostActivity.onBackPressed();
                        dialog.cancel();

                }
            });
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog1, int keyCode, KeyEvent event) {
                    // The back key is handled like exit; returning false leaves the event
                    // unconsumed.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        hostActivity.onBackPressed();
                        dialog1.cancel();
                    }

                    return false;
                }
            });
            dialog.show();
        } else {
            Log.e("mmmmmmmmmmmm", "insidecheck" );
            Bundle arguments = new Bundle();
            arguments = getArguments();
            // Without arguments nothing is played, and videoLink and videoTitle are not set here.
            if (arguments!=null&&!arguments.isEmpty()) {

                Log.e("ooooooooo", "ok: " + arguments.getString("playvideo"));
                videoLink = arguments.getString("playvideo");
                videoTitle = arguments.getString("playvideotitle");
                titleView.setText(videoTitle);

                // The player is hosted inside this fragment's own layout
                YouTubePlayerSupportFragment youTubePlayerFragment = new YouTubePlayerSupportFragment();
                FragmentManager childFragmentManager = getChildFragmentManager();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.replace(R.id.youtube_fragment, youTubePlayerFragment, null);
                transaction.commit();

                // Initialization reports to YouTubeInitListener, which stores the player and loads
                // videoLink unless the player was restored.
                YouTubeInitListener initListener = new YouTubeInitListener(this);
                youTubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", initListener);
            }

        }
    }

    @Override
    public void onAttach(Context context) {
        // The banner is hidden before super.onAttach; a non-MainActivity context leaves
        // hostActivity null and the banner unchanged.
        if(context instanceof MainActivity)
            hostActivity = (MainActivity)context;
        if(hostActivity!=null)
            hostActivity.setBannerVisible(false);
        super.onAttach(context);
    }


}
