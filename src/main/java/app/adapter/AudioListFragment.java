/*
 * Lists the recitations and opens a player for the tapped one. Creating the view sets the
 * localized title, locks portrait, and posts an AudioLoader to the list view, which fills
 * audioTitles and audioIdList and installs the adapter. A tap on position j is checked against
 * entry j of the language's full name array. Unless that entry is "dummy", a new
 * AudioPlayerFragment gets j as "position" and replaces this fragment, with the list kept on the
 * back stack.
 */
package app.adapter;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dradevel.tanin.smallsurahquran.MainActivity;
import com.dradevel.tanin.smallsurahquran.R;

import java.util.LinkedList;

public class AudioListFragment extends Fragment {

    ListView listView;

    String[] titles;
    /**
     * AudioLoader pairs entry i with the i-th name in the activity's audioNames, so this array
     * must be at least as long as that one and in the same order.
     */
    int[] audioResIds = {
            R.raw.s001,
            R.raw.s114,
            R.raw.s113,
            R.raw.s112,
            R.raw.s111,
            R.raw.s110,
            R.raw.s109,
            R.raw.s108,
            R.raw.s107,
            R.raw.s106,
            R.raw.s105,
            R.raw.s103,
            R.raw.s102,
            R.raw.s099,
            R.raw.s097,
            R.raw.s095,
            R.raw.s094,
            R.raw.s093,
            R.raw.s092,
            R.raw.s091,
            R.raw.ayatul_kursi

    };

    /**
     * The adapter reads both lists as they are filled, and AudioLoader clears them before each
     * load.
     */
    LinkedList<String> audioTitles = new LinkedList<String>();
    LinkedList<Integer> audioIdList = new LinkedList<Integer>();
    FavouriteListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_audiolist, container, false);
        listView = (ListView) rootView.findViewById(R.id.listData);
        final MainActivity activity = (MainActivity) getActivity();

        // The title string is looked up by name: the language prefix plus "_nav_audio".
        getActivity().setTitle( getString(activity.getStringResourceId(getActivity(),activity.language+"_nav_audio")));
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Fills the lists on the UI thread once the view is up, so the adapter never sees them
        // change between its notifications.
        listView.post(new AudioLoader(this, activity));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int j, long l) {

                String[] audioNamesAll = getActivity().getResources().getStringArray(
                        activity.getArrayResourceId(getActivity(),activity.language+"_all_audio_name"));

                // Positions whose name in the language's full array is "dummy" open nothing.
                if (!audioNamesAll[j].equals("dummy")) {


                    Fragment frag = new AudioPlayerFragment();

                    Bundle args = new Bundle();
                    args.putInt("position", j);
                    frag.setArguments(args);
                    Log.e("aaaaaaaaaaaaaa", "sent: " + j);
                    FragmentManager manager = getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.replace(R.id.containerFrag, frag, "AudioView");
                    transaction.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                    // Adding to the back stack lets back return to this list.
                    transaction.addToBackStack(null);
                    transaction.commit();


                }
            }
        });

        return rootView;
    }

}
