/*
 * Wraps one private SharedPreferences file for the app's stored strings, flags and timestamps.
 * Getters read raw values, and setters write through one shared editor, committing immediately.
 * The two favourite-list savers serialise parallel lists into a JSON array of objects. They store
 * it under the same keys the matching getters read back.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppPrefs {
    public Context context;
    public SharedPreferences preferences;
    /**
     * Created once in the constructor and reused by every setter; each setter calls commit, so
     * writes are synchronous and never left pending.
     */
    public SharedPreferences.Editor editor;



    public AppPrefs(Context context) {
        this.context = context;
        preferences = context .getSharedPreferences("Surah20AppsArena", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }



    /**
     * These getters return null when the key was never written, except getLanguage, which defaults
     * to "english".
     */
    public String getFavouriteAudioList()
    {
        return preferences.getString("favouriteListAudioSurah20",null);
    }
    public String getFavouriteVideoList()
    {
        return preferences.getString("favouriteListVideoSurah20",null);
    }


    public String getLanguage()
    {
        return preferences.getString("Surah20Lang","english");
    }
    public String getLanguageListJson()
    {
        return preferences.getString("Surah201stLaguagejsn",null);
    }
    public String getVideoData()
    {
        return preferences.getString("Surah20videoarenadata",null);
    }
    public String getAppListJson()
    {
        return preferences.getString("appdatarenajsnSurah20",null);
    }
    public String getAdsConfigJson()
    {
        return preferences.getString("appdatarenajsn_adsSurah20",null);
    }


    public void setCalculationDate(long lg)
    {
        editor.putLong("Surah20datearenacalculation",lg);
        editor.commit();
    }
    public void setLastRewardTime(Long rewardLastTime){
        editor.putLong("Surah20reward_last_time",rewardLastTime);
        editor.commit();
    }


    ///json array///
    public void saveAudioFavourites(List<String> creditTitleArrayList,List<Integer> creditLinkArrayList) {
        JSONArray JsonArray = new JSONArray();
        JSONObject colObj = null;
        try {
            // Titles and links are paired by index, so the links list must be at least as long as
            // the titles list or get throws; extra links are ignored. Empty lists store "[]".
            for (int i = 0; i < creditTitleArrayList.size(); i++) {
                colObj = new JSONObject();

                colObj.put("fav_title_audio", creditTitleArrayList.get(i));
                colObj.put("fav_link_audio", creditLinkArrayList.get(i));
                JsonArray.put(colObj);
            }
            String personFormsJSon = JsonArray.toString();
            // Overwrites the whole stored list rather than appending to it.
            editor.putString("favouriteListAudioSurah20",personFormsJSon);
            editor.commit();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void saveVideoFavourites(LinkedList<String> creditTitleArrayList,LinkedList<String> creditLinkArrayList) {
        JSONArray JsonArray = new JSONArray();
        JSONObject colObj = null;
        try {
            // Same pairing rule as the audio list, but with keys "fav_title" and "fav_link" and
            // string links.
            for (int i = 0; i < creditTitleArrayList.size(); i++) {
                colObj = new JSONObject();
                colObj.put("fav_title", creditTitleArrayList.get(i));
                colObj.put("fav_link", creditLinkArrayList.get(i));
                JsonArray.put(colObj);
            }
            String personFormsJSon = JsonArray.toString();
            editor.putString("favouriteListVideoSurah20",personFormsJSon);
            editor.commit();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public void setLanguageUpdated(boolean isUpdate) {
        editor.putBoolean("Surah201stLaguageUpdate",isUpdate);
        editor.commit();
    }
}
