package app.adapter;

import android.view.View;
import android.widget.AdapterView;

public class FavouriteVideoItemListener implements  AdapterView.OnItemClickListener{

    public final FavouriteVideoFragment videoFragment; // reference to the videoFragment instance

    public FavouriteVideoItemListener(FavouriteVideoFragment videoFragment) {
        this.videoFragment = videoFragment;
    }

    // Listener to respond to the click on the video item
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Row 0 is the "dummy" placeholder and does nothing. Any real title, including one that is
        // itself "dummy", is matched by value. Titles and links share indexes.
        if(!videoFragment.titles.get(position).equals("dummy")) {
            videoFragment.mainActivity.playVideo(videoFragment.titles.get(position),
                    videoFragment.links.get(position), "fav_play");
        }
    }
}
