/*
 * Waits for the given time, then closes the detail screen's progress dialog and passes the bitmap
 * shown in its wallpaper view to setWallpaper.
 */
package timer;

import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;

import com.fennotro.kingvonwallpapersHD.activity.DetailWallpaperActivity;

/** Shows the loading dialog for its time, then sets the shown wallpaper. */
public class LoadingCountDownTimer extends CountDownTimer {

    private final DetailWallpaperActivity activity;

    public LoadingCountDownTimer(DetailWallpaperActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Ticks are ignored; only the end of the countdown matters.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.progressDialog.dismiss();
        // The cast requires a BitmapDrawable in the view; any other drawable throws
        // ClassCastException.
        activity.setWallpaper(((BitmapDrawable) activity.wallpaperView.getDrawable()).getBitmap());
    }
}
