/*
 * Holds the addresses of the four server scripts as mutable static strings, each built by
 * appending a script name to one shared base path.
 */
package app.config;

public class ServerUrls {
    /**
     * Being public and non-final, any class can reassign these values at run time.
     */
    public static String dataLoadUrl = "http://server.example/smallsurahquran/version_65/" +"data_load.php";

    public static String appDataUrl = "http://server.example/smallsurahquran/version_65/" +"app_data.php";
    public static String adDurationUrl = "http://server.example/smallsurahquran/version_65/" +"gojol_app_ad_duration.php";
    public static  String languageUrl = "http://server.example/smallsurahquran/version_65/" +"surah_app_language.php";

}
