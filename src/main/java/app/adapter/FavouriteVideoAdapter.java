/*
 * Binds two parallel lists, titles and video ids, to list rows built from one layout. A title
 * equal to "dummy" turns its row into an ad slot that the hosting MainActivity fills. Other rows
 * show the title, a thumbnail loaded with Glide and a favourite icon whose state comes from the
 * activity's videoTitles list. Tapping the favourite area hands the row's title, id and current
 * state to the activity's toggleVideoFavourite.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.dradevel.tanin.smallsurahquran.MainActivity;
import com.dradevel.tanin.smallsurahquran.R;

import java.util.LinkedList;

public class FavouriteVideoAdapter extends ArrayAdapter<String> {
    public Context context;
    public MainActivity activity;
    /**
     * One value for the whole adapter, holding "Added" or "Removed" for whichever row was bound or
     * tapped last.
     */
    public String favouriState = "Removed";
    public LinkedList<String> VideoLink = new LinkedList<>();

    public LinkedList<String> VideoTile;
    public LayoutInflater inflater;
    /**
     * The context is cast to MainActivity, so any other context throws here. videoTile backs the
     * adapter's count, and VideoLinkM must hold an entry at each of its positions.
     */
    public FavouriteVideoAdapter(Context context, LinkedList<String> videoTile, LinkedList<String> VideoLinkM) {
        super(context, R.layout.see_video_adapt, videoTile);
        this.context = context;
        activity = (MainActivity) context;
        this.VideoLink = VideoLinkM;
        this.VideoTile = videoTile;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; a new one is inflated only when none is given.
        if (convertView == null) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.see_video_adapt, null);
        }
        // A fresh holder is built on every call and never stored on the view, so the lookups below
        // run on each bind.
        FavouriteVideoHolder holder = new FavouriteVideoHolder();

        holder.TitleView = (TextView) convertView.findViewById(R.id.tvName);
        holder.topLayout = (RelativeLayout) convertView.findViewById(R.id.toplg);
        holder.img_delete = (ImageView) convertView.findViewById(R.id.deleteIT);
        holder.taskLayout = (RelativeLayout) convertView.findViewById(R.id.lsttask);
        holder.adplace = convertView.findViewById(R.id.fl_adplaceholder);
        holder.favourite = convertView.findViewById(R.id.favourite);
        holder.favouriteCarry = convertView.findViewById(R.id.favouriteCarry);

        // A "dummy" title marks an ad row: the ad area and its top layout show, and the video row
        // is hidden.
        if (VideoTile.get(position).equals("dummy")) {
            holder.adplace.setVisibility(View.VISIBLE);
            holder.topLayout.setVisibility(View.VISIBLE);
            holder.taskLayout.setVisibility(View.GONE);
            if (context instanceof MainActivity) {
                ((MainActivity) context).loadUnifiedNativeAdView(holder.adplace);
            }
        } else {
            holder.adplace.setVisibility(View.GONE);
            holder.topLayout.setVisibility(View.GONE);
            holder.taskLayout.setVisibility(View.VISIBLE);
            // The icon shows whether this title is currently among the activity's favourite
            // titles.
            if (activity.videoTitles.contains(VideoTile.get(position))) {
                favouriState = "Added";
                holder.favourite.setBackgroundResource(R.drawable.fav_active);
            } else {
                favouriState = "Removed";
                holder.favourite.setBackgroundResource(R.drawable.fav_normal);
            }
            String imgUrl = "https://img.youtube.com/vi/" + VideoLink.get(position) + "/0.jpg";
            try {
                // load the thumbnail scaled only, with the header image as placeholder
                BaseRequestOptions options = Glide.with(activity).load(imgUrl).fitCenter();
                ((RequestBuilder) ((RequestBuilder) options).placeholder(R.drawable.nav_header)).into(holder.img_delete);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.TitleView.setText(VideoTile.get(position));
        }
        // On a tap, the icon is reset to the title's present membership and favouriState to the
        // state before the toggle. The activity then receives that state together with the icon
        // view to act on.
        holder.favouriteCarry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context instanceof MainActivity) {
                    if (activity.videoTitles.contains(VideoTile.get(position))) {
                        favouriState = "Added";
                        holder.favourite.setBackgroundResource(R.drawable.fav_active);
                    } else {
                        favouriState = "Removed";
                         holder.favourite.setBackgroundResource(R.drawable.fav_normal);
                    }
                    ((MainActivity) context).toggleVideoFavourite(holder.favourite, VideoTile.get(position), VideoLink.get(position), favouriState);
                }
            }
        });
        // This also runs for ad rows, so their hidden title view holds the text dummy.
        holder.TitleView.setText(VideoTile.get(position));

        return convertView;
    }


    public class FavouriteVideoHolder {

        public TextView TitleView;
        public RelativeLayout topLayout, taskLayout;
        public ImageView favourite, img_delete;
        public FrameLayout adplace;
        public LinearLayout favouriteCarry;
    }

}
