/*
 * Robolectric tests of DetailWallpaperFavoriteActivity, opened from MainActivity's list of
 * favourites. Before each test, Chain and Crown are marked on DetailWallpaperActivity, and
 * MainActivity is paused and resumed so its favourite list refills. open clicks a row of that list
 * and builds the screen it started. The tests check paging over the two favourites only, saving to
 * the public Pictures folder, the wallpaper buttons with and without a loaded image, restored
 * state, and an unmarked favourite leaving the list on the next resume.
 */
package com.fennotro.kingvonwallpapersHD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.fennotro.kingvonwallpapersHD.activity.CategoryActivity;
import com.fennotro.kingvonwallpapersHD.activity.DetailWallpaperActivity;
import com.fennotro.kingvonwallpapersHD.activity.DetailWallpaperFavoriteActivity;
import com.fennotro.kingvonwallpapersHD.activity.MainActivity;
import com.squareup.picasso.Picasso;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DetailWallpaperFavoriteActivityTest {

    /**
     * Kept across a test so open can click its favourite list and the last test can resume it
     * again.
     */
    private ActivityController<MainActivity> main;

    /** Marks Chain (20 px wide) and Crown (22 px) on the detail screen, then shows MainActivity again. */
    @Before
    public void markTwoFavorites() {
        main = Screens.start();
        CategoryActivity grid = Screens.category(main.get(), 0);
        // Cells 1 and 2 are Chain and Crown, each marked on its own detail screen.
        for (int cell = 1; cell <= 2; cell++) {
            Screens.tapCell(grid, cell);
            Screens.next(grid, DetailWallpaperActivity.class).favoriteButton.performClick();
        }
        // Pausing and resuming makes MainActivity reload the favourites; without it the list would
        // not show the marks just made.
        main.pause().resume();
    }

    private DetailWallpaperFavoriteActivity open(int row) {
        shadowOf(main.get().favoriteList).performItemClick(row);
        return Screens.next(main.get(), DetailWallpaperFavoriteActivity.class);
    }

    private static String title(DetailWallpaperFavoriteActivity screen) {
        return ((TextView) screen.findViewById(R.id.toolbarTextView)).getText().toString();
    }

    @Test
    public void pickedFavoriteOpensAndPagesThroughTheFavoritesOnly() throws Exception {
        ListAdapter favorites = main.get().favoriteList.getAdapter();
        // The favourites are listed in the order they were marked: Chain, then Crown.
        assertEquals(2, favorites.getCount());
        assertEquals("Chain", favorites.getItem(0));
        assertEquals("Crown", favorites.getItem(1));

        DetailWallpaperFavoriteActivity screen = open(1);
        assertEquals("Crown", title(screen));
        Screens.shown(screen.wallpaperImage, 22);
        assertEquals("red", screen.favoriteButton.getTag());

        // From Crown (row 1), next wraps to Chain (0) and next again returns to Crown. Two prev
        // taps go through Chain back to Crown, so paging cycles over only the two favourites.
        screen.nextButton.performClick();
        assertEquals("Chain", title(screen));
        Screens.shown(screen.wallpaperImage, 20);
        screen.nextButton.performClick();
        assertEquals("Crown", title(screen));
        screen.prevButton.performClick();
        screen.prevButton.performClick();
        assertEquals("Crown", title(screen));

        // After Crown is unmarked, paging to Chain still shows red, because Chain's own mark is
        // untouched.
        screen.favoriteButton.performClick();
        screen.nextButton.performClick();
        assertEquals("red", screen.favoriteButton.getTag());
    }

    @Test
    public void downloadWritesToThePicturesFolder() throws Exception {
        DetailWallpaperFavoriteActivity screen = open(0);
        Screens.shown(screen.wallpaperImage, 20);

        screen.downloadButton.performClick();

        // The file is checked in the public Pictures folder, and only for a non-zero length.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(new File(pictures, "Chain.jpg").length() > 0);
        assertEquals("Saved successfully Chain", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeLockAndLoadButtonsSetTheShownFavorite() throws Exception {
        DetailWallpaperFavoriteActivity screen = open(1);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(screen);
        Bitmap shown = Screens.shown(screen.wallpaperImage, 22);

        // Home and lock receive the very Bitmap shown, as assertSame proves.
        screen.homeButton.performClick();
        assertSame(shown, shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        screen.lockButton.performClick();
        assertSame(shown, shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_LOCK));

        screen.loadButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Three seconds after the load tap, the progress dialog is dismissed and the home
        // wallpaper has the desired minimum width.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(screen.getWallpaperDesiredMinimumWidth(),
                shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
    }

    @Test
    public void homeAndLockButtonsDoNothingBeforeTheImageHasLoaded() throws Exception {
        Screens.shown(open(0).wallpaperImage, 20);
        // Out of Picasso's cache, Chain loads anew when the screen opens
        Picasso.get().invalidate("file:///android_asset/wallpapers/2.png");
        DetailWallpaperFavoriteActivity screen = open(0);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(screen);
        // Drops toasts from earlier steps, so the null check below sees only these clicks.
        ShadowToast.reset();

        screen.homeButton.performClick();
        screen.lockButton.performClick();
        assertNull(shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNull(shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_LOCK));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void recreatedScreenKeepsThePagedPosition() {
        DetailWallpaperFavoriteActivity screen = open(0);
        // Row 0 is Chain; next moves to Crown, and that position is what gets saved.
        screen.nextButton.performClick();
        Bundle state = new Bundle();
        screen.onSaveInstanceState(state);

        // Built with the intent for row 0, yet the saved bundle brings back Crown.
        DetailWallpaperFavoriteActivity restored = Robolectric.buildActivity(
                DetailWallpaperFavoriteActivity.class, screen.getIntent()).setup(state).get();
        assertEquals("Crown", title(restored));
    }

    @Test
    public void unmarkedFavoriteLeavesTheListWhenMainShowsAgain() {
        // Unmarks Chain, which is row 0 here.
        open(0).favoriteButton.performClick();

        // The resume reloads the favourites and drops Chain, leaving only Crown.
        main.pause().resume();
        ListAdapter favorites = main.get().favoriteList.getAdapter();
        assertEquals(1, favorites.getCount());
        assertEquals("Crown", favorites.getItem(0));
    }
}
