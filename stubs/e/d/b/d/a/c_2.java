// Stand-in for the YouTube player API YouTubePlayer (shrunk name e.d.b.d.a.c_2) and its nested types: a ErrorReason, b OnFullscreenListener, c_3 OnInitializedListener, d_2 PlayerStateChangeListener, e_2 Provider.
package e.d.b.d.a;

public interface c_2 {
    class a {
    }

    interface b {
        void a(boolean fullscreen);
    }

    interface c_3 {
        void b(e_2 provider, c_2 player, boolean restored);

        void a(e_2 provider, e.d.b.d.a.b result);
    }

    interface d_2 {
        void a();

        void b();

        void c();

        void d(a reason);

        void e(String videoId);

        void f();
    }

    interface e_2 {
    }
}
