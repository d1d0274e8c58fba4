/*
 * Sets up the favourite-video screen's YouTube player once it is ready. It stores the player on
 * the FavouriteVideoFragment, loads that fragment's videoId, ties fullscreen changes to the
 * activity's orientation and makes the video loop. Each player call goes through the
 * PlayerClient's service directly, and each RemoteException is wrapped in a RemoteCallException
 * and rethrown. Nothing is done for a restored player or when initialization fails.
 */
package app.adapter;

import android.content.pm.ActivityInfo;
import android.os.RemoteException;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.internal.FullscreenListenerStub;
import com.google.android.youtube.player.internal.PlayerClient;
import com.google.android.youtube.player.internal.RemoteCallException;
import com.google.android.youtube.player.internal.StateChangeListenerStub;

public class FavouriteYouTubeInitListener implements YouTubePlayer.OnInitializedListener {
        public final FavouriteVideoFragment videoFragment;

        public FavouriteYouTubeInitListener(FavouriteVideoFragment videoFragment) {
            this.videoFragment = videoFragment;
        }

        @Override
        public void onInitializationSuccess(YouTubePlayer.Provider provider, final YouTubePlayer youTubePlayer, boolean wasRestored) {

            // A restored player keeps its earlier setup, so all configuration below runs only on a
            // fresh initialization. Otherwise the fragment's youTubePlayer field is left as it
            // was.
            if (!wasRestored) {
                this.videoFragment.youTubePlayer = youTubePlayer;
                // set the fullscreen control flags of the player
                PlayerClient playerStub = (PlayerClient) youTubePlayer;
                try {
                    // The cast to PlayerClient exposes the underlying service and needs the
                    // provider to return that class.
                    playerStub.service.setFullscreenControlFlags(2);
                } catch (RemoteException remoteException) {
                    throw new RemoteCallException(remoteException);
                }
                //adding listener for fullscreen
                YouTubePlayer.OnFullscreenListener fullscreenListener = new YouTubePlayer.OnFullscreenListener() {


                    @Override
                    public void onFullscreen(boolean b){
                        // The flag is stored even when no activity is attached. Entering
                        // fullscreen requests landscape, and leaving it requests portrait.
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
                // This is the same object as playerStub, because the field was just set from
                // youTubePlayer.
                PlayerClient playerStub2 = (PlayerClient) this.videoFragment.youTubePlayer;
                try {
                    playerStub2.service.setOnFullscreenListener(new FullscreenListenerStub(playerStub2, fullscreenListener));
                } catch (RemoteException remoteException) {
                    throw new RemoteCallException(remoteException);
                }

                // cue the selected video
                try {
                    // Loads the fragment's videoId starting at 0 milliseconds, so videoId must
                    // already be set from the fragment arguments.
                    playerStub.service.loadVideo(videoFragment.videoId, 0);
                } catch (RemoteException remoteException) {
                    throw new RemoteCallException(remoteException);
                }
                // replay the video from the start when the listener's onVideoEnded() is called
                YouTubePlayer.PlayerStateChangeListener stateListener = new YouTubePlayer.PlayerStateChangeListener(){

                    // Seeking to 0 and playing again at each end makes the video loop with no stop
                    // condition.
                    @Override
                    public void onVideoEnded() {
                        PlayerClient playerStub = (PlayerClient) youTubePlayer;
                        try {
                            playerStub.service.seekToMillis(0);
                        } catch (RemoteException remoteException) {
                            throw new RemoteCallException(remoteException);
                        }
                        try {
                            playerStub.service.play();
                        } catch (RemoteException remoteException) {
                            throw new RemoteCallException(remoteException);
                        }
                    }

                    // The remaining callbacks are required by the interface and do nothing.
                    @Override
                    public void onAdStarted() {

                    }

                    @Override
                    public void onLoading() {

                    }

                    @Override
                    public void onError(YouTubePlayer.ErrorReason errorReason) {

                    }

                    @Override
                    public void onLoaded(String s) {

                    }

                    @Override
                    public void onVideoStarted() {

                    }
                };
                try {
                    playerStub.service.setPlayerStateChangeListener(new StateChangeListenerStub(playerStub, stateListener));
                } catch (RemoteException remoteException) {
                    throw new RemoteCallException(remoteException);
                }
            }
        }

        /**
         * On failure no message is shown and youTubePlayer is not set.
         */
        @Override
        public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {

        }
    }
