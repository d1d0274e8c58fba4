package app.adapter;

import java.util.HashMap;
import java.util.Map;

public class LoadDataRequest extends e.a.b.v.h_2 {

    public final VideoFragment songListFragment;

    public LoadDataRequest(VideoFragment s, int method, String color2, e.a.b.p.b p1, e.a.b.p.a p2) {
        super(method, color2, p1, p2);
        songListFragment = s;
    }

    @Override
    public Map<String, String> w() {

        Map<String, String> params = new HashMap<>();
        params.put("tag", "loadata");
        // selectedIndex is read at the time the parameters are built, not at construction.
        params.put("rowTracker", String.valueOf(songListFragment.selectedIndex));
        return params;
    }
}
