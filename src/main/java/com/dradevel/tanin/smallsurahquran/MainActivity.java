/*
 * Hosts every screen of the app in one container, R.id.containerFrag, and switches between them
 * with fragment replace transactions. Those transactions are driven by the drawer list, the
 * toolbar menu and the back key. onCreate loads saved settings and favourites from AppPrefs,
 * starts banner, interstitial and rewarded ads, and refreshes the video data, app list, language
 * list and ad timing through Volley. It does so when the cached copies are missing or older than
 * 24 hours. Favourite screens and favourite toggles sit behind a rewarded video while rewardState
 * is "Yes" and the last reward is older than rewardUnlockDuration. Interstitials are paced by
 * lastAdTime and durationOfInterAd in playVideo and refreshInterstitial. The language field
 * prefixes every resource name looked up through getStringResourceId and getArrayResourceId, so
 * changing it relabels dialogs and the drawer.
 */
package com.dradevel.tanin.smallsurahquran;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.dialog.DialogHelper;

import com.dradevel.tanin.smallsurahquran.volley.AppController;
import com.dradevel.tanin.smallsurahquran.app.adapter.AppItemClickListener;
import app.adapter.AppListAdapter;
import app.adapter.AppListCloseListener;
import app.adapter.AudioListFragment;
import app.adapter.AudioPlayerFragment;
import app.adapter.DialogCancelListener;
import app.adapter.DialogCloseListener;
import app.adapter.DialogDismissListener;
import app.adapter.ExitAppListener;
import app.adapter.FavouriteAudioFragment;
import app.adapter.FavouriteAudioPlayerFragment;
import app.adapter.FavouriteClickListener;
import app.adapter.FavouriteFragment;
import app.adapter.FavouriteRefreshCancelListener;
import app.adapter.FavouriteRefreshClickListener;
import app.adapter.FavouriteVideoFragment;
import app.adapter.HomeFragment;
import app.adapter.InterstitialFragment;
import app.adapter.LanguageAdapter;
import app.adapter.NativeAdRenderer;
import app.adapter.NavigationAdapter;
import app.adapter.QuietAdListener;
import com.dradevel.tanin.smallsurahquran.app.adapter.RatingClickListener;
import app.adapter.SurahFavouriteClickListener;
import app.adapter.VideoFragment;
import app.adapter.VideoListFragment;
import app.config.ServerUrls;
import app.prefs.AppPrefs;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.internal.PlayerClient;
import com.google.android.youtube.player.internal.RemoteCallException;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;

import e.d.b.b.g.a.ck2;
import e.d.b.b.g.a.fb;
import e.d.b.b.g.a.h5;
import e.d.b.b.g.a.mj2;
import e.d.b.b.g.a.mk2;
import e.d.b.b.g.a.pk2;
import e.d.b.b.g.a.xk2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also registered as the NavigationView listener, though onNavigationItemSelected takes no action.
 * Fragments and the listener classes from app.adapter receive this activity as their first
 * constructor argument, and they share its public fields rather than copies of them.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Current UI language code, used as a prefix for resource names: with "urdu", the "_watch"
     * label is looked up as urdu_watch. onCreate replaces this default with the saved code only
     * when that code is in allowedLanguages.
     */
    public String language = "english";
    /**
     * Banner at R.id.dtadViewmain; setBannerVisible shows or hides it and refreshInterstitial
     * brings it back when hidden.
     */
    public AdView mAdView;
    /**
     * One interstitial object reused for the whole activity life; loadInterstitialAd requests new
     * content into it after each close, or when an ad was due but not ready.
     */
    public InterstitialAd mInterstitialAd;
    /**
     * Wrapper over the app's SharedPreferences; besides its own methods, its preferences and
     * editor fields are read and written directly throughout this class with fixed key strings.
     */
    public AppPrefs prefs;
    /**
     * One Bundle shared by every fragment the drawer creates for positions 0, 1 and 3; each such
     * tap overwrites its "position" value before attaching it, so all those fragments see the
     * latest tap.
     */
    public Bundle arge;
    /**
     * Drawer ListView; setupNavDrawer replaces its adapter and click handler on every call.
     */
    public ListView listDataNav;
    /**
     * The native ad currently bound into a view; it is destroyed when a newer ad replaces it and
     * again in onDestroy.
     */
    public UnifiedNativeAd nativeAd;
    /**
     * Read-only list view over audioNames, rebuilt together with it in onCreate and
     * setupNavDrawer; it is fixed-size, so adding to it throws.
     */
    public List<String> audioNameList;
    /**
     * Audio titles from the "<language>_all_audio_name" array resource, for example
     * english_all_audio_name while language is "english".
     */
    public String[] audioNames;

    /**
     * Unlock span in milliseconds after an earned reward. The server sends minutes and
     * fetchAdsConfig multiplies by 60,000, so 1440 becomes 86,400,000, one day. With the stored
     * default of 0 the gate check is true one millisecond after a reward.
     */
    public long rewardUnlockDuration;
    /**
     * "Yes" turns on reward gating for the favourite screens and toggles; any other value opens
     * them without a prompt. Reads as "Yes" when nothing is stored.
     */
    public String rewardState;
    /**
     * Epoch milliseconds of the last earned reward; 0 when none, which makes now - 0 larger than
     * any realistic unlock span, so gated features start locked.
     */
    public long lastRewardTime;

    /**
     * Rewarded ad used by every watch prompt; after an earned reward or a not-ready tap, it is
     * replaced by a fresh instance from createRewardAd.
     */
    public RewardedAd rewardedAd;

    /**
     * Request used for the banner load in onCreate.
     */
    public AdRequest adRequest;
    /**
     * Epoch milliseconds from which the interstitial interval is measured; set to launch time in
     * onCreate, and reset after an interstitial closes or a reward is earned.
     */
    public Long lastAdTime;
    /**
     * Seconds between interstitials, 60 until the cached or fetched ads config overrides it. It is
     * multiplied by 1000 in int arithmetic, so values must stay at or below 2,147,483 for the
     * product to hold.
     */
    public int durationOfInterAd = 60;
    /**
     * Second duration from the ads config, read and stored beside durationOfInterAd; no comparison
     * in this class reads it.
     */
    public int durationOfInterAdMediaView = 60;
    /**
     * True while the banner is visible; refreshInterstitial shows the banner again whenever this
     * is false.
     */
    public boolean bannerHomeActivity = true;

    /**
     * Display names for the language dialog, parallel by index with languageCodes and images.
     */
    public LinkedList<String> languageNames = new LinkedList<>();
    /**
     * Codes for the language dialog; a row's position in the ListView indexes this list on click.
     */
    public LinkedList<String> languageCodes = new LinkedList<>();
    /**
     * Flag drawables for the language dialog; server-provided languages get R.drawable.no_img.
     */
    public LinkedList<Integer> images = new LinkedList<>();
    /**
     * Drawer icons, parallel with texts; ten entries after setupNavDrawer.
     */
    public LinkedList<Drawable> icons = new LinkedList<>();
    /**
     * Drawer labels; the index of each label is the position the drawer click handler switches on.
     */
    public LinkedList<String> texts = new LinkedList<>();


    /**
     * videoTitles and videoLinks are parallel lists in the same way, keyed by title.
     */
    public LinkedList<String> videoTitles = new LinkedList<>();
    public LinkedList<String> videoLinks = new LinkedList<>();
    /**
     * audioFavTitles and audioFavIds are parallel lists. Index i of one always pairs with index i
     * of the other, and the title is the unique key. Every add and remove must touch both lists at
     * the same index.
     */
    public LinkedList<String> audioFavTitles = new LinkedList<>();
    public LinkedList<Integer> audioFavIds = new LinkedList<>();
    /**
     * Store link of each other app, parallel by index with appNameData and appLogoData; all three
     * come from one JSON object per app.
     */
    public LinkedList<String> appLinkData = new LinkedList<>();
    /**
     * Titles shown by AppListAdapter in the toolbar's app list dialog.
     */
    public LinkedList<String> appNameData = new LinkedList<>();
    /**
     * Logo URLs handed to AppListAdapter alongside the titles.
     */
    public LinkedList<String> appLogoData = new LinkedList<>();
    /**
     * Drawer whose close callback commits pendingFragment and whose open state onBackPressed
     * checks first.
     */
    public DrawerLayout drawerLayout;

    /**
     * Log tag used by the response and error callbacks of loadAppList and fetchAdsConfig.
     */
    public String nameStart = "rrrrrrr";
    /**
     * Twenty-one surah title string ids kept in this fixed order.
     */
    public int[] surahTitleIds = {
            R.string.fatiha,
            R.string.nas,
            R.string.falaq,
            R.string.ikhlas,
            R.string.masadd,
            R.string.nasr,
            R.string.kafiroon,
            R.string.kauther,
            R.string.maun,
            R.string.quraish,
            R.string.fil,
            R.string.asr,
            R.string.takathur,
            R.string.zalzala,
            R.string.qadr,
            R.string.tin,
            R.string.sharh,
            R.string.dhuha,
            R.string.lail,
            R.string.shams,
            R.string.ayatul,
    };

    /**
     * Screen picked in the drawer but not yet shown. onDrawerClosed commits it only when both it
     * and pendingFragmentTag are set, then clears both, so the replace runs after the drawer has
     * fully closed.
     */
    public Fragment pendingFragment = null;
    /**
     * Fragment manager tag for pendingFragment; onBackPressed and the favourite button find
     * screens by these tags.
     */
    public String pendingFragmentTag = null;

    /**
     * Push token, empty until the Firebase token task succeeds; fetchAdsConfig sends it only when
     * non-empty.
     */
    public String pushNotificationToken= "";

    /**
     * Codes accepted as the active language; any other code, such as one merged from the server
     * language list, still shows in the dialog but falls back to "english" when picked.
     */
    public LinkedList<String> allowedLanguages = new LinkedList<>();



    /**
     * Adds or removes an audio favourite. favState "Added" means the item is currently a
     * favourite, so the call removes it; any other value adds it. While gating is on and the
     * unlock has lapsed, nothing is toggled; a watch prompt appears and FavouriteClickListener
     * receives all the toggle arguments together with the dialog.
     */
    public void toggleAudioFavourite(ImageView favIcon, String audioTitle, int audioId, String favState) {
        // Locked when rewardState is "Yes" and more than rewardUnlockDuration ms have passed since
        // lastRewardTime. With a one-day span of 86,400,000 and a reward 90,000,000 ms ago,
        // 90,000,000 > 86,400,000, so the prompt is shown.
        if (rewardState.equals("Yes") && System.currentTimeMillis() - lastRewardTime > rewardUnlockDuration) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = getLayoutInflater().inflate(R.layout.alert_dialog_watch, null);
            TextView alert_msg = (TextView) dialogView.findViewById(R.id.tvDetail);
            Button play_button = (AppCompatButton) dialogView.findViewById(R.id.watch);
            Button app_button = (AppCompatButton) dialogView.findViewById(R.id.cancel);
            TextView tvTitle = (TextView) dialogView.findViewById(R.id.alert_title);
            // Each label is looked up by language prefix; if the named resource does not exist,
            // getStringResourceId returns 0 and getString throws.
            tvTitle.setText(getString(getStringResourceId(this, language + "_premium_feature")));
            alert_msg.setText(getString(getStringResourceId(this, language + "_reward_video_show_prompt")));
            play_button.setText(getString(getStringResourceId(this, language + "_watch")));
            app_button.setText(getString(getStringResourceId(this, language + "_cancel")));
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            play_button.setOnClickListener(new FavouriteClickListener(this, favState, favIcon, audioTitle, audioId, dialog));
            // Cancelling through DialogCloseListener gets the activity and dialog; the favourite
            // lists stay untouched.
            app_button.setOnClickListener(new DialogCloseListener(this, dialog));
            dialog.show();
            return;
        }

        if (!favState.equals("Added")) {
            // The icon switches before the duplicate check, so it shows the requested state even
            // when the title was already stored and nothing else changes.
            favIcon.setBackgroundResource(R.drawable.fav_active);
            // Titles are unique keys, so a repeated add returns without touching either list or
            // the stored copy.
            if (audioFavTitles.contains(audioTitle)) {
                return;
            }
            audioFavTitles.add(audioTitle);
            audioFavIds.add(audioId);
        } else {
            favIcon.setBackgroundResource(R.drawable.fav_normal);
            // Removing a title that is not stored returns without saving.
            if (!audioFavTitles.contains(audioTitle)) {
                return;
            }
            // One index from the title list serves both removals, keeping titles and ids paired;
            // with an int argument, audioFavIds.remove picks the remove-by-position overload, not
            // remove by Integer value.
            int index = audioFavTitles.indexOf(audioTitle);
            audioFavTitles.remove(index);
            audioFavIds.remove(index);
        }
        // Reached only after a real add or remove; both lists go to storage together so their
        // pairing survives a restart.
        prefs.saveAudioFavourites(audioFavTitles, audioFavIds);
    }

    /**
     * Same toggle as toggleAudioFavourite, but it also refreshes the favourite audio list fragment
     * when that fragment is found by the tag "FavouriteAudiolist". The prompt path uses the
     * refresh-aware listener classes.
     */
    public void toggleAudioFavouriteAndRefresh(ImageView favIcon, String audioTitle, int audioId, String favState) {
        // Same gate as toggleAudioFavourite, with the same example numbers.
        if (rewardState.equals("Yes") && System.currentTimeMillis() - lastRewardTime > rewardUnlockDuration) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = getLayoutInflater().inflate(R.layout.alert_dialog_watch, null);
            TextView alert_msg = (TextView) dialogView.findViewById(R.id.tvDetail);
            Button play_button = (AppCompatButton) dialogView.findViewById(R.id.watch);
            Button app_button = (AppCompatButton) dialogView.findViewById(R.id.cancel);
            TextView tvTitle = (TextView) dialogView.findViewById(R.id.alert_title);
            tvTitle.setText(getString(getStringResourceId(this, language + "_premium_feature")));
            alert_msg.setText(getString(getStringResourceId(this, language + "_reward_video_show_prompt")));
            play_button.setText(getString(getStringResourceId(this, language + "_watch")));
            app_button.setText(getString(getStringResourceId(this, language + "_cancel")));
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            // The refresh-aware watch listener receives the same arguments as in
            // toggleAudioFavourite.
            play_button.setOnClickListener(new FavouriteRefreshClickListener(this, favState, favIcon, audioTitle, audioId, dialog));
            // The cancel listener gets only the dialog.
            app_button.setOnClickListener(new FavouriteRefreshCancelListener(dialog));
            dialog.show();
            return;
        }

        // The branches here are the reverse of toggleAudioFavourite's, and each branch saves only
        // when something changed.
        if (favState.equals("Added")) {
            favIcon.setBackgroundResource(R.drawable.fav_normal);
            if (audioFavTitles.contains(audioTitle)) {
                // Index from the title list, applied to both lists so the pair leaves together.
                int index = audioFavTitles.indexOf(audioTitle);
                audioFavTitles.remove(index);
                audioFavIds.remove(index);
                prefs.saveAudioFavourites(audioFavTitles, audioFavIds);
            }
        } else {
            // Icon is set to the active state whether or not the title was already stored.
            favIcon.setBackgroundResource(R.drawable.fav_active);
            if (!audioFavTitles.contains(audioTitle)) {
                audioFavTitles.add(audioTitle);
                audioFavIds.add(audioId);
                prefs.saveAudioFavourites(audioFavTitles, audioFavIds);
            }
        }

        // Looked up after the change; the list refreshes only when that fragment exists and is
        // visible, so a toggle from any other screen leaves it as it is.
        FavouriteAudioFragment favAudioFrag = (FavouriteAudioFragment) getSupportFragmentManager().findFragmentByTag("FavouriteAudiolist");
        if (favAudioFrag != null && favAudioFrag.isVisible()) {
            favAudioFrag.refreshList();
        }
    }

    /**
     * Video counterpart of toggleAudioFavourite, keyed by title with the link as the paired value.
     * In the locked state the prompt routes to SurahFavouriteClickListener and
     * DialogCancelListener instead.
     */
    public void toggleVideoFavourite(ImageView favIcon, String videoTitle, String videoLink, String favState) {
        if (rewardState.equals("Yes") && System.currentTimeMillis() - lastRewardTime > rewardUnlockDuration) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = getLayoutInflater().inflate(R.layout.alert_dialog_watch, null);
            TextView alert_msg = (TextView) dialogView.findViewById(R.id.tvDetail);
            Button play_button = (AppCompatButton) dialogView.findViewById(R.id.watch);
            Button app_button = (AppCompatButton) dialogView.findViewById(R.id.cancel);
            TextView tvTitle = (TextView) dialogView.findViewById(R.id.alert_title);
            tvTitle.setText(getString(getStringResourceId(this, language + "_premium_feature")));
            alert_msg.setText(getString(getStringResourceId(this, language + "_reward_video_show_prompt")));
            play_button.setText(getString(getStringResourceId(this, language + "_watch")));
            app_button.setText(getString(getStringResourceId(this, language + "_cancel")));
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            // The watch listener receives the video title, link and state together with the
            // dialog.
            play_button.setOnClickListener(new SurahFavouriteClickListener(this, favState, favIcon, videoTitle, videoLink, dialog));
            app_button.setOnClickListener(new DialogCancelListener(this, dialog));
            dialog.show();
            return;
        }

        if (!favState.equals("Added")) {
            favIcon.setBackgroundResource(R.drawable.fav_active);
            // Already a favourite: icon updated, lists and stored copy left as they are.
            if (videoTitles.contains(videoTitle)) {
                return;
            }
            videoTitles.add(videoTitle);
            videoLinks.add(videoLink);
        } else {
            favIcon.setBackgroundResource(R.drawable.fav_normal);
            // Not a favourite: nothing to remove, so no save happens.
            if (!videoTitles.contains(videoTitle)) {
                return;
            }
            // Index from the title list removes the matching link too, keeping videoTitles and
            // videoLinks aligned.
            int index = videoTitles.indexOf(videoTitle);
            videoTitles.remove(index);
            videoLinks.remove(index);
        }
        // Persisted only after a pair was added or removed.
        prefs.saveVideoFavourites(videoTitles, videoLinks);
    }

    /**
     * Order matters: prefs must exist before language, reward state and favourites are read;
     * listDataNav must be found before setupNavDrawer uses it; and mInterstitialAd must exist
     * before loadInterstitialAd.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Keeps the screen on while this activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        prefs = new AppPrefs(this);

        // The list is cleared first so a recreated activity does not hold duplicate entries.
        allowedLanguages.clear();
        allowedLanguages.add("english");
        allowedLanguages.add("bangla");
        allowedLanguages.add("urdu");
        allowedLanguages.add("arabic");
        allowedLanguages.add("hindi");
        allowedLanguages.add("indonesian");
        allowedLanguages.add("azerbaijani");


        // A saved "urdu" is kept; a saved code outside the list, such as one picked from the
        // server list, resets language to "english" for this run.
        if (allowedLanguages.contains(prefs.getLanguage())) {
            language = prefs.getLanguage();
        } else {
            language = "english";
        }


        arge = new Bundle();
        // Starts the interstitial interval at launch, so none can be shown before one full
        // durationOfInterAd has passed.
        lastAdTime = System.currentTimeMillis();

        // Defaults when nothing is stored: last reward 0, state "Yes", unlock span 0 ms; together
        // these leave gated features locked.
        lastRewardTime = prefs.preferences.getLong("Surah20reward_last_time", 0);
        // fetchAdsConfig writes this key from the server's show_reward_ads value.
        rewardState = prefs.preferences.getString("Surah20reward_state", "Yes");
        // fetchAdsConfig writes this key already converted to milliseconds.
        rewardUnlockDuration = prefs.preferences.getLong("Surah20reward_state_unlock", 0);

        // Needs language resolved first; the array name is built from it, for example
        // "bangla_all_audio_name".
        audioNames = getResources().getStringArray(getArrayResourceId(this, language + "_all_audio_name"));
        audioNameList = Arrays.asList(audioNames);

        listDataNav = findViewById(R.id.listDataNav);


        // The ad unit id is set before the first load, which is required for the load to target a
        // unit.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstiial_ad_unit));

        loadInterstitialAd();


        // Banner view from the main layout; it loads at once and stays visible until
        // setBannerVisible(false).
        mAdView = (AdView) findViewById(R.id.dtadViewmain);

        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        getIntent().getExtras();

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();

        // Home goes in with tag "HomeFragment", the tag onBackPressed checks to decide whether to
        // show the exit dialog.
        ft.replace(R.id.containerFrag, new HomeFragment(), "HomeFragment");
        ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
        // Every screen change in this class also goes on the back stack.
        ft.addToBackStack(null);
        ft.commit();


        FloatingActionButton fab=findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation icon to the drawer and swaps its icon as the
        // drawer opens and closes.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this,drawerLayout,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close
        );
        drawerLayout.addDrawerListener(toggle);
        // sync the toggle's indicator with the current drawer state
        toggle.syncState();
        // Second listener, used only for its close callback; the other callbacks are intentionally
        // empty overrides.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerStateChanged(int i) {

            }

            @Override
            public void onDrawerSlide(View view, float v) {

            }

            @Override
            public void onDrawerOpened(View view) {

            }

            @Override
            public void onDrawerClosed(View view) {
                // Drawer taps for list screens only store the choice; the replace runs here once
                // the drawer has fully closed.
                if (pendingFragment != null && pendingFragmentTag != null) {
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction ft = manager.beginTransaction();
                    // Uses the stored tag so back handling and the favourite button can find the
                    // new screen.
                    ft.replace(R.id.containerFrag, pendingFragment, pendingFragmentTag);
                    ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                    ft.addToBackStack(null);
                    ft.commit();
                    // Each drawer-driven screen change may show an interstitial when the interval
                    // has passed.
                    refreshInterstitial();
                    // Both are cleared so a later close without a new navigating tap commits
                    // nothing.
                    pendingFragment = null;
                    pendingFragmentTag = null;
                }
            }
        });


        NavigationView navigationView=(NavigationView)findViewById(R.id.nav_view);

        // NavigationView menu items reach onNavigationItemSelected, which does nothing; drawer
        // navigation runs through listDataNav instead.
        navigationView.setNavigationItemSelectedListener(this);


        // Builds the drawer labels, icons and click handling for the resolved language.
        setupNavDrawer(language);

        FirebaseMessaging messaging;
        // The push token arrives asynchronously. Until it does, pushNotificationToken stays "",
        // and fetchAdsConfig then leaves out the "apptoken" parameter; once it arrives, it is sent.
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        // The continued task runs on the main thread and yields a String; the listener below
        // stores that value as the push token.
        Task<InstanceIdResult> instanceIdTask = messaging.iid.getInstanceId();
        Continuation tokenContinuation = e.d.e.r.j_2.a;
        e.d.b.b.k.d0<InstanceIdResult> instanceIdTaskImpl = (e.d.b.b.k.d0) instanceIdTask;
        Executor executor = TaskExecutors.MAIN_THREAD;
        Task tokenTask = instanceIdTaskImpl.continueWith(executor, tokenContinuation);
        OnCompleteListener tokenListener = new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {

                // A failed token task leaves pushNotificationToken empty and sends no second ads
                // request.
                if (!task.isSuccessful()) {
                    return;
                }
                pushNotificationToken = task.getResult();
                // With a token, ads config is fetched again so the server receives it as
                // "apptoken"; onCreate may already have sent one request without it.
                fetchAdsConfig();

            }
        };
        ((e.d.b.b.k.d0) tokenTask).addOnCompleteListener(executor, tokenListener);

        boolean firstTime = false;
        // Defaults to true, so a fresh install counts as first launch.
        firstTime = prefs.preferences.getBoolean("Surah201stlaunch", true);
        if (firstTime) {
            // The flag is cleared and committed before the dialog appears, so the dialog shows
            // only on the first onCreate, even if the activity is recreated right after.
            prefs.editor.putBoolean("Surah201stlaunch", false);
            prefs.editor.commit();
        }
        if (firstTime) {
            // fromFirst true lets the dialog fetch the server language list when none is stored.
            showLanguageDialog(MainActivity.this, MainActivity.this, true);
        }

        // Refetch when nothing is cached, when the language-update flag is set (it defaults to
        // true, so a first run always fetches), or when the saved time is non-zero and more than
        // 86,400,000 ms (24 h) old. A saved time of 0 never counts as stale by itself.
        if (prefs.getVideoData() == null || prefs.getVideoData().equals("") ||
                prefs.preferences.getBoolean("Surah201stLaguageUpdate", true) ||
                (prefs.preferences.getLong("Surah20datearenacalculation", 0) != 0L &&
                        prefs.preferences.getLong("Surah20datearenacalculation", 0) + 24L * 60L * 60L * 1000L < System.currentTimeMillis())
        ) {

            loadVideoList();
        }


        // The same 24 h rule applies to the app list. On a miss, both the app list and the
        // language list are fetched; with no adapter, the language list is only stored.
        if (prefs.getAppListJson() == null || prefs.getAppListJson().equals("") || (prefs.preferences.getLong("Surah20datedatarenaaapp", 0) != 0L &&
                prefs.preferences.getLong("Surah20datedatarenaaapp", 0) + 24L * 60L * 60L * 1000L < System.currentTimeMillis()
        )) {

            loadAppList();
            loadLanguageList(null);
        } else {

            // Fresh cache: the three app lists are rebuilt from stored JSON without a network
            // call.
            String jsonResponse = prefs.getAppListJson();

            // Cleared first so the rebuilt lists hold only the cached entries.
            appLinkData.clear();
            appNameData.clear();
            appLogoData.clear();

            try {
                JSONArray jsonarray = new JSONArray(jsonResponse);
                for (int i = 0; i < jsonarray.length(); i++) {

                    // Each object must carry app_link, app_title and app_logo_url; a missing key
                    // throws, stops the loop and keeps the entries read before it.
                    JSONObject jsonobject = jsonarray.getJSONObject(i);
                    String anyName = jsonobject.getString("app_link");
                    String phoneNumber = jsonobject.getString("app_title");
                    String message0 = jsonobject.getString("app_logo_url");

                    appLinkData.add(anyName);
                    appNameData.add(phoneNumber);
                    appLogoData.add(message0);


                }

            } catch (JSONException e) {
                e.printStackTrace();

            }
        }

        // Ads config has its own timestamp and the same 24 h rule as the app list.
        if (prefs.getAdsConfigJson() == null || prefs.getAdsConfigJson().equals("") || (prefs.preferences.getLong("Surah20datedataarenaapp_ads", 0) != 0L &&
                prefs.preferences.getLong("Surah20datedataarenaapp_ads", 0) + 24L * 60L * 60L * 1000L < System.currentTimeMillis()
        )) {

            fetchAdsConfig();
        } else {

            // From the cache only the two interstitial durations are restored; reward state and
            // unlock span were already read from their own keys above.
            String jsonResponse = prefs.getAdsConfigJson();

            try {
                JSONArray jsonarray = new JSONArray(jsonResponse);
                // If the array holds several objects, the last one's durations stay in effect.
                for (int i = 0; i < jsonarray.length(); i++) {

                    JSONObject jsonobject = jsonarray.getJSONObject(i);
                    int durationInterAd = jsonobject.getInt("show_inter_ad_duration");
                    int durationInterAdMediaview = jsonobject.getInt("show_inter_ad_duration_mediaview");

                    durationOfInterAd = durationInterAd;
                    durationOfInterAdMediaView = durationInterAdMediaview;


                }

            } catch (JSONException e) {
                e.printStackTrace();

            }
        }

        // Favourite lists are replaced wholesale from storage; a null stored value leaves them
        // empty.
        if (prefs.getFavouriteVideoList() != null) {

            String jsonResponse = prefs.getFavouriteVideoList();

            // Cleared before parsing so stored pairs are not appended to any existing entries.
            videoTitles.clear();
            videoLinks.clear();

            try {
                JSONArray jsonarray = new JSONArray(jsonResponse);
                for (int i = 0; i < jsonarray.length(); i++) {

                    // Stored objects pair fav_title with fav_link, read into the two lists at the
                    // same index.
                    JSONObject jsonobject = jsonarray.getJSONObject(i);
                    String anyName = jsonobject.getString("fav_title");
                    String phoneNumber = jsonobject.getString("fav_link");


                    videoTitles.add(anyName);
                    videoLinks.add(phoneNumber);


                }

            } catch (JSONException e) {
                e.printStackTrace();

            }
        }

        if (prefs.getFavouriteAudioList() != null) {

            String jsonResponse = prefs.getFavouriteAudioList();

            // Cleared before parsing, like the video lists.
            audioFavTitles.clear();
            audioFavIds.clear();

            try {
                JSONArray jsonarray = new JSONArray(jsonResponse);
                for (int i = 0; i < jsonarray.length(); i++) {

                    JSONObject jsonobject = jsonarray.getJSONObject(i);
                    String audio_title_fav = jsonobject.getString("fav_title_audio");
                    // fav_link_audio holds the int audio id; a non-numeric value throws and keeps
                    // only the pairs read before it.
                    int audio_id_fav = jsonobject.getInt("fav_link_audio");


                    audioFavTitles.add(audio_title_fav);
                    audioFavIds.add(audio_id_fav);


                }

            } catch (JSONException e) {
                e.printStackTrace();

            }
        }




        // Created on every launch but loaded only below, while gated features are locked; if they
        // are unlocked now, a later prompt finds it not loaded and replaces it through
        // createRewardAd.
        rewardedAd = new RewardedAd(this,
                getResources().getString(R.string.reward_ad_unit));

        if (rewardState.equals("Yes")) {

            // Same lock test as the toggles; only a locked state pays for loading the ad now.
            if (  System.currentTimeMillis() - lastRewardTime > rewardUnlockDuration ) {
                // Load callbacks are empty; readiness is checked later with isLoaded when a watch
                // button is tapped.
                RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {


                    @Override
                    public void onRewardedAdFailedToLoad(@NonNull LoadAdError adError) {

                    }

                    @Override
                    public void onRewardedAdLoaded() {

                    }


                };

                AdRequest adRequest1 = new AdRequest.Builder().build();
                rewardedAd.loadAd(adRequest1, adLoadCallback);
            }


        }



    }

    /**
     * Opens a video by link and title, possibly through an interstitial first. cur_fragment
     * "fav_play" selects the favourite player; any other value selects the regular one. With
     * durationOfInterAd 60, lastAdTime 1,000,000 and now 1,050,000, the gap is 50,000 ms, not over
     * 60,000, so the player opens directly.
     */
    public void playVideo(String video_title, String video_link, String cur_fragment) {

        FragmentTransaction ft;
        boolean interstitialDue = System.currentTimeMillis() - lastAdTime > durationOfInterAd * 1000;
        // Only when due and ready does the InterstitialFragment replace the screen; it carries
        // cur_fragment and the video data, and lastAdTime is not changed here.
        if (interstitialDue && mInterstitialAd.isLoaded()) {
            Fragment fg = new InterstitialFragment();
            Bundle arg = new Bundle();
            arg.putString("cur_fragment", cur_fragment);
            arg.putString("playvideo", video_link);
            arg.putString("playvideotitle", video_title);
            fg.setArguments(arg);
            FragmentManager manager = MainActivity.this.getSupportFragmentManager();
            ft = manager.beginTransaction();

            // Tag "InterstitialDisplayFragment" is not among those onBackPressed maps, so back
            // from it goes to the back dispatcher.
            ft.replace(R.id.containerFrag, fg, "InterstitialDisplayFragment");

        } else {

            // Due but not ready: a load starts for the next attempt and the video opens without an
            // ad.
            if (interstitialDue) {
                loadInterstitialAd();
            }

            // The tag differs by source, "YoutubeFrag" or "YoutubeFragFav", and onBackPressed uses
            // it to choose which list back leads to.
            if (!cur_fragment.equals("fav_play")) {

                Fragment fg = new VideoFragment();
                Bundle arg = new Bundle();
                arg.putString("playvideo", video_link);
                arg.putString("playvideotitle", video_title);
                fg.setArguments(arg);
                FragmentManager manager = MainActivity.this.getSupportFragmentManager();
                ft = manager.beginTransaction();

                ft.replace(R.id.containerFrag, fg, "YoutubeFrag");
            } else {
                Fragment fg = new FavouriteVideoFragment();
                Bundle arg = new Bundle();
                arg.putString("playvideo", video_link);
                arg.putString("playvideotitle", video_title);
                fg.setArguments(arg);
                FragmentManager manager = MainActivity.this.getSupportFragmentManager();
                ft = manager.beginTransaction();

                ft.replace(R.id.containerFrag, fg, "YoutubeFragFav");

            }

        }

        // All three paths share the back-stack add and the commit.
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Builds a native ad loader for R.string.native_ad_unit, hands the given FrameLayout to a
     * NativeAdRenderer, registers a QuietAdListener, then starts one load. Each registration that
     * can throw RemoteException is caught and logged on its own, so a failure in one does not stop
     * the next.
     */
    public void loadNativeAd(final FrameLayout ll) {

        String thisAppID = getResources().getString(R.string.native_ad_unit);
        Preconditions.checkNotNull(this, "context cannot be null");
        ck2 adClient = pk2.j.b;
        fb adapterCreator = new fb();
        xk2 xk2 = (xk2) new mk2(adClient, this, thisAppID, adapterCreator).b(this, false);
        // The renderer gets this activity and the target container.
        NativeAdRenderer ad = new NativeAdRenderer(this, ll);
        try {
            xk2.J1(new h5(ad));
        } catch (RemoteException ex) {
            e.d.b.b.b.a.P2("Failed to add google native ad listener", ex);
        }

        // Ad event listener built from this activity.
        QuietAdListener ad_nat = new QuietAdListener(this);
        try {
            xk2.G1(new mj2(ad_nat));
        } catch (RemoteException ex) {
            e.d.b.b.b.a.P2("Failed to set AdListener.", ex);
        }
        AdLoader cb;
        try {
            cb = new AdLoader(this, xk2.R2());
        } catch (RemoteException ex) {
            e.d.b.b.b.a.K2("Failed to build AdLoader.", ex);
            cb = null;

        }
        cb.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same loader setup as loadNativeAd, but the loaded ad is bound here into an inflated
     * R.layout.ad_unified_adapt_video view that replaces the container's contents. Load failures
     * are ignored. The exit dialog in onBackPressed calls this for its ad slot.
     */
    public void loadUnifiedNativeAdView(final FrameLayout ll) {

        String thisAppID = getResources().getString(R.string.native_ad_unit);
        Preconditions.checkNotNull(this, "context cannot be null");
        ck2 adClient = pk2.j.b;
        fb adapterCreator = new fb();
        xk2 xk2 = (xk2) new mk2(adClient, this, thisAppID, adapterCreator).b(this, false);

        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener ad_nat = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {


                // Only one native ad is kept in the field. The previous one gets its destroy() call
                // before being replaced, and onDestroy does the same for the last one.
                UnifiedNativeAd oldAd = MainActivity.this.nativeAd;
                if (oldAd != null) {
                    oldAd.destroy();
                }
                MainActivity.this.nativeAd = nativeAd;
                LayoutInflater inflater = getLayoutInflater();
                // Inflated without a parent; it becomes the container's only child below.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater.inflate(R.layout.ad_unified_adapt_video, null);


                populateUnifiedNativeAdView(nativeAd, adView);
                // Earlier content, including an older ad view, is removed so the container holds
                // exactly one ad.
                ll.removeAllViews();
                ll.addView(adView);

            }

            // Asset views are registered on the ad view before setNativeAd is called at the end.
            // Null optional assets are hidden: INVISIBLE for call to action and advertiser, so
            // their space stays, and GONE for the icon, so it collapses.
            private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {


                adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

                // The media view receives the ad's media content, image or video.
                adView.getMediaView().setMediaContent(nativeAd.getMediaContent());


                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }

                if (nativeAd.getIcon() == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(
                            nativeAd.getIcon().getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
                if (nativeAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                adView.setNativeAd(nativeAd);

                nativeAd.getVideoController();

            }
        };
        try {
            xk2.J1(new h5(ad_nat));
        } catch (RemoteException ex) {
            e.d.b.b.b.a.P2("Failed to add google native ad listener", ex);
        }

        // Load failures are ignored, so the container keeps whatever it already held.
        AdListener ad_null = new AdListener() {
            @Override
            public void onAdFailedToLoad(int error) {

            }
        };
        try {
            xk2.G1(new mj2(ad_null));
        } catch (RemoteException ex) {
            e.d.b.b.b.a.P2("Failed to set AdListener.", ex);
        }
        AdLoader cb;
        try {
            cb = new AdLoader(this, xk2.R2());
        } catch (RemoteException ex) {
            e.d.b.b.b.a.K2("Failed to build AdLoader.", ex);
            cb = null;

        }
        cb.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the language picker. act supplies the inflater and adapter context, and con the dialog
     * context; con must be an Activity because it is cast to check isFinishing. With fromFirst
     * true, the server list is fetched when none is stored; otherwise only a stored list, if any,
     * is merged in.
     */
    public void showLanguageDialog(final MainActivity act, final Context con, boolean fromFirst) {

        AlertDialog.Builder builder = new AlertDialog.Builder(con);
        LayoutInflater inflater = act.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.language_list_dialog, null);
        ListView listDisplay = (ListView) dialogView.findViewById(R.id.listData_language);
        AppCompatButton exit_dialog = (AppCompatButton) dialogView.findViewById(R.id.closeit);
        // Lists are cleared and refilled on every open, so server entries from earlier opens are
        // dropped and merged again from JSON.
        languageCodes.clear();
        languageNames.clear();
        images.clear();
        // The seven built-in codes match allowedLanguages in the same order.
        languageCodes.add("english");
        languageCodes.add("bangla");
        languageCodes.add("urdu");
        languageCodes.add("arabic");
        languageCodes.add("hindi");
        languageCodes.add("indonesian");
        languageCodes.add("azerbaijani");

        // Names and flags line up with languageCodes by index; the adapter shows names and images,
        // and clicks read codes.
        languageNames.add("English");
        languageNames.add("Bangla");
        languageNames.add("Urdu");
        languageNames.add("Arabic");
        languageNames.add("Hindi");

        languageNames.add("Indonesian");
        languageNames.add("Azerbaijani");

        images.add(R.drawable.us);
        images.add(R.drawable.bd);
        images.add(R.drawable.pak);
        images.add(R.drawable.sa);
        images.add(R.drawable.ind);
        images.add(R.drawable.indonesia);
        images.add(R.drawable.azerbaijan);



        LanguageAdapter booksAdapter = new LanguageAdapter(
                act, languageNames, images);

        listDisplay.setAdapter(booksAdapter);

        // null means no server language list has been stored yet.
        String currentLang = prefs.getLanguageListJson();
        if (fromFirst) {
            if (currentLang == null) {
                // The fetch appends rows to the open dialog through this adapter when the response
                // arrives.
                loadLanguageList(booksAdapter);
            } else {
                addLanguagesFromJson(prefs.getLanguageListJson(), booksAdapter);
            }

        } else {
            if (currentLang != null) {
                addLanguagesFromJson(prefs.getLanguageListJson(), booksAdapter);
            }

        }

        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        Activity hostActivity = (Activity) con;
        // The dialog is shown only while the host is not finishing; the dismiss branch is reached
        // only for a finishing host.
        if (!hostActivity.isFinishing()) {
            dialog.show();
        } else if (hostActivity.isFinishing()) {
            dialog.dismiss();
        }


        // Clicks are resolved against languageCodes by position, which matches the adapter rows
        // because all three lists grow together.
        listDisplay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A server-only code is still saved to prefs below, but the active language for
                // this run becomes "english".
                if(allowedLanguages.contains(languageCodes.get(position))){
                    language=languageCodes.get(position);
                }else {
                    language="english";
                }


                if (prefs != null) {
                    String selectedCode = languageCodes.get(position);
                    // Picking the current language again resets nothing; only the home screen
                    // reloads.
                    if (!prefs.getLanguage().equals(selectedCode)) {
                        prefs.setLanguageUpdated(true);
                        // The selected code is saved as is, even outside allowedLanguages; on the
                        // next launch onCreate falls back to "english" for it.
                        prefs.editor.putString("Surah20Lang", selectedCode);
                        prefs.editor.commit();
                        // Audio favourites are emptied in memory and in storage on every language
                        // change.
                        if (audioFavTitles != null && audioFavIds != null) {
                            audioFavTitles.clear();
                            audioFavIds.clear();

                        }

                        prefs.saveAudioFavourites(new LinkedList<String>(), new LinkedList<Integer>());

                        // Video data is refetched for the new language, sending the saved code as
                        // currentLang.
                        loadVideoList();

                        // Rebuilds drawer labels and audio names under the new language.
                        setupNavDrawer(language);

                    }

                }

                // Home always reloads, with a new fragment, so it picks up the new language.
                FragmentManager manager = MainActivity.this.getSupportFragmentManager();
                FragmentTransaction ft = manager.beginTransaction();
                ft.replace(R.id.containerFrag, new HomeFragment(), "HomeFragment");
                ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                ft.addToBackStack(null);
                ft.commit();

                // The dialog closes after every pick, whether or not the language changed.
                dialog.dismiss();
            }
        });
        exit_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close dismisses without touching language or prefs.
                dialog.dismiss();
            }
        });

    }

    /**
     * Back order: close the drawer if open; on Home show the exit dialog; on other known screens
     * step back one level; otherwise fall through to getOnBackPressedDispatcher().onBackPressed().
     */
    @Override
    public void onBackPressed() {

        // Drawer first: an open drawer consumes the press and nothing else runs.
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
            return;
        }

        // Home must be both found by tag and visible to show the exit dialog.
        HomeFragment fragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("HomeFragment");
        if (fragment != null && fragment.isVisible()) {
            // These static fields keep this activity and an "AppSaveData" editor beyond this call,
            // until the next back press on Home replaces them.
            DialogHelper.exitActivity = this;
            DialogHelper.exitEditor = getSharedPreferences("AppSaveData", MODE_PRIVATE).edit();
            MainActivity activity = DialogHelper.exitActivity;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = activity.getLayoutInflater().inflate(R.layout.alert_dialog, null);
            TextView alert_msg = (TextView) dialogView.findViewById(R.id.tvDetail);
            // Variable names do not match ids: rate_button is p_again, yes_button is no_p,
            // no_button is more_a. Labels and listeners follow the variable names.
            Button rate_button = (AppCompatButton) dialogView.findViewById(R.id.p_again);
            Button yes_button = (AppCompatButton) dialogView.findViewById(R.id.no_p);
            Button no_button = (AppCompatButton) dialogView.findViewById(R.id.more_a);
            FrameLayout fl_adplaceholder = (FrameLayout) dialogView.findViewById(R.id.fl_adplaceholder);
            // Null transformation turns off all-caps so the labels show as written.
            rate_button.setTransformationMethod(null);
            yes_button.setTransformationMethod(null);
            no_button.setTransformationMethod(null);
            // All four labels come from language-prefixed resources, for example
            // english_app_exit_alert_text.
            alert_msg.setText(activity.getString(activity.getStringResourceId(activity, activity.language + "_app_exit_alert_text")));
            rate_button.setText(activity.getString(activity.getStringResourceId(activity, activity.language + "_rating")));
            yes_button.setText(activity.getString(activity.getStringResourceId(activity, activity.language + "_yes")));
            no_button.setText(activity.getString(activity.getStringResourceId(activity, activity.language + "_no")));
            // The ad slot fills asynchronously, so the dialog can appear before the ad does.
            activity.loadUnifiedNativeAdView(fl_adplaceholder);
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            // Rating, dismiss and exit handling each receive this activity and the dialog.
            rate_button.setOnClickListener(new RatingClickListener(this, dialog));
            no_button.setOnClickListener(new DialogDismissListener(this, dialog));
            yes_button.setOnClickListener(new ExitAppListener(this, dialog));
            // Shown only while the activity is not finishing.
            if (!isFinishing()) {
                dialog.show();
            } else if (isFinishing()) {
                dialog.dismiss();
            }


        } else {

            // All candidate screens are looked up by tag; the first visible one in the chain below
            // decides where back leads.
            AudioListFragment audiofragment = (AudioListFragment) getSupportFragmentManager().findFragmentByTag("Audiolist");
            VideoListFragment videoListFragment = (VideoListFragment) getSupportFragmentManager()
                    .findFragmentByTag("Videolist");
            AudioPlayerFragment audioPlayerFragment = (AudioPlayerFragment) getSupportFragmentManager()
                    .findFragmentByTag("AudioView");
            FavouriteFragment favVideoFrag = (FavouriteFragment) getSupportFragmentManager().findFragmentByTag("FavouriteVideolist");

            FavouriteAudioFragment favAudioFrag = (FavouriteAudioFragment) getSupportFragmentManager().findFragmentByTag("FavouriteAudiolist");
            FavouriteAudioPlayerFragment favAudioPlayerFragment = (FavouriteAudioPlayerFragment) getSupportFragmentManager()
                    .findFragmentByTag("FavouriteAudioView");
            VideoFragment favYoutubeFrag = (VideoFragment) getSupportFragmentManager().findFragmentByTag("YoutubeFrag");

            FavouriteVideoFragment favVideoPlayerFragment = (FavouriteVideoFragment) getSupportFragmentManager().findFragmentByTag("YoutubeFragFav");


            // Audiolist, Videolist, FavouriteVideolist and FavouriteAudiolist go to Home;
            // AudioView goes to Audiolist; FavouriteAudioView to FavouriteAudiolist; the two video
            // players leave fullscreen or return to their list.
            if (audiofragment != null && audiofragment.isVisible()) {
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction ft = manager.beginTransaction();
                ft.replace(R.id.containerFrag, new HomeFragment(), "HomeFragment");
                ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                ft.addToBackStack(null);
                ft.commit();
            } else if (videoListFragment != null && videoListFragment.isVisible()) {
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction ft = manager.beginTransaction();
                ft.replace(R.id.containerFrag, new HomeFragment(), "HomeFragment");
                ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                ft.addToBackStack(null);
                ft.commit();
            } else if (audioPlayerFragment != null && audioPlayerFragment.isVisible()) {
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction ft = manager.beginTransaction();
                // Back from the audio player opens a new audio list rather than popping the stack.
                ft.replace(R.id.containerFrag, new AudioListFragment(), "Audiolist");
                ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                ft.addToBackStack(null);
                ft.commit();
            } else if (favVideoFrag != null && favVideoFrag.isVisible()) {
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction ft = manager.beginTransaction();
                ft.replace(R.id.containerFrag, new HomeFragment(), "HomeFragment");
                ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                ft.addToBackStack(null);
                ft.commit();
            } else if (favAudioFrag != null && favAudioFrag.isVisible()) {
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction ft = manager.beginTransaction();
                ft.replace(R.id.containerFrag, new HomeFragment(), "HomeFragment");
                ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                ft.addToBackStack(null);
                ft.commit();
            } else if (favAudioPlayerFragment != null && favAudioPlayerFragment.isVisible()) {
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction ft = manager.beginTransaction();
                // Back from a favourite audio player returns to the favourite audio list.
                ft.replace(R.id.containerFrag, new FavouriteAudioFragment(), "FavouriteAudiolist");
                ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                ft.addToBackStack(null);
                ft.commit();
            } else if (favYoutubeFrag != null && favYoutubeFrag.isVisible()) {

                // In fullscreen the press only leaves fullscreen and forces portrait, then returns
                // before refreshInterstitial, so no interstitial can appear.
                if (favYoutubeFrag.fullScreen) {

                    YouTubePlayer youTubePlayer = favYoutubeFrag.youTubePlayer;
                    if (youTubePlayer != null) {
                        // The player is cast to PlayerClient to reach its service; a
                        // RemoteException is rethrown as an unchecked RemoteCallException and
                        // leaves onBackPressed.
                        PlayerClient player = (PlayerClient) youTubePlayer;
                        try {
                            player.service.setFullscreen(false);
                        } catch (RemoteException remoteException) {
                            throw new RemoteCallException(remoteException);
                        }
                        // Portrait is requested after fullscreen is turned off.
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    return;
                } else {
                    Fragment fg = new VideoListFragment();
                    Bundle bd = new Bundle();
                    // The new video list gets gotoItem true in its arguments.
                    bd.putBoolean("gotoItem", true);
                    fg.setArguments(bd);
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction ft = manager.beginTransaction();
                    ft.replace(R.id.containerFrag, fg, "Videolist");
                    ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                    ft.addToBackStack(null);
                    ft.commit();


                }


            } else if (favVideoPlayerFragment != null && favVideoPlayerFragment.isVisible()) {


                // Same fullscreen handling as the regular player, except portrait is requested
                // before fullscreen is turned off.
                if (favVideoPlayerFragment.fullScreen) {


                    YouTubePlayer youTubePlayer = favVideoPlayerFragment.youTubePlayer;
                    if (youTubePlayer != null) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        PlayerClient player = (PlayerClient) youTubePlayer;
                        try {
                            player.service.setFullscreen(false);
                        } catch (RemoteException remoteException) {
                            throw new RemoteCallException(remoteException);
                        }

                    }
                    return;
                } else {

                    // Back from a favourite video goes to FavouriteVideolist with gotoItem true.
                    Fragment fg = new FavouriteFragment();
                    Bundle bd = new Bundle();
                    bd.putBoolean("gotoItem", true);
                    fg.setArguments(bd);
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction ft = manager.beginTransaction();
                    ft.replace(R.id.containerFrag, fg, "FavouriteVideolist");
                    ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                    ft.addToBackStack(null);
                    ft.commit();
                }


            } else {

                // No known screen visible: the press goes to the back dispatcher, and no
                // interstitial check runs.
                getOnBackPressedDispatcher().onBackPressed();
                return;
            }

            // Reached after every step-back replace, so each may show an interstitial.
            refreshInterstitial();
        }

    }

    /**
     * Handles the two toolbar actions from R.menu.optionset: homeButton opens a dialog listing
     * other apps, and favouriteButton opens the favourites screen matching the current one. Other
     * ids go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        FragmentManager manager;
        FragmentTransaction ft;
        switch (id) {

            case R.id.homeButton:

                // The static field is set first and then read back as listOwner and activity, both
                // this activity.
                DialogHelper.appListActivity = this;
                getSharedPreferences("AppSaveData", MODE_PRIVATE).edit();

                MainActivity listOwner = DialogHelper.appListActivity;
                // Uses appNameData and appLogoData as they are now; while loadAppList's request is
                // in flight they are empty, since it clears them before sending.
                AppListAdapter appAdapter = new AppListAdapter(listOwner, listOwner.appNameData, listOwner.appLogoData);
                MainActivity activity = DialogHelper.appListActivity;
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                LayoutInflater inflater = activity.getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.app_list_dialog, null);
                ListView listDisplay = (ListView) dialogView.findViewById(R.id.listData);
                AppCompatButton exit_dialog = (AppCompatButton) dialogView.findViewById(R.id.closeit);
                TextView tvName = (TextView) dialogView.findViewById(R.id.tvName);
                listDisplay.setAdapter(appAdapter);
                // Button and header labels come from language-prefixed resources.
                exit_dialog.setText(activity.getString(activity.getStringResourceId(activity, activity.language + "_close")));
                tvName.setText(activity.getString(activity.getStringResourceId(activity, activity.language + "_download_our_other_apps")));


                // This activity also holds appLinkData, in the same order as the names shown.
                listDisplay.setOnItemClickListener(new AppItemClickListener(activity));
                builder.setView(dialogView);
                final AlertDialog dialog = builder.create();
                // Shown only while the activity is not finishing; the close listener is attached
                // after show.
                if (!isFinishing()) {
                    dialog.show();
                } else if (isFinishing()) {
                    dialog.dismiss();
                }
                exit_dialog.setOnClickListener(new AppListCloseListener(dialog));

                return true;
            case R.id.favouriteButton:

                // Same reward gate as the favourite toggles.
                if (rewardState.equals("Yes")) {
                    if ( System.currentTimeMillis() - lastRewardTime > rewardUnlockDuration ) {
                        AlertDialog.Builder builderPlayStoreRate = new AlertDialog.Builder(this);
                        LayoutInflater inflaterPlayStoreRate = this.getLayoutInflater();
                        View dialogViewPlayStoreRate = inflaterPlayStoreRate
                                .inflate(R.layout.alert_dialog_watch, null);

                        TextView alert_msg = (TextView) dialogViewPlayStoreRate
                                .findViewById(R.id.tvDetail);
                        final Button play_button = (AppCompatButton) dialogViewPlayStoreRate
                                .findViewById(R.id.watch);
                        AppCompatButton app_button = (AppCompatButton) dialogViewPlayStoreRate
                                .findViewById(R.id.cancel);

                        TextView tvTitle=(TextView)dialogViewPlayStoreRate.findViewById(R.id.alert_title);
                        tvTitle.setText(getString(getStringResourceId(this, language + "_premium_feature")));

                        alert_msg.setText(getString(getStringResourceId(this, language + "_reward_video_show_prompt")));
                        play_button.setText(getString(getStringResourceId(this, language + "_watch")));
                        app_button.setText(getString(getStringResourceId(this, language + "_cancel")));
                        builderPlayStoreRate.setView(dialogViewPlayStoreRate);
                        final AlertDialog dialogPlayStoreRate = builderPlayStoreRate.create();

                        play_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Shown only if already loaded; otherwise a new ad starts loading
                                // for the next try and the not-found notice appears.
                                if (rewardedAd.isLoaded()) {
                                    RewardedAdCallback adCallback = new RewardedAdCallback() {

                                        @Override
                                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                            // A reward restarts the unlock window, persists it,
                                            // restarts the interstitial interval, replaces the
                                            // spent ad, then shows the confirmation.
                                            lastRewardTime = System.currentTimeMillis();
                                            prefs.setLastRewardTime(lastRewardTime);
                                            lastAdTime = System.currentTimeMillis();
                                            rewardedAd = createRewardAd();
                                            showRewardCongratsDialog();
                                        }

                                        @Override
                                        public void onRewardedAdClosed() {
                                        }

                                        @Override
                                        public void onRewardedAdFailedToShow(@NonNull AdError adError) {
                                            // Failing to show leaves lastRewardTime unchanged, so
                                            // the features stay locked.
                                            showRewardNotFoundDialog();
                                        }

                                        @Override
                                        public void onRewardedAdOpened() {
                                        }
                                    };
                                    rewardedAd.show(MainActivity.this, adCallback);
                                } else {
                                    rewardedAd = createRewardAd();
                                    showRewardNotFoundDialog();
                                }
                                // The prompt closes right away in both branches, before any ad
                                // callback arrives.
                                dialogPlayStoreRate.dismiss();
                            }
                        });


                        app_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only closes the prompt; favourites stay locked.
                                dialogPlayStoreRate.dismiss();
                            }
                        });


                        dialogPlayStoreRate.show();
                        return true;
                    } else {
                        // Unlocked: pick by the visible screen. Audio screens lead to
                        // FavouriteAudiolist, the video list and favourite video list to
                        // FavouriteVideolist, and anything else, including the video players,
                        // falls to FavouriteVideolist.
                        AudioListFragment audiofragment = (AudioListFragment) getSupportFragmentManager().findFragmentByTag("Audiolist");
                        VideoListFragment videoListFragment = (VideoListFragment) getSupportFragmentManager()
                                .findFragmentByTag("Videolist");
                        AudioPlayerFragment audioPlayerFragment = (AudioPlayerFragment) getSupportFragmentManager()
                                .findFragmentByTag("AudioView");
                        FavouriteFragment favVideoFrag = (FavouriteFragment) getSupportFragmentManager().findFragmentByTag("FavouriteVideolist");

                        FavouriteAudioFragment favAudioFrag = (FavouriteAudioFragment) getSupportFragmentManager().findFragmentByTag("FavouriteAudiolist");
                        FavouriteAudioPlayerFragment favAudioPlayerFragment = (FavouriteAudioPlayerFragment) getSupportFragmentManager()
                                .findFragmentByTag("FavouriteAudioView");


                        if (audiofragment != null && audiofragment.isVisible()) {
                            manager = getSupportFragmentManager();
                            ft = manager.beginTransaction();
                            ft.replace(R.id.containerFrag, new FavouriteAudioFragment(), "FavouriteAudiolist");
                            ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                            ft.addToBackStack(null);
                            ft.commit();
                        } else if (videoListFragment != null && videoListFragment.isVisible()) {
                            manager = getSupportFragmentManager();
                            ft = manager.beginTransaction();
                            ft.replace(R.id.containerFrag, new FavouriteFragment(), "FavouriteVideolist");
                            ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                            ft.addToBackStack(null);
                            ft.commit();
                        } else if (audioPlayerFragment != null && audioPlayerFragment.isVisible()) {
                            manager = getSupportFragmentManager();
                            ft = manager.beginTransaction();
                            ft.replace(R.id.containerFrag, new FavouriteAudioFragment(), "FavouriteAudiolist");
                            ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                            ft.addToBackStack(null);
                            ft.commit();
                        } else if (favVideoFrag != null && favVideoFrag.isVisible()) {
                            manager = getSupportFragmentManager();
                            ft = manager.beginTransaction();
                            ft.replace(R.id.containerFrag, new FavouriteFragment(), "FavouriteVideolist");
                            ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                            ft.addToBackStack(null);
                            ft.commit();
                        } else if (favAudioFrag != null && favAudioFrag.isVisible()) {
                            manager = getSupportFragmentManager();
                            ft = manager.beginTransaction();
                            ft.replace(R.id.containerFrag, new FavouriteAudioFragment(), "FavouriteAudiolist");
                            ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                            ft.addToBackStack(null);
                            ft.commit();
                        } else if (favAudioPlayerFragment != null && favAudioPlayerFragment.isVisible()) {
                            manager = getSupportFragmentManager();
                            ft = manager.beginTransaction();
                            ft.replace(R.id.containerFrag, new FavouriteAudioFragment(), "FavouriteAudiolist");
                            ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                            ft.addToBackStack(null);
                            ft.commit();
                        } else {
                            manager = getSupportFragmentManager();
                            ft = manager.beginTransaction();
                            ft.replace(R.id.containerFrag, new FavouriteFragment(), "FavouriteVideolist");
                            ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                            ft.addToBackStack(null);
                            ft.commit();
                        }

                        return true;
                    }

                } else {
                    // Gating off: the same screen choice as the unlocked branch, with no prompt.
                    AudioListFragment audiofragment = (AudioListFragment) getSupportFragmentManager().findFragmentByTag("Audiolist");
                    VideoListFragment videoListFragment = (VideoListFragment) getSupportFragmentManager()
                            .findFragmentByTag("Videolist");
                    AudioPlayerFragment audioPlayerFragment = (AudioPlayerFragment) getSupportFragmentManager()
                            .findFragmentByTag("AudioView");
                    FavouriteFragment favVideoFrag = (FavouriteFragment) getSupportFragmentManager().findFragmentByTag("FavouriteVideolist");

                    FavouriteAudioFragment favAudioFrag = (FavouriteAudioFragment) getSupportFragmentManager().findFragmentByTag("FavouriteAudiolist");
                    FavouriteAudioPlayerFragment favAudioPlayerFragment = (FavouriteAudioPlayerFragment) getSupportFragmentManager()
                            .findFragmentByTag("FavouriteAudioView");


                    if (audiofragment != null && audiofragment.isVisible()) {
                        manager = getSupportFragmentManager();
                        ft = manager.beginTransaction();
                        ft.replace(R.id.containerFrag, new FavouriteAudioFragment(), "FavouriteAudiolist");
                        ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                        ft.addToBackStack(null);
                        ft.commit();
                    } else if (videoListFragment != null && videoListFragment.isVisible()) {
                        manager = getSupportFragmentManager();
                        ft = manager.beginTransaction();
                        ft.replace(R.id.containerFrag, new FavouriteFragment(), "FavouriteVideolist");
                        ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                        ft.addToBackStack(null);
                        ft.commit();
                    } else if (audioPlayerFragment != null && audioPlayerFragment.isVisible()) {
                        manager = getSupportFragmentManager();
                        ft = manager.beginTransaction();
                        ft.replace(R.id.containerFrag, new FavouriteAudioFragment(), "FavouriteAudiolist");
                        ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                        ft.addToBackStack(null);
                        ft.commit();
                    } else if (favVideoFrag != null && favVideoFrag.isVisible()) {
                        manager = getSupportFragmentManager();
                        ft = manager.beginTransaction();
                        ft.replace(R.id.containerFrag, new FavouriteFragment(), "FavouriteVideolist");
                        ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                        ft.addToBackStack(null);
                        ft.commit();
                    } else if (favAudioFrag != null && favAudioFrag.isVisible()) {
                        manager = getSupportFragmentManager();
                        ft = manager.beginTransaction();
                        ft.replace(R.id.containerFrag, new FavouriteAudioFragment(), "FavouriteAudiolist");
                        ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                        ft.addToBackStack(null);
                        ft.commit();
                    } else if (favAudioPlayerFragment != null && favAudioPlayerFragment.isVisible()) {
                        manager = getSupportFragmentManager();
                        ft = manager.beginTransaction();
                        ft.replace(R.id.containerFrag, new FavouriteAudioFragment(), "FavouriteAudiolist");
                        ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                        ft.addToBackStack(null);
                        ft.commit();
                    } else {
                        manager = getSupportFragmentManager();
                        ft = manager.beginTransaction();
                        ft.replace(R.id.containerFrag, new FavouriteFragment(), "FavouriteVideolist");
                        ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                        ft.addToBackStack(null);
                        ft.commit();
                    }

                }

                return true;

            default:
                // Any other menu id goes to the superclass, which returns its own result.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * POSTs tag and currentLang to ServerUrls.languageUrl. With an adapter, new codes are appended
     * to the dialog's lists and the adapter is refreshed; with null, the response is only stored.
     * The raw response is stored under "Surah201stLaguagejsn" even when parsing failed, and
     * network errors are only logged.
     */
    public void loadLanguageList(final LanguageAdapter adapter) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ServerUrls.languageUrl,
                new Response.Listener() {

                    @Override
                    public void onResponse(Object response) {
                        // Volley delivers a StringRequest body as a String on the main thread, so
                        // the lists and adapter can be changed here.
                        String jsonResponse = (String) response;
                        try {
                            JSONArray jsonarray = new JSONArray(jsonResponse);
                            for (int i = 0; i < jsonarray.length(); i++) {

                                JSONObject jsonobject = jsonarray.getJSONObject(i);
                                // Each object needs "language" and "title"; a missing key stops
                                // the loop but the response is still stored.
                                String language_code = jsonobject.getString("language");
                                String language_name = jsonobject.getString("title");

                                // Codes already listed are skipped, so repeated fetches never
                                // duplicate rows; without an adapter to notify, no row is added.
                                if (adapter != null && !languageCodes.contains(language_code)) {


                                    // Code, image and name are appended at the same index so the
                                    // three lists stay parallel.
                                    languageCodes.add(language_code);
                                    images.add(R.drawable.no_img);
                                    languageNames.add(language_name);
                                    adapter.notifyDataSetChanged();
                                }

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                        // Stored after the loop, so a later showLanguageDialog can merge it
                        // without a fetch.
                        prefs.editor.putString("Surah201stLaguagejsn", jsonResponse);
                        prefs.editor.commit();

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Log.e("TAG", "Registration Error: " + error.getMessage());
            }
        }) {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("tag", "loadata");
                // Falls back to "english" when prefs has not been created yet.
                if(prefs!=null){
                    params.put("currentLang", prefs.getLanguage());
                }else {
                    params.put("currentLang", "english");
                }

                return params;
            }

        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(stringRequest, "req_register");
    }

    /**
     * Merges a language JSON array into the dialog's lists, skipping codes already present.
     * adapter must be non-null whenever a new code is found. A JSONException stops the merge and
     * keeps the rows already added.
     */
    public void addLanguagesFromJson(String jsonResponse, LanguageAdapter adapter) {
        try {

            JSONArray jsonarray = new JSONArray(jsonResponse);
            for (int i = 0; i < jsonarray.length(); i++) {

                JSONObject jsonobject = jsonarray.getJSONObject(i);
                String language_code = jsonobject.getString("language");
                String language_name = jsonobject.getString("title");

                // A repeat code, such as a built-in one also sent by the server, is skipped.
                if (!languageCodes.contains(language_code)) {


                    // Code, name and image are appended together, keeping the three lists aligned.
                    languageCodes.add(language_code);
                    languageNames.add(language_name);
                    images.add(R.drawable.no_img);

                    // Notified after each added row.
                    adapter.notifyDataSetChanged();
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * Refetches the other-apps list. The three lists are emptied before the request is queued and
     * refilled in response order. The JSON and fetch time are saved only when the whole array
     * parses, so a failed parse leaves the old cache and timestamp in place. Network errors are
     * only logged, leaving the lists empty for this run.
     */
    public void loadAppList() {
        appLinkData.clear();
        appNameData.clear();
        appLogoData.clear();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, ServerUrls.appDataUrl,
                new Response.Listener() {

                    @Override
                    public void onResponse(Object response) {
                        String jsonResponse = (String) response;
                        // Logs the full response under the nameStart tag.
                        Log.e(nameStart, "Register Response: " + jsonResponse.toString());
                        try {
                            JSONArray jsonarray = new JSONArray(jsonResponse);
                            for (int i = 0; i < jsonarray.length(); i++) {

                                JSONObject jsonobject = jsonarray.getJSONObject(i);
                                String anyName = jsonobject.getString("app_link");
                                String phoneNumber = jsonobject.getString("app_title");
                                String message0 = jsonobject.getString("app_logo_url");

                                // Appended in step so link, name and logo share an index.
                                appLinkData.add(anyName);
                                appNameData.add(phoneNumber);
                                appLogoData.add(message0);


                            }
                            // The response key and timestamp key are the ones onCreate reads for
                            // its 24 h check.
                            prefs.editor.putString("appdatarenajsnSurah20", jsonResponse);
                            prefs.editor.commit();
                            prefs.editor.putLong("Surah20datedatarenaaapp", System.currentTimeMillis());
                            prefs.editor.commit();
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Log.e(nameStart, "Registration Error: " + error.getMessage());
            }
        }) {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("tag", "loadata");
                // rowTracker is always sent as "0".
                params.put("rowTracker", String.valueOf(0));


                return params;
            }

        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(stringRequest, "req_register");
    }

    /**
     * POSTs the package name, and the push token when present, to ServerUrls.adDurationUrl. The
     * reply sets interstitial durations in seconds, show_reward_ads as the new rewardState and
     * reward_unlock_duration in minutes. Each object in the array overwrites the previous one's
     * values.
     */
    public void fetchAdsConfig() {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, ServerUrls.adDurationUrl,
                new Response.Listener() {

                    @Override
                    public void onResponse(Object response) {
                        // The body arrives as a String on the main thread, so the fields can be
                        // updated here.
                        String jsonResponse = (String) response;
                        Log.e(nameStart, "Register Response: " + jsonResponse.toString());
                        try {
                            JSONArray jsonarray = new JSONArray(jsonResponse);
                            for (int i = 0; i < jsonarray.length(); i++) {

                                JSONObject jsonobject = jsonarray.getJSONObject(i);
                                int durationInterAd = jsonobject.getInt("show_inter_ad_duration");
                                int durationInterAdMediaview = jsonobject.getInt("show_inter_ad_duration_mediaview");

                                // Missing keys throw, which skips the caching below.
                                String reward_state = jsonobject.getString("show_reward_ads");
                                int reward_duration = jsonobject.getInt("reward_unlock_duration");
                                // Minutes to milliseconds in long arithmetic: 60 × 1000 × 30 gives
                                // 1,800,000.
                                prefs.editor.putLong("Surah20reward_state_unlock", 60L * reward_duration * 1000L) ;
                                prefs.editor.commit();

                                // Stored as sent; only the exact value "Yes" keeps gating on.
                                prefs.editor.putString("Surah20reward_state", reward_state);
                                prefs.editor.commit();

                                    // Read back right after writing, so the fields match what the
                                    // next onCreate loads.
                                    rewardUnlockDuration = prefs.preferences.getLong("Surah20reward_state_unlock", 0);
                                    rewardState = prefs.preferences.getString("Surah20reward_state", "Yes");


                                // Durations take effect at once for the next playVideo or
                                // refreshInterstitial check.
                                durationOfInterAd = durationInterAd;

                                durationOfInterAdMediaView = durationInterAdMediaview;

                            }
                            // Response and time are cached only when every object parsed; a
                            // JSONException leaves the previous cache and timestamp unchanged.
                            prefs.editor.putString("appdatarenajsn_adsSurah20", jsonResponse);
                            prefs.editor.commit();

                            prefs.editor.putLong("Surah20datedataarenaapp_ads", System.currentTimeMillis());
                            prefs.editor.commit();


                        } catch (JSONException e) {
                            e.printStackTrace();

                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Log.e(nameStart, "Registration Error: " + error.getMessage());
            }
        }) {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("tag", "loadata");
                // The package name tells the server which app is asking.
                params.put("appname",getPackageName());

                if(pushNotificationToken!=null){
                    if(!pushNotificationToken.equals("")){
                        params.put("apptoken",pushNotificationToken);
                    }
                }

                return params;
            }

        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(stringRequest, "req_register");
    }


    /**
     * Resolves a string resource by name in this package, for example "hindi_close". It returns 0
     * when no such name exists, and getString(0) then throws Resources.NotFoundException.
     */
    public int getStringResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    /**
     * Same lookup for array resources, used for "<language>_all_audio_name".
     */
    public int getArrayResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "array", context.getPackageName());
    }


    /**
     * Requests new content into the shared mInterstitialAd; any exception from the load call is
     * printed and ignored.
     */
    public void loadInterstitialAd() {
        try {

            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Rebuilds the ten drawer rows and the click handler for lang. Labels use lang while audio
     * names use the language field; every caller passes language, so both agree. Positions: 0
     * home, 1 audio list, 2 audio favourites, 3 video list, 4 video favourites, 5 language dialog,
     * 6 rate, 7 social page, 8 more apps, 9 share.
     */
    public void setupNavDrawer(String lang){

        // Cleared first so a relabel does not append a second set of rows.
        texts.clear();
        icons.clear();
        // Audio names are reloaded here too, so a language change updates them along with the
        // drawer.
        audioNames = getResources().getStringArray(getArrayResourceId(this, language + "_all_audio_name"));
        audioNameList = Arrays.asList(audioNames);
        texts.add(getString(getStringResourceId(this, lang + "_nav_home")));
        texts.add(getString(getStringResourceId(this, lang + "_nav_audio")));
        texts.add(getString(getStringResourceId(this, lang + "_nav_audio_favourite")));
        texts.add(getString(getStringResourceId(this, lang + "_nav_video")));
        texts.add(getString(getStringResourceId(this,lang+"_nav_favourite")));
        // Row 5's label is a fixed string, the same in every language.
        texts.add(getString(R.string.language));
        texts.add(getString(getStringResourceId(this,lang+"_nav_rate")));
        texts.add(getString(getStringResourceId(this,lang+"_nav_facebook")));
        texts.add(getString(getStringResourceId(this,lang+"_nav_more_apps")));
        texts.add(getString( getStringResourceId(this,lang+"_nav_share")));


        // Icons are added in the same order as texts, so index i pairs a label with its icon.
        icons.add(getResources().getDrawable(R.drawable.ic_home_nav));
        icons.add(getResources().getDrawable(R.drawable.ic_audio_nav));
        icons.add(getResources().getDrawable(R.drawable.fav_active));
        icons.add(getResources().getDrawable(R.drawable.ic_video_nav));
        icons.add(getResources().getDrawable(R.drawable.fav_active));
        icons.add(getResources().getDrawable(R.drawable.ic_baseline_check_circle_24));
        icons.add(getResources().getDrawable(R.drawable.ic_rate_nav));
        icons.add(getResources().getDrawable(R.drawable.fbi));
        icons.add(getResources().getDrawable(R.drawable.ic_plus_1));
        icons.add( getResources().getDrawable(R.drawable.ic_share_black_24dp));

        // The english, bangla and fallback branches install handlers with the same behaviour; a
        // change to drawer handling must be made in all three.
        if(lang.equals("english")){
            NavigationAdapter navigationAdapter = new NavigationAdapter(this, texts, icons);
            listDataNav.setAdapter(navigationAdapter);
            listDataNav.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                        long arg3) {
                    // Cleared so taps that do not navigate leave onDrawerClosed with nothing to
                    // commit.
                    pendingFragmentTag=null;

                    if(position==0){
                        // Deferred: committed by onDrawerClosed once the drawer has shut.
                        pendingFragment=new HomeFragment();
                        pendingFragmentTag="HomeFragment";

                    }else if(position==1){
                        pendingFragment=new AudioListFragment();
                        pendingFragmentTag="Audiolist";

                    }else if(position==2){
                        // Reward gate for audio favourites. When it is unlocked or gating is off,
                        // the screen is committed immediately instead of waiting for the drawer,
                        // and no interstitial check runs.
                        if (rewardState.equals("Yes")) {

                            if (  System.currentTimeMillis() - lastRewardTime > rewardUnlockDuration ) {
                                AlertDialog.Builder builderPlayStoreRate = new AlertDialog.Builder(MainActivity.this);
                                LayoutInflater inflaterPlayStoreRate = getLayoutInflater();
                                View dialogViewPlayStoreRate = inflaterPlayStoreRate
                                        .inflate(R.layout.alert_dialog_watch, null);

                                TextView alert_msg = (TextView) dialogViewPlayStoreRate
                                        .findViewById(R.id.tvDetail);
                                final Button play_button = (AppCompatButton) dialogViewPlayStoreRate
                                        .findViewById(R.id.watch);
                                AppCompatButton app_button = (AppCompatButton) dialogViewPlayStoreRate
                                        .findViewById(R.id.cancel);

                                TextView tvTitle=(TextView)dialogViewPlayStoreRate.findViewById(R.id.alert_title);
                                // Prompt labels come from language-prefixed resources, like the
                                // other watch prompts.
                                tvTitle.setText(getString(getStringResourceId(MainActivity.this, language + "_premium_feature")));

                                alert_msg.setText(getString(getStringResourceId(MainActivity.this, language + "_reward_video_show_prompt")));
                                play_button.setText(getString(getStringResourceId(MainActivity.this, language + "_watch")));
                                app_button.setText(getString(getStringResourceId(MainActivity.this, language + "_cancel")));
                                builderPlayStoreRate.setView(dialogViewPlayStoreRate);
                                final AlertDialog dialogPlayStoreRate = builderPlayStoreRate.create();

                                play_button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // Same rewarded flow as the toolbar favourite button:
                                        // shown only if loaded, otherwise replaced and a notice
                                        // shown.
                                        if (rewardedAd.isLoaded()) {
                                            RewardedAdCallback adCallback = new RewardedAdCallback() {


                                                @Override
                                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                                    // Both timers restart and the spent ad is replaced
                                                    // before the confirmation shows.
                                                    lastAdTime = System.currentTimeMillis();
                                                    rewardedAd = createRewardAd();

                                                    lastRewardTime= System.currentTimeMillis();

                                                    prefs.setLastRewardTime(lastRewardTime);

                                                    showRewardCongratsDialog();

                                                }


                                                @Override
                                                public void onRewardedAdClosed() {

                                                }

                                                @Override
                                                public void onRewardedAdFailedToShow(@NonNull AdError adError) {

                                                    // Show failure leaves the unlock time unchanged.
                                                    showRewardNotFoundDialog();
                                                }

                                                @Override
                                                public void onRewardedAdOpened() {

                                                }
                                            };
                                            rewardedAd.show(MainActivity.this, adCallback);
                                        } else {

                                            rewardedAd = createRewardAd();
                                            showRewardNotFoundDialog();
                                        }
                                        // The prompt closes right away, before the ad's callbacks
                                        // arrive.
                                        dialogPlayStoreRate.dismiss();
                                    }
                                });


                                app_button.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        dialogPlayStoreRate.dismiss();

                                    }
                                });


                                // The prompt shows while the drawer closes; no fragment is pending
                                // for this tap.
                                dialogPlayStoreRate.show();
                            } else {
                                FragmentManager manager = getSupportFragmentManager();
                                FragmentTransaction ft = manager.beginTransaction();
                                // Unlocked: favourite audio list opens immediately.
                                ft.replace(R.id.containerFrag, new FavouriteAudioFragment(), "FavouriteAudiolist");
                                ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                                ft.addToBackStack(null);
                                ft.commit();
                            }

                        } else {
                            FragmentManager manager = getSupportFragmentManager();
                            FragmentTransaction ft = manager.beginTransaction();
                            ft.replace(R.id.containerFrag, new FavouriteAudioFragment(), "FavouriteAudiolist");
                            ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                            ft.addToBackStack(null);
                            ft.commit();
                        }

                    }else if(position==3){

                        // Deferred like positions 0 and 1.
                        pendingFragment=new VideoListFragment();
                        pendingFragmentTag="Videolist";

                    }else if(position==4){

                        // Same gate for video favourites, leading to FavouriteVideolist.
                        if (rewardState.equals("Yes")) {

                            if ( System.currentTimeMillis() - lastRewardTime > rewardUnlockDuration ) {
                                AlertDialog.Builder builderPlayStoreRate = new AlertDialog.Builder(MainActivity.this);
                                LayoutInflater inflaterPlayStoreRate = getLayoutInflater();
                                View dialogViewPlayStoreRate = inflaterPlayStoreRate
                                        .inflate(R.layout.alert_dialog_watch, null);

                                TextView alert_msg = (TextView) dialogViewPlayStoreRate
                                        .findViewById(R.id.tvDetail);
                                final Button play_button = (AppCompatButton) dialogViewPlayStoreRate
                                        .findViewById(R.id.watch);
                                AppCompatButton app_button = (AppCompatButton) dialogViewPlayStoreRate
                                        .findViewById(R.id.cancel);

                                TextView tvTitle=(TextView)dialogViewPlayStoreRate.findViewById(R.id.alert_title);
                                tvTitle.setText(getString(getStringResourceId(MainActivity.this, language + "_premium_feature")));

                                alert_msg.setText(getString(getStringResourceId(MainActivity.this, language + "_reward_video_show_prompt")));
                                play_button.setText(getString(getStringResourceId(MainActivity.this, language + "_watch")));
                                app_button.setText(getString(getStringResourceId(MainActivity.this, language + "_cancel")));
                                builderPlayStoreRate.setView(dialogViewPlayStoreRate);
                                final AlertDialog dialogPlayStoreRate = builderPlayStoreRate.create();

                                play_button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        if (rewardedAd.isLoaded()) {
                                            RewardedAdCallback adCallback = new RewardedAdCallback() {


                                                @Override
                                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                                    // Same reward bookkeeping as for audio favourites.
                                                    lastAdTime = System.currentTimeMillis();
                                                    rewardedAd = createRewardAd();

                                                    lastRewardTime=System.currentTimeMillis();
                                                    prefs.setLastRewardTime(lastRewardTime);

                                                    showRewardCongratsDialog();

                                                }


                                                @Override
                                                public void onRewardedAdClosed() {

                                                }

                                                @Override
                                                public void onRewardedAdFailedToShow(@NonNull AdError adError) {

                                                    showRewardNotFoundDialog();
                                                }

                                                @Override
                                                public void onRewardedAdOpened() {

                                                }
                                            };
                                            rewardedAd.show(MainActivity.this, adCallback);
                                        } else {

                                            rewardedAd = createRewardAd();
                                            showRewardNotFoundDialog();
                                        }
                                        dialogPlayStoreRate.dismiss();
                                    }
                                });


                                app_button.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        dialogPlayStoreRate.dismiss();

                                    }
                                });


                                dialogPlayStoreRate.show();
                            } else {
                                FragmentManager manager = getSupportFragmentManager();
                                FragmentTransaction ft = manager.beginTransaction();
                                // Unlocked: favourite video list opens immediately.
                                ft.replace(R.id.containerFrag, new FavouriteFragment(), "FavouriteVideolist");
                                ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                                ft.addToBackStack(null);
                                ft.commit();
                            }

                        } else {
                            FragmentManager manager = getSupportFragmentManager();
                            FragmentTransaction ft = manager.beginTransaction();
                            ft.replace(R.id.containerFrag, new FavouriteFragment(), "FavouriteVideolist");
                            ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                            ft.addToBackStack(null);
                            ft.commit();
                        }

                    }else if(position==5){
                        // fromFirst false: no network fetch, only a stored server list is merged.
                        showLanguageDialog(MainActivity.this, MainActivity.this, false);
                    }else if(position==6){
                        String packageName=MainActivity.this.getPackageName();
                        try {
                            // The store app is tried first with a market URI; if no activity
                            // handles it, the web page opens instead.
                            MainActivity.this.startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + packageName)));

                        } catch (ActivityNotFoundException e) {
                            MainActivity.this.startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri
                                            .parse("http://play.google.com/store/apps/details?id="
                                                            + packageName
                                                          )));
                        }
                    }else if(position==7){
                        try {
                            // getPackageInfo throws when the Facebook app is missing, which sends
                            // the catch branch to the web page; any other exception from the first
                            // startActivity lands there too.
                            MainActivity.this.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                            MainActivity.this.startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("fb://page/1000000000000000")));
                        } catch (Exception e) {
                            MainActivity.this.startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://www.facebook.com/1000000000000000")));
                        }
                    }else if(position==8){

                        try {
                              // Same market-then-web fallback, for the publisher's app listing.
                              startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://search?q=pub:ExamplePublisher")));

                        } catch (ActivityNotFoundException e) {
                            MainActivity.this.startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/developer?id=ExamplePublisher")));
                        }

                    }else if(position==9){
                        String packageName=MainActivity.this.getPackageName();
                        try{
                            // Shares the store link for this package as plain text through a
                            // chooser; exceptions are swallowed.
                            Intent intentShare = new Intent(Intent.ACTION_SEND);
                            intentShare.setType("text/plain");
                            intentShare.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));

                            intentShare.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + packageName);
                            startActivity(Intent.createChooser(intentShare, "Share via"));

                        }catch (Exception e){

                        }

                    }



                    // Only deferred screens get arguments; pendingFragment was set just above for
                    // exactly these positions, so setArguments always has a target.
                    if (position == 0 || position == 1 || position == 3) {
                        arge.putInt("position", position);

                        pendingFragment.setArguments(arge);
                    }
                    // Closing fires onDrawerClosed, which commits the pending screen; for other
                    // positions nothing is committed.
                    if (drawerLayout.isDrawerOpen(Gravity.START)) {
                        drawerLayout.closeDrawer(Gravity.START);
                    }

                }} );

        }else if(lang.equals("bangla")){

            // The bangla branch repeats the english handler; only the adapter instance is new.
            NavigationAdapter navigationAdapter = new NavigationAdapter(this, texts, icons);
            listDataNav.setAdapter(navigationAdapter);
            listDataNav.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                        long arg3) {
                    pendingFragmentTag=null;

                    if(position==0){
                        // Deferred until the drawer closes, as in the english branch.
                        pendingFragment=new HomeFragment();
                        pendingFragmentTag="HomeFragment";

                    }else if(position==1){
                        pendingFragment=new AudioListFragment();
                        pendingFragmentTag="Audiolist";

                    }else if(position==2){

                        // Prompt while locked; the watch button runs the rewarded ad and the
                        // cancel button only closes the prompt.
                        if (rewardState.equals("Yes")) {

                            if (System.currentTimeMillis() - lastRewardTime > rewardUnlockDuration) {
                                AlertDialog.Builder builderPlayStoreRate = new AlertDialog.Builder(MainActivity.this);
                                LayoutInflater inflaterPlayStoreRate = getLayoutInflater();
                                View dialogViewPlayStoreRate = inflaterPlayStoreRate
                                        .inflate(R.layout.alert_dialog_watch, null);

                                TextView alert_msg = (TextView) dialogViewPlayStoreRate
                                        .findViewById(R.id.tvDetail);
                                final Button play_button = (AppCompatButton) dialogViewPlayStoreRate
                                        .findViewById(R.id.watch);
                                AppCompatButton app_button = (AppCompatButton) dialogViewPlayStoreRate
                                        .findViewById(R.id.cancel);

                                TextView tvTitle=(TextView)dialogViewPlayStoreRate.findViewById(R.id.alert_title);
                                tvTitle.setText(getString(getStringResourceId(MainActivity.this, language + "_premium_feature")));

                                alert_msg.setText(getString(getStringResourceId(MainActivity.this, language + "_reward_video_show_prompt")));
                                play_button.setText(getString(getStringResourceId(MainActivity.this, language + "_watch")));
                                app_button.setText(getString(getStringResourceId(MainActivity.this, language + "_cancel")));
                                builderPlayStoreRate.setView(dialogViewPlayStoreRate);
                                final AlertDialog dialogPlayStoreRate = builderPlayStoreRate.create();

                                play_button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // A not-loaded ad is replaced by a fresh one that starts
                                        // loading for the next tap.
                                        if (rewardedAd.isLoaded()) {
                                            RewardedAdCallback adCallback = new RewardedAdCallback() {


                                                @Override
                                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                                    // On reward, both timers restart and the spent ad is
                                                    // replaced before the confirmation appears.
                                                    lastAdTime = System.currentTimeMillis();
                                                    rewardedAd = createRewardAd();

                                                    lastRewardTime = System.currentTimeMillis();


                                                    prefs.setLastRewardTime(lastRewardTime);

                                                    showRewardCongratsDialog();

                                                }


                                                @Override
                                                public void onRewardedAdClosed() {

                                                }

                                                @Override
                                                public void onRewardedAdFailedToShow(@NonNull AdError adError) {

                                                    showRewardNotFoundDialog();
                                                }

                                                @Override
                                                public void onRewardedAdOpened() {

                                                }
                                            };
                                            rewardedAd.show(MainActivity.this, adCallback);
                                        } else {

                                            rewardedAd = createRewardAd();
                                            showRewardNotFoundDialog();
                                        }
                                        dialogPlayStoreRate.dismiss();
                                    }
                                });


                                app_button.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        dialogPlayStoreRate.dismiss();

                                    }
                                });


                                dialogPlayStoreRate.show();
                            } else {
                                FragmentManager manager = getSupportFragmentManager();
                                FragmentTransaction ft = manager.beginTransaction();
                                // Unlocked path commits at once, not through pendingFragment.
                                ft.replace(R.id.containerFrag, new FavouriteAudioFragment(), "FavouriteAudiolist");
                                ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                                ft.addToBackStack(null);
                                ft.commit();
                            }

                        } else {
                            FragmentManager manager = getSupportFragmentManager();
                            FragmentTransaction ft = manager.beginTransaction();
                            ft.replace(R.id.containerFrag, new FavouriteAudioFragment(), "FavouriteAudiolist");
                            ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                            ft.addToBackStack(null);
                            ft.commit();
                        }

                    }else if(position==3){

                        // Video list deferred to onDrawerClosed.
                        pendingFragment=new VideoListFragment();
                        pendingFragmentTag="Videolist";

                    }else if(position==4){

                        if (rewardState.equals("Yes")) {

                            // Locked when more than rewardUnlockDuration ms have passed since
                            // lastRewardTime.
                            if ( System.currentTimeMillis() - lastRewardTime > rewardUnlockDuration  ) {
                                AlertDialog.Builder builderPlayStoreRate = new AlertDialog.Builder(MainActivity.this);
                                LayoutInflater inflaterPlayStoreRate = getLayoutInflater();
                                View dialogViewPlayStoreRate = inflaterPlayStoreRate
                                        .inflate(R.layout.alert_dialog_watch, null);

                                TextView alert_msg = (TextView) dialogViewPlayStoreRate
                                        .findViewById(R.id.tvDetail);
                                final Button play_button = (AppCompatButton) dialogViewPlayStoreRate
                                        .findViewById(R.id.watch);
                                AppCompatButton app_button = (AppCompatButton) dialogViewPlayStoreRate
                                        .findViewById(R.id.cancel);

                                TextView tvTitle=(TextView)dialogViewPlayStoreRate.findViewById(R.id.alert_title);
                                tvTitle.setText(getString(getStringResourceId(MainActivity.this, language + "_premium_feature")));

                                alert_msg.setText(getString(getStringResourceId(MainActivity.this, language + "_reward_video_show_prompt")));
                                play_button.setText(getString(getStringResourceId(MainActivity.this, language + "_watch")));
                                app_button.setText(getString(getStringResourceId(MainActivity.this, language + "_cancel")));
                                builderPlayStoreRate.setView(dialogViewPlayStoreRate);
                                final AlertDialog dialogPlayStoreRate = builderPlayStoreRate.create();

                                play_button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        if (rewardedAd.isLoaded()) {
                                            RewardedAdCallback adCallback = new RewardedAdCallback() {


                                                @Override
                                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                                    // Reward bookkeeping, identical in effect to the
                                                    // other branches.
                                                    lastAdTime = System.currentTimeMillis();
                                                    rewardedAd = createRewardAd();
                                                    lastRewardTime = System.currentTimeMillis();


                                                    prefs.setLastRewardTime(lastRewardTime);

                                                    showRewardCongratsDialog();

                                                }


                                                @Override
                                                public void onRewardedAdClosed() {

                                                }

                                                @Override
                                                public void onRewardedAdFailedToShow(@NonNull AdError adError) {

                                                    showRewardNotFoundDialog();
                                                }

                                                @Override
                                                public void onRewardedAdOpened() {

                                                }
                                            };
                                            rewardedAd.show(MainActivity.this, adCallback);
                                        } else {

                                            rewardedAd = createRewardAd();
                                            showRewardNotFoundDialog();
                                        }
                                        dialogPlayStoreRate.dismiss();
                                    }
                                });


                                app_button.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        dialogPlayStoreRate.dismiss();

                                    }
                                });


                                dialogPlayStoreRate.show();
                            } else {
                                FragmentManager manager = getSupportFragmentManager();
                                FragmentTransaction ft = manager.beginTransaction();
                                // Unlocked: favourite video list opens immediately.
                                ft.replace(R.id.containerFrag, new FavouriteFragment(), "FavouriteVideolist");
                                ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                                ft.addToBackStack(null);
                                ft.commit();
                            }

                        } else {
                            FragmentManager manager = getSupportFragmentManager();
                            FragmentTransaction ft = manager.beginTransaction();
                            ft.replace(R.id.containerFrag, new FavouriteFragment(), "FavouriteVideolist");
                            ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                            ft.addToBackStack(null);
                            ft.commit();
                        }

                    }else if(position==5){
                        // Opens the picker without fetching; a language picked there calls
                        // setupNavDrawer again, replacing this handler.
                        showLanguageDialog(MainActivity.this, MainActivity.this, false);
                    }else if(position==6){
                        String packageName=MainActivity.this.getPackageName();
                        try {
                            // Store app first, web page if no activity handles the market URI.
                            MainActivity.this.startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + packageName)));
                        } catch (ActivityNotFoundException e) {
                            MainActivity.this.startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri
                                            .parse("http://play.google.com/store/apps/details?id="
                                                    + packageName
                                            )));
                        }
                    }else if(position==7){
                        try {
                            // Probe for the installed Facebook app; a missing app throws and leads
                            // to the web page.
                            MainActivity.this.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                            MainActivity.this.startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("fb://page/1000000000000000")));
                        } catch (Exception e) {
                            MainActivity.this.startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://www.facebook.com/1000000000000000")));
                        }
                    }else if(position==8){

                        try {
                            // Publisher listing, with the same market-then-web fallback.
                            startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://search?q=pub:ExamplePublisher")));

                        } catch (ActivityNotFoundException e) {
                            MainActivity.this.startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/developer?id=ExamplePublisher")));
                        }

                    }else if(position==9){
                        String packageName=MainActivity.this.getPackageName();
                        try{
                            // Plain-text share of this package's store link; failures are ignored.
                            Intent intentShare = new Intent(Intent.ACTION_SEND);
                            intentShare.setType("text/plain");
                            intentShare.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));

                            intentShare.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + packageName);
                            startActivity(Intent.createChooser(intentShare, "Share via"));

                        }catch (Exception e){

                        }

                    }



                    // Writes position into the shared arge bundle before attaching it.
                    if (position == 0 || position == 1 || position == 3) {
                        arge.putInt("position", position);

                        pendingFragment.setArguments(arge);
                    }
                    // Closing the drawer triggers the deferred commit.
                    if (drawerLayout.isDrawerOpen(Gravity.START)) {
                        drawerLayout.closeDrawer(Gravity.START);
                    }

                }} );

        }else {

            // Fallback for every other language code, including any picked from the server list;
            // same behaviour as the english handler.
            NavigationAdapter navigationAdapter = new NavigationAdapter(this, texts, icons);
            listDataNav.setAdapter(navigationAdapter);
            listDataNav.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                        long arg3) {
                    pendingFragmentTag=null;

                    if(position==0){
                        // Deferred home screen, committed on drawer close.
                        pendingFragment=new HomeFragment();
                        pendingFragmentTag="HomeFragment";

                    }else if(position==1){
                        // Deferred audio list, committed on drawer close.
                        pendingFragment=new AudioListFragment();
                        pendingFragmentTag="Audiolist";

                    }else if(position==2){

                        if (rewardState.equals("Yes")) {

                            // Same lock test; with defaults of 0 for both time values, it is
                            // locked.
                            if ( System.currentTimeMillis() - lastRewardTime > rewardUnlockDuration ) {
                                AlertDialog.Builder builderPlayStoreRate = new AlertDialog.Builder(MainActivity.this);
                                LayoutInflater inflaterPlayStoreRate = getLayoutInflater();
                                View dialogViewPlayStoreRate = inflaterPlayStoreRate
                                        .inflate(R.layout.alert_dialog_watch, null);

                                TextView alert_msg = (TextView) dialogViewPlayStoreRate
                                        .findViewById(R.id.tvDetail);
                                final Button play_button = (AppCompatButton) dialogViewPlayStoreRate
                                        .findViewById(R.id.watch);
                                AppCompatButton app_button = (AppCompatButton) dialogViewPlayStoreRate
                                        .findViewById(R.id.cancel);

                                TextView tvTitle=(TextView)dialogViewPlayStoreRate.findViewById(R.id.alert_title);
                                tvTitle.setText(getString(getStringResourceId(MainActivity.this, language + "_premium_feature")));

                                alert_msg.setText(getString(getStringResourceId(MainActivity.this, language + "_reward_video_show_prompt")));
                                play_button.setText(getString(getStringResourceId(MainActivity.this, language + "_watch")));
                                app_button.setText(getString(getStringResourceId(MainActivity.this, language + "_cancel")));
                                builderPlayStoreRate.setView(dialogViewPlayStoreRate);
                                final AlertDialog dialogPlayStoreRate = builderPlayStoreRate.create();

                                play_button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // Shown only when loaded; the prompt is dismissed
                                        // afterwards either way.
                                        if (rewardedAd.isLoaded()) {
                                            RewardedAdCallback adCallback = new RewardedAdCallback() {


                                                @Override
                                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                                    // Both timers restart and the spent ad is replaced.
                                                    lastAdTime = System.currentTimeMillis();
                                                    rewardedAd = createRewardAd();
                                                    lastRewardTime = System.currentTimeMillis();


                                                    prefs.setLastRewardTime(lastRewardTime);

                                                    showRewardCongratsDialog();

                                                }


                                                @Override
                                                public void onRewardedAdClosed() {

                                                }

                                                @Override
                                                public void onRewardedAdFailedToShow(@NonNull AdError adError) {

                                                    showRewardNotFoundDialog();
                                                }

                                                @Override
                                                public void onRewardedAdOpened() {

                                                }
                                            };
                                            rewardedAd.show(MainActivity.this, adCallback);
                                        } else {

                                            // Not ready: a fresh ad starts loading and the
                                            // not-found notice appears.
                                            rewardedAd = createRewardAd();
                                            showRewardNotFoundDialog();
                                        }
                                        dialogPlayStoreRate.dismiss();
                                    }
                                });


                                app_button.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        dialogPlayStoreRate.dismiss();

                                    }
                                });


                                dialogPlayStoreRate.show();
                            } else {
                                FragmentManager manager = getSupportFragmentManager();
                                FragmentTransaction ft = manager.beginTransaction();
                                // Unlocked: favourite audio list opens immediately.
                                ft.replace(R.id.containerFrag, new FavouriteAudioFragment(), "FavouriteAudiolist");
                                ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                                ft.addToBackStack(null);
                                ft.commit();
                            }

                        } else {
                            FragmentManager manager = getSupportFragmentManager();
                            FragmentTransaction ft = manager.beginTransaction();
                            ft.replace(R.id.containerFrag, new FavouriteAudioFragment(), "FavouriteAudiolist");
                            ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                            ft.addToBackStack(null);
                            ft.commit();
                        }

                    }else if(position==3){

                        // Deferred video list.
                        pendingFragment=new VideoListFragment();
                        pendingFragmentTag="Videolist";

                    }else if(position==4){

                        if (rewardState.equals("Yes")) {

                            // Reward gate for video favourites.
                            if ( System.currentTimeMillis() - lastRewardTime > rewardUnlockDuration ) {
                                AlertDialog.Builder builderPlayStoreRate = new AlertDialog.Builder(MainActivity.this);
                                LayoutInflater inflaterPlayStoreRate = getLayoutInflater();
                                View dialogViewPlayStoreRate = inflaterPlayStoreRate
                                        .inflate(R.layout.alert_dialog_watch, null);

                                TextView alert_msg = (TextView) dialogViewPlayStoreRate
                                        .findViewById(R.id.tvDetail);
                                final Button play_button = (AppCompatButton) dialogViewPlayStoreRate
                                        .findViewById(R.id.watch);
                                AppCompatButton app_button = (AppCompatButton) dialogViewPlayStoreRate
                                        .findViewById(R.id.cancel);

                                TextView tvTitle=(TextView)dialogViewPlayStoreRate.findViewById(R.id.alert_title);
                                tvTitle.setText(getString(getStringResourceId(MainActivity.this, language + "_premium_feature")));

                                alert_msg.setText(getString(getStringResourceId(MainActivity.this, language + "_reward_video_show_prompt")));
                                play_button.setText(getString(getStringResourceId(MainActivity.this, language + "_watch")));
                                app_button.setText(getString(getStringResourceId(MainActivity.this, language + "_cancel")));
                                builderPlayStoreRate.setView(dialogViewPlayStoreRate);
                                final AlertDialog dialogPlayStoreRate = builderPlayStoreRate.create();

                                play_button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        if (rewardedAd.isLoaded()) {
                                            RewardedAdCallback adCallback = new RewardedAdCallback() {


                                                @Override
                                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                                    // Reward bookkeeping, as in the other branches.
                                                    lastAdTime = System.currentTimeMillis();
                                                    rewardedAd = createRewardAd();
                                                    lastRewardTime = System.currentTimeMillis();


                                                    prefs.setLastRewardTime(lastRewardTime);

                                                    showRewardCongratsDialog();

                                                }


                                                @Override
                                                public void onRewardedAdClosed() {

                                                }

                                                @Override
                                                public void onRewardedAdFailedToShow(@NonNull AdError adError) {

                                                    showRewardNotFoundDialog();
                                                }

                                                @Override
                                                public void onRewardedAdOpened() {

                                                }
                                            };
                                            rewardedAd.show(MainActivity.this, adCallback);
                                        } else {

                                            // Not ready: replace the ad and show the not-found
                                            // notice.
                                            rewardedAd = createRewardAd();
                                            showRewardNotFoundDialog();
                                        }
                                        dialogPlayStoreRate.dismiss();
                                    }
                                });


                                app_button.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        dialogPlayStoreRate.dismiss();

                                    }
                                });


                                dialogPlayStoreRate.show();
                            } else {
                                FragmentManager manager = getSupportFragmentManager();
                                FragmentTransaction ft = manager.beginTransaction();
                                // Unlocked: favourite video list opens immediately.
                                ft.replace(R.id.containerFrag, new FavouriteFragment(), "FavouriteVideolist");
                                ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                                ft.addToBackStack(null);
                                ft.commit();
                            }

                        } else {
                            FragmentManager manager = getSupportFragmentManager();
                            FragmentTransaction ft = manager.beginTransaction();
                            ft.replace(R.id.containerFrag, new FavouriteFragment(), "FavouriteVideolist");
                            ft.setCustomAnimations(R.anim.trans_left, R.anim.trans_right);
                            ft.addToBackStack(null);
                            ft.commit();
                        }

                    }else if(position==5){
                        // Language dialog without a network fetch.
                        showLanguageDialog(MainActivity.this, MainActivity.this, false);
                    }else if(position==6){
                        String packageName=MainActivity.this.getPackageName();
                        try {
                            // Store app first, web page as fallback.
                            MainActivity.this.startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + packageName)));
                        } catch (ActivityNotFoundException e) {
                            MainActivity.this.startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                        }
                    }else if(position==7){
                        try {
                            // Facebook app probe; any exception falls back to the web page.
                            MainActivity.this.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                            MainActivity.this.startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("fb://page/1000000000000000")));
                        } catch (Exception e) {
                            MainActivity.this.startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://www.facebook.com/1000000000000000")));
                        }
                    }else if(position==8){

                        try {
                            // Publisher listing with the same fallback.
                            startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://search?q=pub:ExamplePublisher")));

                        } catch (ActivityNotFoundException e) {
                            MainActivity.this.startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/developer?id=ExamplePublisher")));
                        }

                    }else if(position==9){
                        String packageName=MainActivity.this.getPackageName();
                        try{
                            // Plain-text share through a chooser; exceptions are swallowed.
                            Intent intentShare = new Intent(Intent.ACTION_SEND);
                            intentShare.setType("text/plain");
                            intentShare.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));

                            intentShare.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + packageName);
                            startActivity(Intent.createChooser(intentShare, "Share via"));

                        }catch (Exception e){

                        }

                    }



                    // Only positions 0, 1 and 3 have a pending fragment to receive arguments.
                    if (position == 0 || position == 1 || position == 3) {
                        arge.putInt("position", position);

                        pendingFragment.setArguments(arge);
                    }
                    // Closing the drawer commits any pending screen.
                    if (drawerLayout.isDrawerOpen(Gravity.START)) {
                        drawerLayout.closeDrawer(Gravity.START);
                    }

                }} );

        }
    }

    /**
     * Returns true for every NavigationView menu item without acting; drawer navigation is handled
     * by listDataNav.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        return true;
    }

    /**
     * Inflates R.menu.optionset, whose homeButton and favouriteButton items onOptionsItemSelected
     * handles.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.optionset, menu);
        return true;
    }


    /**
     * Localized notice that no rewarded ad could be shown; its close button only dismisses it, and
     * the unlock state is unchanged.
     */
    public void showRewardNotFoundDialog() {

        AlertDialog.Builder builderPlayStoreRate = new AlertDialog.Builder(MainActivity.this);
        LayoutInflater inflaterPlayStoreRate = getLayoutInflater();
        View dialogViewPlayStoreRate = inflaterPlayStoreRate
                .inflate(R.layout.alert_dialog_reward_ad_not_found, null);

        TextView tvMsg = (TextView) dialogViewPlayStoreRate
                .findViewById(R.id.tvDetail);
        Button btnClose = (AppCompatButton) dialogViewPlayStoreRate
                .findViewById(R.id.cancel);

        TextView tvTitle=(TextView)dialogViewPlayStoreRate
                .findViewById(R.id.alert_title);
        // Title, message and button labels come from language-prefixed resources.
        tvTitle.setText(getString(getStringResourceId(this, language + "_notice")));


        tvMsg.setText(getString(getStringResourceId(this, language + "_reward_video_not_found")));

        btnClose.setText(getString(getStringResourceId(this, language + "_close")));
        builderPlayStoreRate.setView(dialogViewPlayStoreRate);
        final AlertDialog dialogPlayStoreRate = builderPlayStoreRate.create();


        btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialogPlayStoreRate.dismiss();

            }
        });


        dialogPlayStoreRate.show();

    }

    /**
     * Localized confirmation after an earned reward. The day count is rewardUnlockDuration reduced
     * to whole days with integer division, so 86,400,000 shows 1 and 43,200,000 (12 h) shows 0.
     */
    public void showRewardCongratsDialog() {

        AlertDialog.Builder builderPlayStoreRate = new AlertDialog.Builder(MainActivity.this);
        LayoutInflater inflaterPlayStoreRate = getLayoutInflater();
        View dialogViewPlayStoreRate = inflaterPlayStoreRate
                .inflate(R.layout.alert_dialog_congrats, null);

        TextView tvMsg = (TextView) dialogViewPlayStoreRate
                .findViewById(R.id.tvDetail);
        Button btnClose = (AppCompatButton) dialogViewPlayStoreRate
                .findViewById(R.id.cancel);

        TextView tvTitle=(TextView)dialogViewPlayStoreRate
                .findViewById(R.id.alert_title);
        tvTitle.setText(getString(getStringResourceId(this, language + "_congrats")));

        // unlock duration shown in days
        tvMsg.setText(getString(getStringResourceId(this, language + "_reward_video_show_successful_p1"))+" "+(int)(rewardUnlockDuration/1000/60/60/24)+" "+getString(getStringResourceId(this, language + "_reward_video_show_successful_p2")));

        // Close only dismisses; the unlock was already saved before this dialog.
        btnClose.setText(getString(getStringResourceId(this, language + "_close")));
        builderPlayStoreRate.setView(dialogViewPlayStoreRate);
        final AlertDialog dialogPlayStoreRate = builderPlayStoreRate.create();


        btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialogPlayStoreRate.dismiss();

            }
        });


        dialogPlayStoreRate.show();

    }


    @Override
    public void onDestroy() {


        // The last native ad gets its destroy() call before the activity goes away.
        UnifiedNativeAd nativeAd1 = nativeAd;
        if (nativeAd1 != null) {
            nativeAd1.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {

        super.onPause();
    }


    /**
     * Logs on every resume; no state changes.
     */
    @Override
    public void onResume() {
        Log.e("mmmmmmmmmmmm", "resume_videolist");

        super.onResume();

    }


    /**
     * Runs after each drawer or back navigation. It first restores a hidden banner, then, once the
     * interval has passed, shows the interstitial if it is ready or loads a new one if not. Before
     * the interval is up it does nothing further.
     */
    public void refreshInterstitial() {
        if (!bannerHomeActivity) {
            setBannerVisible(true);
        }

        // The interval is in seconds times 1000, for example 60 → 60,000 ms since lastAdTime.
        if (System.currentTimeMillis() - lastAdTime > durationOfInterAd * 1000) {


            // Ready and due: shown now; not ready: loaded for the next check.
            if (mInterstitialAd.isLoaded()) {

                mInterstitialAd.show();

                // lastAdTime is reset only from this listener, so the interval counts from the
                // listener call, not from when show was requested.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {


                        lastAdTime = System.currentTimeMillis();


                        // The next ad starts loading only after the shown one closes.
                        loadInterstitialAd();
                    }
                });

            } else {


                // Due but not ready: lastAdTime stays unchanged, so the next navigation checks
                // again.
                loadInterstitialAd();
            }
        }

    }


    /**
     * Shows or hides the banner and records it in bannerHomeActivity; with no banner view the flag
     * keeps its old value.
     */
    public void setBannerVisible(boolean visibility) {

        Log.e("ttttttttttttrrr", visibility + "");

        if (visibility) {

            if (mAdView != null) {
                mAdView.setVisibility(View.VISIBLE);
                bannerHomeActivity = true;
            }
        } else {
            if (mAdView != null) {
                mAdView.setVisibility(View.GONE);
                bannerHomeActivity = false;
            }
        }

    }

    /**
     * Returns a new rewarded ad that has only started loading; isLoaded is false until the load
     * finishes, and load failures are ignored.
     */
    public RewardedAd createRewardAd() {
        RewardedAd ad = new RewardedAd(this,
                getResources().getString(R.string.reward_ad_unit));
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdFailedToLoad(@NonNull LoadAdError loadAdError) {


            }

            @Override
            public void onRewardedAdLoaded() {


            }
        };
        AdRequest adRequest1 = new AdRequest.Builder().build();
        ad.loadAd(adRequest1, adLoadCallback);

        return ad;
    }


    /**
     * POSTs tag and currentLang to ServerUrls.dataLoadUrl and stores the raw response under
     * "Surah20videoarenadata". It then records the fetch time and clears the language-update flag.
     * Favourite video links are brought up to date from the response while it is parsed. The
     * response and flags are written even when parsing fails, and network errors are only logged.
     */
    public void loadVideoList() {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, ServerUrls.dataLoadUrl,
                new Response.Listener() {

                    @Override
                    public void onResponse(Object response) {
                        String jsonResponse = (String) response;
                        try {
                            JSONArray jsonarray = new JSONArray(jsonResponse);
                            for (int i = 0; i < jsonarray.length(); i++) {

                                // Each object needs video_title and video_link; a missing key
                                // stops the scan.
                                JSONObject jsonobject = jsonarray.getJSONObject(i);
                                String video_title = jsonobject.getString("video_title");
                                String video_link = jsonobject.getString("video_link");


                                    // update the stored link of a favourite whose link changed
                                    if (videoTitles.contains(video_title)) {
                                        // The link is checked against all stored links, not only
                                        // the one paired with this title, so it is replaced only
                                        // when no favourite holds it. Example: favourite "A"
                                        // stored with L1, reply sends "A" with L2, so A's index
                                        // gets L2 and is saved.
                                        if (videoLinks.contains(video_link)) {
                                            continue;
                                        } else {
                                            int index=videoTitles.indexOf(video_title);
                                            videoLinks.set(index,video_link);
                                            // Saved per changed link, so several changes mean
                                            // several writes.
                                            prefs.saveVideoFavourites(videoTitles, videoLinks);


                                        }
                                    }


                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                        // Stored after the loop whether or not parsing finished.
                        prefs.editor.putString("Surah20videoarenadata", jsonResponse);
                        prefs.editor.commit();




                        // Fetch time and flag are set after every response that arrives, parsed or
                        // not.
                        prefs.setCalculationDate(System.currentTimeMillis());
                        prefs.setLanguageUpdated(false);

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Log.e("TAG", "Registration Error: " + error.getMessage());
            }
        }) {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("tag", "loadata");
                // Sends the saved language, falling back to "english" when prefs is null.
                if(prefs!=null){
                    params.put("currentLang", prefs.getLanguage());
                }else {
                    params.put("currentLang", "english");
                }

                return params;
            }

        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(stringRequest, "req_register");
    }

}
