/*
 * Shows a list of videos, with a title and a video id per row, inside MainActivity, and opens a
 * VideoFragment for the tapped entry. On creation it fills the parallel Title and Link lists from
 * cached JSON when AppPrefs holds data and its language-update flag is false. Otherwise, and on
 * swipe or retry, loadVideos posts to the server through the app's Volley queue and rebuilds the
 * lists from the returned JSON array. Each successful fetch also repairs the stored link of any
 * favourite whose title matches, and caches the raw response with a timestamp.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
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

import app.config.ServerUrls;
import app.prefs.AppPrefs;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dradevel.tanin.smallsurahquran.MainActivity;
import com.dradevel.tanin.smallsurahquran.R;
import com.dradevel.tanin.smallsurahquran.volley.AppController;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoListFragment extends Fragment implements AbsListView.OnScrollListener {

    public ListView listView;
    public FavouriteVideoAdapter adapter;
    /**
     * Title and Link are parallel: index i of each describes the same video. Both are the lists
     * the adapter reads, so they are cleared and refilled in place rather than replaced.
     */
    public LinkedList<String> Title = new LinkedList<>();
    public LinkedList<String> Link = new LinkedList<>();

    public ProgressBar progressBar;
    public SharedPreferences prefs;
    public SwipeRefreshLayout swipeRefresh;
    public MainActivity activity;
    /**
     * Log tag for the load request and its errors.
     */
    public String TAG = "rrrrrrr";
    public RelativeLayout errorLayout;
    public AppCompatButton btnRetry;
    public TextView txtError;
    /**
     * Set by the gotoItem argument or by a tap on a cached row. Its only effect here is to scroll
     * the list to the top after it is filled.
     */
    public boolean canLoadPaginatedContent = false;

    public AppPrefs cache;

    /**
     * Static so that VideoItemClickListener can reuse it. The fragment must be attached, since
     * getActivity() supplies the fragment manager.
     */
    public static void playVideo(VideoListFragment fragment, int position) {
        Fragment mFragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("playvideo", fragment.Link.get(position));
        bundle.putString("playvideotitle", fragment.Title.get(position));
        mFragment.setArguments(bundle);
        FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace, add to back stack, commit
        fragmentTransaction.replace(R.id.containerFrag, mFragment, "YoutubeFrag");
        // The back stack entry lets the Back button return from the player to this list.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_videolist, container, false);
        // The host must be a MainActivity; its language and string lookup drive every label below.
        activity = (MainActivity) getActivity();

        // The title string is looked up by name from the language prefix, so language en looks up
        // en_nav_video.
        getActivity().setTitle(getString(activity.getStringResourceId(
                getActivity(), activity.language + "_nav_video")));
        // Requests portrait orientation for the activity each time this view is created.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        listView = (ListView) rootView.findViewById(R.id.listData);
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.sw_refresh);
        errorLayout = (RelativeLayout) rootView.findViewById(R.id.networkerror);
        btnRetry = (AppCompatButton) rootView.findViewById(R.id.retry);
        txtError = (TextView) rootView.findViewById(R.id.errormsg);
        // Arguments are optional; a true gotoItem only sets canLoadPaginatedContent.
        Bundle b = getArguments();
        if (b != null) {
            if (b.getBoolean("gotoItem")) {
                canLoadPaginatedContent = true;
            }
        }

        cache = new AppPrefs(activity);
        txtError.setText(getActivity().getString(activity.getStringResourceId(
                getActivity(), activity.language + "_error_msg_connection")));
        btnRetry.setText(getActivity().getString(activity.getStringResourceId(getActivity(), activity.language + "_retry")));

        progressBar = (ProgressBar) rootView.findViewById(R.id.simpleProgressBar);
        errorLayout.setVisibility(View.GONE);
        prefs = getActivity().getSharedPreferences("gojolData", Context.MODE_PRIVATE);
        prefs.edit();


        // Covers taps before either load path installs its own listener, which replaces this one.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!Title.get(position).equals("dummy") ){
                    Fragment mFragment = new VideoFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("playvideo", Link.get(position));
                    bundle.putString("playvideotitle", Title.get(position));
                    mFragment.setArguments(bundle);
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // replace, add to back stack, commit
                    fragmentTransaction.replace(R.id.containerFrag, mFragment, "YoutubeFrag");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }
        });


        listView.setOnScrollListener(this);

        // Cached JSON is used only if it is non-empty and the language-update flag is false. A
        // missing flag reads as true, so without the flag the list is fetched.
        if (cache.getVideoData() != null && !cache.getVideoData().equals("") && !cache.preferences.getBoolean("Surah201stLaguageUpdate", true)) {

            String response = cache.getVideoData();
            Title.clear();
            Link.clear();

            try {
                JSONArray data = new JSONArray(response);

                // The adapter is created on the first element, and later elements only notify it,
                // so an empty array sets no adapter on this list.
                for (int i = 0; i < data.length(); i++) {
                    JSONObject json = data.getJSONObject(i);

                    String title = json.getString("video_title");
                    String urll = json.getString("video_link");

                    Title.add(title);
                    Link.add(urll);

                    int j = Title.size();
                    if (i == 0) {
                        adapter = new FavouriteVideoAdapter(activity, Title, Link);
                        listView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }


                }
                // Scrolls to the top only when a gotoItem argument or an earlier tap asked for it.
                if (Title.size() > 0) {
                    if (canLoadPaginatedContent) {
                        listView.setSelection(0);
                    }
                }
                if (Link.size() > 0) {
                    Log.e("ooooooooodata", " ok: vy " + Link.get(0));
                }

                // Replaces the earlier listener. It plays videos the same way but also sets
                // canLoadPaginatedContent.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> a, View v, int i, long k) {

                        if (!Title.get(i).equals("dummy") ){
                            canLoadPaginatedContent = true;

                            Fragment mFragment = new VideoFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("playvideo", Link.get(i));
                            bundle.putString("playvideotitle", Title.get(i));
                            mFragment.setArguments(bundle);
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            // replace, add to back stack, commit
                            fragmentTransaction.replace(R.id.containerFrag, mFragment, "YoutubeFrag");
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        }

                    }
                });
                // With cached data shown, the spinner and any error view are hidden.
                progressBar.setVisibility(View.GONE);
                errorLayout.setVisibility(View.GONE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
                // No usable cache, so the list is fetched from the server.
                loadVideos();
        }

        // The swipe spinner stops at once because loadVideos shows its own progress bar while the
        // request runs.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadVideos();
                swipeRefresh.setRefreshing(false);
            }
        });

        // Retry reruns the full load, which clears the list first.
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadVideos();
            }
        });

        return rootView;
    }

    /**
     * Empties the list straight away, shows the progress bar and queues a POST. The response or
     * error callback, delivered by Volley on the main thread, then restores the view.
     */
    public void loadVideos() {

        Title.clear();
        Link.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        progressBar.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);

        // POST request, response is the JSON video list
        StringRequest strReq = new StringRequest(Request.Method.POST, ServerUrls.dataLoadUrl,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object o) {
                        // The listener is raw, so Volley passes the String body as an Object.
                        String response = (String) o;
                        Log.e(TAG, "Register Response: " + response.toString());

                        // An earlier overlapping load may have filled the lists already.
                        Title.clear();
                        Link.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        try {
                            JSONArray data = new JSONArray(response);

                            for (int i = 0; i < data.length(); i++) {
                                JSONObject json = data.getJSONObject(i);

                                String title = json.getString("video_title");
                                String urll = json.getString("video_link");

                                Title.add(title);
                                Link.add(urll);

                                // A favourite whose title appears here but whose link is not in
                                // videoLinks gets the new link at the title's index. For example,
                                // favourite A stored with id old and served with id new becomes
                                // new. The favourites are saved after each such change.
                                if (activity.videoTitles.contains(title) && !activity.videoLinks.contains(urll)){

                                    int index = activity.videoTitles.indexOf(title);
                                    activity.videoLinks.set(index, urll);

                                    cache.saveVideoFavourites(activity.videoTitles, activity.videoLinks);
                                }
                                int j = Title.size();
                                if (i == 0) {
                                    adapter = new FavouriteVideoAdapter(activity, Title, Link);
                                    listView.setAdapter(adapter);
                                } else {
                                    adapter.notifyDataSetChanged();
                                }


                            }
                            if (Title.size() > 0) {
                                if (canLoadPaginatedContent) {
                                    listView.setSelection(0);
                                }
                            }

                            // The whole response body is kept in preferences, then the fetch time
                            // and a cleared language-update flag are recorded.
                            cache.editor.putString("Surah20videoarenadata", response);
                            cache.editor.commit();
                            cache.setCalculationDate(System.currentTimeMillis());
                            cache.setLanguageUpdated(false);

                            if (Link.size() > 0) {
                                Log.e("ooooooooodata", " ok: vy " + Link.get(0));
                            }

                            // Taps now go through VideoItemClickListener, which skips dummy rows
                            // and calls playVideo.
                            listView.setOnItemClickListener(new VideoItemClickListener(VideoListFragment.this));
                            progressBar.setVisibility(View.GONE);
                            errorLayout.setVisibility(View.GONE);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressBar.setVisibility(View.GONE);
                            errorLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Registration Error: " + error.getMessage());
                progressBar.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
            }
        }) {
            // Sent as form fields: a fixed tag and the cached language, or english when no cache
            // exists yet.
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("tag", "loadata");
                params.put("currentLang", (cache != null) ? cache.getLanguage() : "english");
                return params;
            }
        };
        // Added to the app-wide request queue under the tag req_register.
        AppController.getInstance().addToRequestQueue(strReq, "req_register");
    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem + visibleItemCount == Title.size()) {

                }

        else if (firstVisibleItem + visibleItemCount != Link.size()) {

        }
    }

    @Override
    public void onResume() {
        Log.e("mmmmmmmmmmmm","resume_videolist");
            // lets the base implementation set its flag
            super.onResume();
    }

}
