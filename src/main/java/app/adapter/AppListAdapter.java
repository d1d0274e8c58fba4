/*
 * Supplies list rows that each show a title and an image loaded through Glide from the entry at
 * the same position of a second list. When the list widget passes in a recycled view, the row is
 * rebound in place instead of being inflated again. The adapter keeps the caller's two lists by
 * reference, not as copies. The base ArrayAdapter counts rows from the title list, so the image
 * list needs an entry for every title.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dradevel.tanin.smallsurahquran.MainActivity;
import com.dradevel.tanin.smallsurahquran.R;

import java.util.LinkedList;

public class AppListAdapter extends ArrayAdapter<String> {

    public Context context;

    public MainActivity activity;
    public LayoutInflater inflater;
    public LinkedList<String> titles = new LinkedList<>();
    public LinkedList<String> imageUrls = new LinkedList<>();


    public AppListAdapter(Context context, LinkedList<String> tecs, LinkedList<String> subTecs) {
        super(context, R.layout.adapt_all_apps, tecs);
        this.context = context;
        // The context is cast to MainActivity, so building this adapter with any other context
        // throws ClassCastException.
        this.activity = (MainActivity) context;
        this.titles = tecs;
        this.imageUrls = subTecs;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        // A null view means there is no row to recycle, so a fresh one is inflated; otherwise the
        // passed view is reused and only its contents are reset.
        if (view == null) {
            inflater =(LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            view = inflater.inflate(R.layout.adapt_all_apps, null);
        }

        TextView title = (TextView) view.findViewById(R.id.tvName);
        RelativeLayout surahLayout = (RelativeLayout) view.findViewById(R.id.toplg);
        ImageView deleteIcon = (ImageView) view.findViewById(R.id.deleteIT);

        // A failing load is only logged, so the row still gets its title below; for example, an
        // image list shorter than the title list throws IndexOutOfBoundsException here, which is
        // caught.
        try{

            ((RequestBuilder) Glide.with(activity)
                    .load(imageUrls.get(position))
                    .placeholder(R.mipmap.ic_launcher))
                    .into(deleteIcon);

        }catch (Exception e){

            e.printStackTrace();
        }
        title.setText(titles.get(position));

        return view;
    }
}
