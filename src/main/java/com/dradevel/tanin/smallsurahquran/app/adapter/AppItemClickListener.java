package com.dradevel.tanin.smallsurahquran.app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.dradevel.tanin.smallsurahquran.MainActivity;

/**
 * Opens the link of the tapped row in the "more apps" dialog; appLinkData runs parallel to the rows.
 */
public class AppItemClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;

    public AppItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes appLinkData directly. The list must hold one link per row, in the same
        // order as the rows.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.appLinkData.get(position))));
    }
}
