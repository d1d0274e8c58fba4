/*
 * A Volley string request whose form parameters carry the tag "loadata" and the video fragment's
 * selectedIndex as "rowTracker". It passes the response and error listeners straight through to
 * StringRequest.
 */
package app.adapter;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class LoadDataRequest extends StringRequest {

    public final VideoFragment songListFragment;

    public LoadDataRequest(VideoFragment s, int method, String color2, Response.Listener p1, Response.ErrorListener p2) {
        super(method, color2, p1, p2);
        songListFragment = s;
    }

    @Override
    public Map<String, String> getParams() {

        Map<String, String> params = new HashMap<>();
        params.put("tag", "loadata");
        params.put("rowTracker", String.valueOf(songListFragment.selectedIndex));
        return params;
    }
}
