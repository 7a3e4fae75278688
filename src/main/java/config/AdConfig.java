package config;

/** Ad settings: the network that serves the ads and the ids the screens hand to it. */
public class AdConfig {

    // ADMOB, APPLOVIN-D, APPLOVIN-M, IRON, MOPUB or STARTAPP
    public static String adNetwork = "ADMOB";
    public static String backupAdNetwork = "";
    public static String commonAdParam = "";

    public static String bannerId = "";
    public static String altBannerId = "";
    public static String backupBannerId = "";
    public static String fallbackBannerId = "";

    public static String interstitialId = "";
    public static String altInterstitialId = "";
    public static String backupInterstitialId = "";

    public static String admobKeyword1 = "";
    public static String admobKeyword2 = "";
    public static String admobKeyword3 = "";
    public static String admobKeyword4 = "";
    public static String admobKeyword5 = "";
    public static String admobFirstExtra = "";
    public static String admobSecondExtra = "";
    public static String admobThirdExtra = "";
    public static String admobFourthExtra = "";
    public static String admobFifthExtra = "";
    public static String admobExtraOne = "";
    public static String admobExtraTwo = "";
    public static String admobExtraThree = "";
    public static String admobExtraFour = "";
    public static String admobExtraFive = "";
}
