/*
 * Receives each loaded unified native ad and draws it into a given frame. The ad becomes the
 * activity's current nativeAd after the previous one is destroyed. The ad_unified layout is
 * inflated, its asset views are registered and filled from the ad, and the ad is attached with
 * setNativeAd. The frame is then emptied and given this single ad view.
 */
package app.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradevel.tanin.smallsurahquran.MainActivity;
import com.dradevel.tanin.smallsurahquran.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class NativeAdRenderer implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener{
    public final FrameLayout adContainer;
    public final MainActivity activity;

    /**
     * Keeps the activity, whose nativeAd field and layout inflater are used, and the frame the ad
     * is drawn into.
     */
    public NativeAdRenderer(MainActivity activity, FrameLayout adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Only one native ad is held at a time: the previous ad gets destroy() before it is replaced by
        // the new one.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }

        this.activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = this.adContainer;
        // Inflated without a parent; the view joins the hierarchy only when it is added to the
        // frame at the end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);

        this.activity.getClass();
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Headline and media content.
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        adView.getMediaView().setMediaContent(unifiedNativeAd.getMediaContent());

        // These assets may be missing, so check them before displaying.
        if (unifiedNativeAd.getCallToAction() == null) {
            // A missing call to action or advertiser becomes INVISIBLE and keeps its layout space,
            // while a missing icon becomes GONE and frees its space.
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }

        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Attach the native ad to the populated view.
        adView.setNativeAd(unifiedNativeAd);

        unifiedNativeAd.getVideoController();

        // Clearing the frame first means a later ad replaces the earlier view instead of stacking
        // beside it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);


    }
}
