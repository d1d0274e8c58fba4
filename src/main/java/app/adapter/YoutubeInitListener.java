package app.adapter;

import android.content.pm.ActivityInfo;
import android.os.RemoteException;

/**
 * Called when the YouTube player has initialised. It sets up fullscreen handling, cues the video
 * and loops it.
 */
public class YoutubeInitListener implements e.d.b.d.a.c_2.c_3 {
        public final FavouriteVideoFragment videoFragment;

        public YoutubeInitListener(FavouriteVideoFragment videoFragment) {
            this.videoFragment = videoFragment;
        }

        @Override
        public void b(e.d.b.d.a.c_2.e_2 provider, final e.d.b.d.a.c_2 youTubePlayer, boolean wasRestored) {

            // A restored player keeps its earlier state, so it is not set up again here.
            if (!wasRestored) {
                this.videoFragment.youTubePlayer = youTubePlayer;
                // set the fullscreen control flags of the player
                e.d.b.d.a.h.p playerStub = (e.d.b.d.a.h.p) youTubePlayer;
                try {
                    playerStub.b.P2(2);
                } catch (RemoteException remoteException) {
                    throw new e.d.b.d.a.h.l_2(remoteException);
                }
                //adding listener for fullscreen
                e.d.b.d.a.c_2.b fullscreenListener = new e.d.b.d.a.c_2.b() {


                    @Override
                    public void a(boolean b){
                        videoFragment.fullScreen = b;
                        // enable landscape orientation change for full screen and vice-versa
                        if (b) {
                            if (videoFragment.mainActivity != null) {
                                videoFragment.mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            }
                        } else {
                            if (videoFragment.mainActivity != null) {
                                videoFragment.mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            }
                        }
                    }
                };
                e.d.b.d.a.h.p playerStub2 = (e.d.b.d.a.h.p) this.videoFragment.youTubePlayer;
                try {
                    playerStub2.b.W5(new e.d.b.d.a.h.n(playerStub2, fullscreenListener));
                } catch (RemoteException remoteException) {
                    throw new e.d.b.d.a.h.l_2(remoteException);
                }

                // cue the selected video
                try {
                    // Cues videoId from position 0. The call is relayed through the player's
                    // remote interface, and a RemoteException becomes an unchecked exception.
                    playerStub.b.K2(videoFragment.videoId, 0);
                } catch (RemoteException remoteException) {
                    throw new e.d.b.d.a.h.l_2(remoteException);
                }
                // replay the video from the start when the listener's a() is called
                e.d.b.d.a.c_2.d_2 stateListener = new e.d.b.d.a.c_2.d_2(){

                    @Override
                    public void a() {
                        e.d.b.d.a.h.p playerStub = (e.d.b.d.a.h.p) youTubePlayer;
                        try {
                            playerStub.b.a6(0);
                        } catch (RemoteException remoteException) {
                            throw new e.d.b.d.a.h.l_2(remoteException);
                        }
                        try {
                            playerStub.b.Z();
                        } catch (RemoteException remoteException) {
                            throw new e.d.b.d.a.h.l_2(remoteException);
                        }
                    }

                    @Override
                    public void b() {

                    }

                    @Override
                    public void c() {

                    }

                    @Override
                    public void d(e.d.b.d.a.c_2.a a) {

                    }

                    @Override
                    public void e(String s) {

                    }

                    @Override
                    public void f() {

                    }
                };
                try {
                    playerStub.b.q1(new e.d.b.d.a.h.o(playerStub, stateListener));
                } catch (RemoteException remoteException) {
                    throw new e.d.b.d.a.h.l_2(remoteException);
                }
            }
        }

        @Override
        public void a(e.d.b.d.a.c_2.e_2 provider, e.d.b.d.a.b errorReason) {

        }
    }
