package app.dialog;

import android.content.SharedPreferences;

import com.dradevel.tanin.smallsurahquran.MainActivity;

/**
 * Static hand-over from MainActivity to the listeners of its exit and "more apps" dialogs.
 */
public class DialogHelper {
    /**
     * These are static, so a value stays set until reassigned, even past its activity.
     */
    public static MainActivity exitActivity;
    public static SharedPreferences.Editor exitEditor;
    public static MainActivity appListActivity;
}
