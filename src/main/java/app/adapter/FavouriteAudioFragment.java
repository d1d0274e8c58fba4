/*
 * Shows the activity's favourite audio titles in a list, or a localized empty-state message when
 * there are none, and opens a player screen for a tapped row. Both onCreateView and refreshList
 * read the activity's audioFavTitles and audioFavIds, give those same list objects to a new
 * FavouriteAdapter, and attach a click listener. A click builds a FavouriteAudioPlayerFragment
 * whose arguments carry the row index under "position", then swaps it into containerFrag on the
 * back stack so Back returns here.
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
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dradevel.tanin.smallsurahquran.MainActivity;
import com.dradevel.tanin.smallsurahquran.R;

import java.util.LinkedList;

public class FavouriteAudioFragment extends Fragment {
    public LinkedList<String> audioTitles = new LinkedList<String>();
    public LinkedList<Integer> audioIds = new LinkedList<Integer>();
    public FavouriteAdapter adapter;
    public ListView listView;
    public TextView emptyView;
    public MainActivity mainActivity;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View fragmentView = inflater.inflate(R.layout.fragment_fav_audiolist, container, false);

        listView = (ListView) fragmentView.findViewById(R.id.listData);
        emptyView = (TextView) fragmentView.findViewById(R.id.noitem);

        mainActivity = (MainActivity) getActivity();
        // The title resource is found by name from the language prefix plus a fixed suffix, so a
        // language of "en" would look up "en_nav_audio_favourite". The cast above and this lookup
        // need the fragment to be hosted by MainActivity.
        getActivity().setTitle(getString(mainActivity.getStringResourceId(getActivity(), mainActivity.language + "_nav_audio_favourite")));

// make the screen always potrait
        if (mainActivity != null) {
            // Locks the activity to portrait, and the setting stays on the activity until
            // something else requests another orientation.
            mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        SharedPreferences sp = mainActivity.getSharedPreferences("Surah20AppsArena", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // A null or empty favourites list hides the list view and shows the text view, so after
        // either branch exactly one of the two is visible.
        if( mainActivity.audioFavTitles == null ||  mainActivity.audioFavTitles.size()< 1) {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText(getString(mainActivity.getStringResourceId(getActivity(), mainActivity.language + "_favourite_list_no_audio")));
        }
        else {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // These assign the activity's own list objects, not copies, so the fields and the
            // adapter share whatever the activity later puts in them.
            audioTitles = mainActivity.audioFavTitles;
            audioIds = mainActivity.audioFavIds;

            adapter = new FavouriteAdapter(mainActivity, audioTitles, audioIds);
            listView.setAdapter(adapter);
        }

        // The clicked row index is the only data passed in the new fragment's arguments.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Fragment listFragment = new FavouriteAudioPlayerFragment();
                Bundle bundle = null;
                bundle = new Bundle();
                bundle.putInt("position", i);
                listFragment.setArguments(bundle);
                Log.e("aaaaaaaaaaaaaa", "sent: " + i);
                FragmentActivity activity = getActivity();
                FragmentManager listManager = activity.getSupportFragmentManager();

                FragmentTransaction listTransaction = listManager.beginTransaction();
                // Replacing removes this list from containerFrag. addToBackStack lets Back restore
                // it, and commit schedules the change rather than running it at once.
                listTransaction.replace(R.id.containerFrag, listFragment, "FavouriteAudioView");
                listTransaction.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                listTransaction.addToBackStack(null);
                listTransaction.commit();

            }
        });
        return fragmentView;
    }
    // refreshes the favourite list view after an addition or removal
    public void refreshList(){
        if (mainActivity.audioFavTitles == null ||  mainActivity.audioFavTitles.size()< 1) {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText(getString(mainActivity.getStringResourceId(getActivity(), mainActivity.language + "_favourite_list_no_audio")));
        }
        else {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            audioTitles = mainActivity.audioFavTitles;
            audioIds = mainActivity.audioFavIds;

            adapter = new FavouriteAdapter(mainActivity, audioTitles, audioIds);

            listView.setAdapter(adapter);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Fragment listFragment = new FavouriteAudioPlayerFragment();
                Bundle bundle = null;
                bundle = new Bundle();
                bundle.putInt("position", i);
                listFragment.setArguments(bundle);
                Log.e("aaaaaaaaaaaaaa", "sent: " + i);
                FragmentActivity activity = getActivity();
                FragmentManager listManager = activity.getSupportFragmentManager();

                FragmentTransaction listTransaction = listManager.beginTransaction();
                listTransaction.replace(R.id.containerFrag, listFragment, "FavouriteAudioView");
                listTransaction.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                listTransaction.addToBackStack(null);
                listTransaction.commit();

            }
        });
    }
}
