/*
 * Opens the tapped video through VideoListFragment.playVideo, using the fragment's Title and Link
 * at the tapped position.
 */
package app.adapter;

import android.view.View;
import android.widget.AdapterView;

public class VideoItemClickListener implements AdapterView.OnItemClickListener {
    public final VideoListFragment host;

    public VideoItemClickListener(VideoListFragment host) {
        this.host = host;
    }

    @Override
    public void onItemClick(AdapterView<?> a, View v, int i, long k) {
        // Ad placeholder rows titled "dummy" are ignored.
        if (!host.Title.get(i).equals("dummy"))
            VideoListFragment.playVideo(host, i);
    }
}
