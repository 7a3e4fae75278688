// Stand-in for the ad networks' banner SDKs (AdMob, AppLovin, ironSource, MoPub, StartApp),
// which are not rebuilt here: the calls the screens make, showing nothing and reaching no network.
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AdBannerHelper {

    public static void showAdmobBanner(Activity activity, RelativeLayout layout, String network, String bannerId, String backupBannerId,
                                       String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
    }

    public static void showApplovinDiscoveryBanner(Activity activity, RelativeLayout layout, String network, String bannerId, String backupBannerId) {
    }

    public static void showApplovinMaxBanner(Activity activity, RelativeLayout layout, String network, String bannerId, String backupBannerId) {
    }

    public static void showIronSourceBanner(Activity activity, RelativeLayout layout, String network, String bannerId, String backupBannerId) {
    }

    public static void showMopubBanner(Activity activity, RelativeLayout layout, String network, String bannerId, String backupBannerId) {
    }

    public static void showStartAppBanner(Activity activity, RelativeLayout layout, String network, String bannerId, String backupBannerId) {
    }
}
