/*
 * Home screen that offers an audio entry point and a video entry point and hosts a native ad.
 * onCreateView fills every label from string resources whose names join the activity's language
 * with a fixed suffix. It wires each button to replace containerFrag with AudioListFragment or
 * VideoListFragment on the back stack. Finally it asks the activity to load a native ad into the
 * placeholder frame.
 */
package app.adapter;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dradevel.tanin.smallsurahquran.MainActivity;
import com.dradevel.tanin.smallsurahquran.R;

public class HomeFragment extends Fragment {
    public LinearLayout audioButton;
    public LinearLayout videoButton;
    /**
     * Placeholder frame that is handed to the activity's loadNativeAd at the end of onCreateView.
     */
    public FrameLayout adContainer;


    public SharedPreferences prefs;
    public MainActivity mainActivity;

    public TextView audioText, videoText, belowAudioText, belowVideoText;


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {


        View v = inflater.inflate(R.layout.fragmenthome, container, false);
        mainActivity = (MainActivity) getActivity();
        // Resource names are built as language plus suffix; with language "en" this looks up
        // "en_app_name" and then reads its string.
        getActivity().setTitle(getString(mainActivity.getStringResourceId(getActivity(), mainActivity.language + "_app_name")));
        if (mainActivity != null) mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        audioButton = (LinearLayout) v.findViewById(R.id.audioBut);
        videoButton = (LinearLayout) v.findViewById(R.id.videoBut);
        adContainer = v.findViewById(R.id.fl_adplaceholder);


        audioText = (TextView) v.findViewById(R.id.audiotext);
        videoText = (TextView) v.findViewById(R.id.videotext);
        belowAudioText = (TextView) v.findViewById(R.id.below_audio_button_txt);
        belowVideoText = (TextView) v.findViewById(R.id.below_video_button_txt);

        // The four labels follow the same pattern with the suffixes _audio, _video, _no_data_con
        // and _data_con.
        audioText.setText(getActivity().getString(
                mainActivity.getStringResourceId(getActivity(), mainActivity.language + "_audio")));

        videoText.setText(getActivity().getString(
                mainActivity.getStringResourceId(getActivity(), mainActivity.language + "_video")));
        belowAudioText.setText(getActivity().getString(
                mainActivity.getStringResourceId(getActivity(), mainActivity.language + "_no_data_con")));
        belowVideoText.setText(getActivity().getString(
                mainActivity.getStringResourceId(getActivity(), mainActivity.language + "_data_con")));


        prefs = getActivity().getSharedPreferences(
                "gojolData", getActivity().MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();

        audioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Each tap builds a new fragment, so the list screen is set up from its own
                // onCreateView every time.
                Fragment fragment = new AudioListFragment();


                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // addToBackStack makes Back return to this home screen, and the tags Audiolist and
                // Videolist let the fragment manager find these fragments by name.
                transaction.replace(R.id.containerFrag, fragment, "Audiolist");
                transaction.addToBackStack(null);
                transaction.commit();


            }
        });
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Fragment fragment = new VideoListFragment();


                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.containerFrag, fragment, "Videolist");
                transaction.addToBackStack(null);
                transaction.commit();


            }
        });

        // Runs after all views are bound, so the ad request gets a container that is already part
        // of the inflated layout.
        mainActivity.loadNativeAd(adContainer);

        return v;
    }

}
