// Stand-in for the ad networks' interstitial SDKs (AdMob, AppLovin, ironSource, MoPub, StartApp),
// which are not rebuilt here: the calls the screens make, showing nothing and reaching no network.
package ads;

import android.app.Activity;

public class AdInterstitialLoader {

    public static void showAdmobInterstitial(Activity activity, String network, String interstitialId, String backupInterstitialId, int interval,
                                             String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
    }

    public static void showApplovinDiscoveryInterstitial(Activity activity, String network, String interstitialId, String backupInterstitialId, int interval) {
    }

    public static void showApplovinMaxInterstitial(Activity activity, String network, String interstitialId, String backupInterstitialId, int interval) {
    }

    public static void showIronSourceInterstitial(Activity activity, String network, String interstitialId, String backupInterstitialId, int interval) {
    }

    public static void showMopubInterstitial(Activity activity, String network, String interstitialId, String backupInterstitialId, int interval) {
    }

    public static void showStartAppInterstitial(Activity activity, String network, String interstitialId, String backupInterstitialId, int interval) {
    }
}
