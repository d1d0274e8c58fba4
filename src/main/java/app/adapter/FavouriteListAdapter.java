/*
 * Lists audio items as rows with a title, a fixed launcher icon and a favourite icon. The
 * favourite icon is active when the title appears in the activity's audioFavTitles and normal
 * otherwise. A click on the row's favourite area checks membership again and sends the icon,
 * title, matching number and a state of "Added" or "Removed" to the activity's
 * toggleAudioFavourite. Titles and numbers are read at one shared position, so both lists must
 * cover every row the base adapter counts from titles.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dradevel.tanin.smallsurahquran.MainActivity;
import com.dradevel.tanin.smallsurahquran.R;

import java.util.LinkedList;

public class FavouriteListAdapter extends ArrayAdapter<String> {

    public Context context;

    public MainActivity mainActivity;
    public LayoutInflater inflater;
    public LinkedList<String> titles = new LinkedList<>();
    public LinkedList<Integer> numbers = new LinkedList<>();

    /**
     * Shared by all rows and overwritten on each getView and each click, so it only reflects the
     * row handled most recently.
     */
    public String state = "Removed";

    public FavouriteListAdapter(Context context, LinkedList<String> titles, LinkedList<Integer> numbers) {
        super(context, R.layout.adapt_all, titles);
        this.context = context;
        // This cast makes the constructor throw ClassCastException for any context that is not a
        // MainActivity.
        this.mainActivity = (MainActivity) context;
        this.titles = titles;
        this.numbers = numbers;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        if (view == null) {

            inflater =(LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            view = inflater.inflate(R.layout.adapt_all, null);
        }

        // The holder is rebuilt on every call and not stored on the view, so it only carries this
        // row's views into the click listener.
        final ViewHolder holder = new ViewHolder();

        holder.title = (TextView) view.findViewById(R.id.tvName);
        holder.deleteIcon = (ImageView) view.findViewById(R.id.deleteIT);
        holder.favouriteIcon = (ImageView) view.findViewById(R.id.favourite);
        holder.favouriteLayout = (LinearLayout) view.findViewById(R.id.favouriteCarry);

        holder.title.setText(titles.get(position));

        // Titles are matched by equals, so two rows with the same title share one favourite state.
        if (mainActivity.audioFavTitles.contains(titles.get(position))) {
            state = "Added";
            holder.favouriteIcon.setBackgroundResource(R.drawable.fav_active);
        } else {
            state = "Removed";
            holder.favouriteIcon.setBackgroundResource(R.drawable.fav_normal);
        }

        try{

            ((RequestBuilder) Glide.with(mainActivity)
                    .load(R.mipmap.ic_launcher)
                    .placeholder(R.drawable.nav_header))
                    .into(holder.deleteIcon);

        }catch (Exception e){
            e.printStackTrace();
        }

        // The state is worked out again when the click happens, so a change to the favourites
        // after the row was drawn is picked up; for example, a title removed in the meantime gives
        // "Removed".
        holder.favouriteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context instanceof MainActivity) {
                    if (mainActivity.audioFavTitles.contains(titles.get(position))) {
                        state = "Added";
                        holder.favouriteIcon.setBackgroundResource(R.drawable.fav_active);
                    } else {
                        state = "Removed";
                        holder.favouriteIcon.setBackgroundResource(R.drawable.fav_normal);
                    }

                    ((MainActivity) context).toggleAudioFavourite(holder.favouriteIcon,
                            titles.get(position), numbers.get(position), state);
                }
            }
        });

        return view;
    }

    public class ViewHolder {
        public TextView title;
        public ImageView favouriteIcon;
        public ImageView deleteIcon;
        public LinearLayout favouriteLayout;
    }
}
