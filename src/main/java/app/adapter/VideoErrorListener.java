/*
 * Handles a failed video list request by logging the error message, hiding the fragment's progress
 * bar and showing its network error view instead.
 */
package app.adapter;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class VideoErrorListener implements Response.ErrorListener {
    final VideoFragment owner;
    public VideoErrorListener(VideoFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", "Registration Error: " + error.getMessage());

        owner.progressBar.setVisibility(View.GONE);
        owner.networkErrorView.setVisibility(View.VISIBLE);

    }
}
