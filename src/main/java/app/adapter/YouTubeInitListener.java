/*
 * Sets up the YouTube player once a VideoFragment's player has initialized. It stores the player
 * on the fragment and sets fullscreen control flags. Fullscreen switches the host to landscape and
 * back to portrait, a fresh start loads the fragment's videoLink, and the video restarts from zero
 * each time it ends. Every call goes through PlayerClient's remote service, and each
 * RemoteException is rethrown wrapped in RemoteCallException. A failed initialization does
 * nothing, leaving the fragment's youTubePlayer unset.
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

public class YouTubeInitListener implements  YouTubePlayer.OnInitializedListener {
    final VideoFragment owner;
    public YouTubeInitListener(VideoFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, final YouTubePlayer youTubePlayer, boolean wasRestored) {
        // A restored player keeps its video, so only loading it is left to a fresh start.
        {
            owner.youTubePlayer = youTubePlayer;
            // The cast requires the provided player to be a PlayerClient, otherwise a
            // ClassCastException is thrown here.
            PlayerClient playerClient = (PlayerClient) youTubePlayer;
            try {
                playerClient.service.setFullscreenControlFlags(2);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
            YouTubePlayer.OnFullscreenListener fullscreenListener = new YouTubePlayer.OnFullscreenListener() {
                @Override
                public void onFullscreen(boolean isFullscreen) {
                    // The flag is recorded before the orientation change, and a null hostActivity
                    // skips the change but still records it.
                    owner.fullScreen = isFullscreen;
                    if(isFullscreen)
                    {if(owner.hostActivity!=null)
                        owner.hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);}

                    else {if(owner.hostActivity!=null)
                        owner.hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);}
                }
            };
            // This is the same player object as above, read back through the fragment field set at
            // the start.
            PlayerClient ownerPlayer = (PlayerClient) owner.youTubePlayer;
            try {
                ownerPlayer.service.setOnFullscreenListener(new FullscreenListenerStub(ownerPlayer, fullscreenListener));
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
            if (!wasRestored) try {
                // Loading starts the video at 0 ms.
                playerClient.service.loadVideo(owner.videoLink, 0);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
            YouTubePlayer.PlayerStateChangeListener stateChangeListener = new YouTubePlayer.PlayerStateChangeListener() {
                @Override
                public void onError(YouTubePlayer.ErrorReason errorReason) {
                }

                @Override
                public void onVideoEnded() {
                    // Seek and play are separate calls, so a failure in the seek throws before
                    // play is attempted, and the video loops only when both succeed.
                    try {
                        ((PlayerClient) youTubePlayer).service.seekToMillis(0);
                    } catch (RemoteException e) {
                        throw new RemoteCallException(e);
                    }
                    try {
                        ((PlayerClient) youTubePlayer).service.play();
                    } catch (RemoteException e) {
                        throw new RemoteCallException(e);
                    }
                }

                @Override
                public void onLoading() {

                }

                @Override
                public void onLoaded(String s) {

                }

                @Override
                public void onAdStarted() {


                }

                @Override
                public void onVideoStarted() {

                }
            };
            try {
                // Callbacks other than onVideoEnded are left empty, so errors and load events have
                // no effect.
                playerClient.service.setPlayerStateChangeListener(new StateChangeListenerStub(playerClient, stateChangeListener));
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
    }
}
