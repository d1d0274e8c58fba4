package app.adapter;

import com.dradevel.tanin.smallsurahquran.MainActivity;

/**
 * Copies the names and resource ids into the fragment's lists. It runs an adapter setter after
 * the first item and a refresh after each later one.
 */
public class AudioLoader implements Runnable {
    final AudioListFragment fragment;
    final MainActivity activity;

    public AudioLoader(AudioListFragment audioListFragment, MainActivity activity) {
        fragment = audioListFragment;
        this.activity = activity;
    }

    @Override
    public void run() {
        // A recreated view loads into the same lists, so they start empty.
        fragment.audioTitles.clear();
        fragment.audioIdList.clear();
        fragment.titles = activity.audioNames;
        // If audioNames is empty, no adapter is ever set.
        for (int i = 0; i < fragment.titles.length; i++) {
            fragment.audioTitles.add(fragment.titles[i]);
            fragment.audioIdList.add(fragment.audioResIds[i]);
            if (i == 0)
                activity.runOnUiThread(new AdapterSetter(this));
            else
                activity.runOnUiThread(new DataRefresher(this));
        }
    }
}
