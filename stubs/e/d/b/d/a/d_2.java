// Stand-in for the YouTube player API YouTubePlayerSupportFragment (shrunk name e.d.b.d.a.d_2): X key, Y listener; w0() hands the listener its player on the main looper.
package e.d.b.d.a;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.youtube.player.internal.PlayerClient;

public class d_2 extends Fragment implements c_2.e_2 {
    public String X;
    public c_2.c_3 Y;
    private final PlayerClient player = new PlayerClient();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return new FrameLayout(inflater.getContext());
    }

    public void w0() {
        c_2.c_3 listener = Y;
        new Handler(Looper.getMainLooper()).post(() -> listener.b(this, player, false));
    }
}
