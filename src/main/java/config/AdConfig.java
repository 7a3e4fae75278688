package config;

/** Ad settings: the network that serves the ads and the ids the screens hand to it. */
public class AdConfig {

    // ADMOB, APPLOVIN-D, APPLOVIN-M, IRON, MOPUB or STARTAPP
    public static String adNetwork = "ADMOB";
    /**
     * Every field is static and not final, so a value set at run time is what every later reader
     * sees.
     */
    public static String backupAdNetwork = "";

    public static String bannerId = "";
    public static String backupBannerId = "";

    public static String interstitialId = "";
    public static String backupInterstitialId = "";

    public static String admobKeyword1 = "";
    public static String admobKeyword2 = "";
    public static String admobKeyword3 = "";
    public static String admobKeyword4 = "";
    public static String admobKeyword5 = "";
}
