/*
 * Builds navigation-menu rows, each with a title, a Drawable icon taken from the same position of
 * a parallel list, and a divider strip that is visible only at certain positions. Rows are counted
 * from the title list by the base adapter. Recycled views are rebound instead of being inflated
 * again.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradevel.tanin.smallsurahquran.R;

import java.util.LinkedList;

public class NavigationAdapter extends ArrayAdapter<String> {
    public Context context;
    public LayoutInflater inflater;

    public LinkedList<String> titles = new LinkedList<>();
    public LinkedList<Drawable> icons = new LinkedList<>();


    public int[] ids;

    public NavigationAdapter(Context context, LinkedList<String> titles,LinkedList<Drawable> icons) {
        super(context, R.layout.adapt_all, titles);
        this.context = context;
        this.icons = icons;
        this.titles = titles;
        this.ids = ids;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        if (view == null) {

            inflater =(LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            // Rows always use the navigation layout, because this override, not the base adapter,
            // creates every row view.
            view = inflater.inflate(R.layout.adapt_nav, null);
        }

        TextView title = (TextView) view.findViewById(R.id.tvName);
        ImageView icon = (ImageView) view.findViewById(R.id.nav_ic);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.nav_break);

        // Section divider is shown only above these menu entries
        if(position == 0 || position == 2 || position == 4){
            layout.setVisibility(View.VISIBLE);
        }else if(position == 5){
            layout.setVisibility(View.VISIBLE);
        }else{
            // GONE, unlike INVISIBLE, leaves no gap, and it must be set explicitly because a
            // recycled row may still be visible from an earlier position.
            layout.setVisibility(View.GONE);
        }


        title.setText(titles.get(position));
        // The Drawable itself is set, not a resource id, so icons must hold an entry for every
        // title position.
        icon.setBackground(icons.get(position));

        return view;
    }

}
