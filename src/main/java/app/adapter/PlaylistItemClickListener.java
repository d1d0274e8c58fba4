/*
 * Starts a video when a list row is tapped, passing the row's title and link to the host
 * activity's playVideo with "norm_play". Rows titled "dummy" are ignored.
 */
package app.adapter;

import android.view.View;
import android.widget.AdapterView;

public class PlaylistItemClickListener implements AdapterView.OnItemClickListener {

    public final VideoFragment songListFragment;

    public PlaylistItemClickListener(VideoFragment songListFragment) {
        this.songListFragment = songListFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!songListFragment.titles.get(position).equals("dummy")) {
            songListFragment.hostActivity.playVideo(songListFragment.titles.get(position), songListFragment.links.get(position), "norm_play");
        }
    }
}
