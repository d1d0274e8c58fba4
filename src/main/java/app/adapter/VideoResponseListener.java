/*
 * Receives the video list as a JSON array of objects with "video_title" and "video_link" and
 * appends each pair to the fragment's titles and links. It builds the PlainVideoAdapter on the
 * first pair and refreshes it after each later one. A favourite whose title matches but whose link
 * differs takes the new link, and the favourites are saved again. After a full parse the raw text
 * is written through the prefs editor and the calculation date is set; a parse failure shows the
 * network error view.
 */
package app.adapter;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoResponseListener implements Response.Listener<String> {
    final VideoFragment owner;
    public VideoResponseListener(VideoFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onResponse(String response) {
        Log.e("TAG", "Register Response: " + response.toString());
        String strJSONData = response;

        try {
            JSONArray array = new JSONArray(strJSONData);
            for (int i =  0;i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                String videoTitle = object.getString("video_title");
                String videoLink = object.getString("video_link");
                owner.titles.add(videoTitle);
                owner.links.add(videoLink);

                if (owner.hostActivity.videoTitles.contains(videoTitle))
                {
                    if(!owner.hostActivity.videoLinks.contains(videoLink))
                    {
                        // The title's index is used in videoLinks, so the host's two favourite
                        // lists must stay parallel.
                        int index =  owner.hostActivity.videoTitles.indexOf(videoTitle);
                        owner.hostActivity.videoLinks.set(index,videoLink);
                        owner.prefs.saveVideoFavourites(owner.hostActivity.videoTitles,owner.hostActivity.videoLinks);
                    }
                }
                owner.selectedIndex = owner.titles.size()-1;
                if (i == 0) {
                    owner.videoAdapter = new PlainVideoAdapter(owner.hostActivity, owner.titles, owner.links);
                    owner.listView.setAdapter(owner.videoAdapter);
                } else
                    owner.videoAdapter.notifyDataSetChanged();
            }
            owner.listView.setOnItemClickListener(new PlaylistItemClickListener(owner));

            // Reached only when every object parsed, so a malformed response is never stored.
            owner.prefs.editor.putString("Surah20videoarenadata", strJSONData);
            owner.prefs.editor.commit();
            owner.prefs.setCalculationDate(System.currentTimeMillis());

            if (owner.links.size() > 0) {
                Log.e("ooooooooodata", " ok: vy " + owner.links.get(0));
            }
            owner.progressBar.setVisibility(View.GONE);
            owner.networkErrorView.setVisibility(View.GONE);

        }
        catch (JSONException e){
            e.printStackTrace();
            owner.progressBar.setVisibility(View.GONE);
            owner.networkErrorView.setVisibility(View.VISIBLE);
        }

    }
}
