package com.fennotro.kingvonwallpapersHD;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.fennotro.kingvonwallpapersHD.activity.CategoryActivity;
import com.fennotro.kingvonwallpapersHD.activity.MainActivity;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Walks the app as a person does: from MainActivity through the screens each tap starts. */
final class Screens {

    private Screens() {
    }

    /** The host's part: Robolectric starts no content providers, Picasso needs its own. */
    static ActivityController<MainActivity> start() {
        // Picasso.get() needs the context this provider records. The authority is the application
        // id plus ".com.squareup.picasso".
        Robolectric.setupContentProvider(PicassoProvider.class, "com.fennotro.kingvonwallpapersHD.com.squareup.picasso");
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The screen that {@code from} started last, run up to resumed. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Reading the next started activity also removes it, so each tap can be followed by only
        // one call.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static CategoryActivity category(MainActivity main, int row) {
        shadowOf(main.categoryList).performItemClick(row);
        return next(main, CategoryActivity.class);
    }

    static void tapCell(CategoryActivity screen, int cell) {
        // Idling lets RecyclerView lay out or refilter, since an unlaid cell has no holder to tap.
        shadowOf(Looper.getMainLooper()).idle();
        screen.recyclerView.findViewHolderForAdapterPosition(cell).itemView.performClick();
    }

    /** Lets Picasso hand over its result until the view shows an image {@code width} pixels wide. */
    static Bitmap shown(ImageView view, int width) throws InterruptedException {
        // Picasso decodes on its own thread. Sleeping gives that thread time, and idling the main
        // looper delivers the result. After 100 tries, about 2 s, the assertion below fails
        // instead of hanging.
        for (int i = 0; i < 100 && !(view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == width); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(width, bitmap.getWidth());
        return bitmap;
    }
}
