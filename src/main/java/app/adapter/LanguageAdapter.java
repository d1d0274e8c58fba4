/*
 * Builds language-choice rows, each with a title and a flag drawable taken from the same position
 * of a parallel list of resource ids. The base adapter counts rows from the title list, and a
 * recycled view is rebound rather than inflated again.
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

import com.dradevel.tanin.smallsurahquran.MainActivity;
import com.dradevel.tanin.smallsurahquran.R;

import java.util.LinkedList;

public class LanguageAdapter extends ArrayAdapter<String> {

    public Context context;

    public LayoutInflater inflater;
    public LinkedList<String> titles = new LinkedList<>();
    public LinkedList<Integer> flagIcons = new LinkedList<>();

    public LanguageAdapter(Context context, LinkedList<String> tecs, LinkedList<Integer> flagIcons) {
        super(context, R.layout.adapt_all_lang, tecs);
        this.context = context;
        // The cast throws ClassCastException unless the context is a MainActivity.
        MainActivity mainActivity = (MainActivity) context;
        this.titles = tecs;
        this.flagIcons = flagIcons;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        // A view is inflated only when none is passed in for reuse; a recycled row has its title
        // and flag overwritten below.
        if (view == null) {

            inflater =(LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            view = inflater.inflate(R.layout.adapt_all_lang, null);
        }

        TextView title = (TextView) view.findViewById(R.id.tvName);
        RelativeLayout surahLayout = (RelativeLayout) view.findViewById(R.id.toplg);
        ImageView deleteIcon = (ImageView) view.findViewById(R.id.deleteIT);

        title.setText(titles.get(position));
        // Each flag entry is a drawable resource id set as the background, so flagIcons needs an
        // entry for every title position.
        deleteIcon.setBackgroundResource(flagIcons.get(position));

        return view;
    }

}
