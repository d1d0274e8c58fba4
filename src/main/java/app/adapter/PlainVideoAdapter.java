/*
 * Binds parallel title and video-id lists to rows of the same layout used for favourites. Here a
 * "dummy" title only collapses its row: the ad area, top layout and video row are all hidden, and
 * no ad is loaded. Other rows show the title, a Glide thumbnail and a favourite icon that mirrors
 * whether the title is in the MainActivity's videoTitles. Tapping the favourite area passes the
 * row's title, id and current state to toggleVideoFavourite.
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

public class PlainVideoAdapter extends ArrayAdapter<String> {
    public Context context;
    public MainActivity activity;
    /**
     * One value for the whole adapter, overwritten by each bound or tapped row with "Added" or
     * "Removed".
     */
    public String favouriState = "Removed";
    public LinkedList<String> VideoLink = new LinkedList<>();

    public LinkedList<String> VideoTile;
    public LayoutInflater inflater;
    /**
     * Requires a MainActivity context, or the cast throws. videoTile drives the row count, and
     * VideoLinkM needs a matching entry for each position.
     */
    public PlainVideoAdapter(Context context, LinkedList<String> videoTile, LinkedList<String> VideoLinkM) {
        super(context, R.layout.see_video_adapt, videoTile);
        this.context = context;
        activity = (MainActivity) context;
        this.VideoLink = VideoLinkM;
        this.VideoTile = videoTile;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates only when the list offers no recycled row.
        if (convertView == null) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.see_video_adapt, null);
        }
        // The holder is built anew on each bind and not attached to the view, so every lookup
        // repeats.
        PlainVideoAdapter.PlainVideoHolder holder = new  PlainVideoAdapter.PlainVideoHolder();

        holder.TitleView = (TextView) convertView.findViewById(R.id.tvName);
        holder.topLayout = (RelativeLayout) convertView.findViewById(R.id.toplg);
        holder.img_delete = (ImageView) convertView.findViewById(R.id.deleteIT);
        holder.taskLayout = (RelativeLayout) convertView.findViewById(R.id.lsttask);
        holder.adplace = convertView.findViewById(R.id.fl_adplaceholder);
        holder.favourite = convertView.findViewById(R.id.favourite);
        holder.favouriteCarry = convertView.findViewById(R.id.favouriteCarry);

        // Unlike the favourites adapter, a "dummy" row is collapsed entirely: none of it shows and
        // no ad is requested.
        if (VideoTile.get(position).equals("dummy")) {
            holder.adplace.setVisibility(View.GONE);
            holder.topLayout.setVisibility(View.GONE);
            holder.taskLayout.setVisibility(View.GONE);
        } else {
            holder.adplace.setVisibility(View.GONE);
            holder.topLayout.setVisibility(View.GONE);
            holder.taskLayout.setVisibility(View.VISIBLE);
            // The icon reflects whether the title is currently among the activity's favourite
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
        // The tap first syncs the icon and favouriState with current membership. It then lets the
        // activity toggle, using that pre-toggle state and the icon view.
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
        // This is also applied to dummy rows, whose views are all hidden.
        holder.TitleView.setText(VideoTile.get(position));

        return convertView;
    }


    public class PlainVideoHolder {

        public TextView TitleView;
        public RelativeLayout topLayout, taskLayout;
        public ImageView favourite, img_delete;
        public FrameLayout adplace;
        public LinearLayout favouriteCarry;
    }

}
