/*
 * Robolectric tests of DetailWallpaperActivity, opened by tapping a cell of the Classic grid. open
 * creates that grid once per test and reuses it, so later opens in the same test come from the
 * same screen and the same shared list. The tests check paging that wraps around the three
 * wallpapers, saving a JPEG with a media-scan request, the home, lock and delayed load buttons,
 * favourite marks that outlast the screen, the menu toggle and restored state. Screens.shown waits
 * for Picasso by image width: 21, 20 or 22 px tells Stage, Chain and Crown apart.
 */
package com.fennotro.kingvonwallpapersHD;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.fennotro.kingvonwallpapersHD.activity.CategoryActivity;
import com.fennotro.kingvonwallpapersHD.activity.DetailWallpaperActivity;
import com.fennotro.kingvonwallpapersHD.activity.MainActivity;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.List;

import data.FavoriteManager;
import model.WallpaperItem;

/**
 * JUnit makes a new instance for each test, so grid starts null every time.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailWallpaperActivityTest {

    // The Classic grid: Stage (image 21 px wide), Chain (20 px), Crown (22 px)
    private CategoryActivity grid;

    private DetailWallpaperActivity open(int cell) {
        if (grid == null) {
            grid = Screens.category(Screens.start().get(), 0);
        }
        // tapCell idles the main looper first so the grid has laid out the holder it clicks.
        Screens.tapCell(grid, cell);
        return Screens.next(grid, DetailWallpaperActivity.class);
    }

    private static String title(DetailWallpaperActivity screen) {
        return ((TextView) screen.findViewById(R.id.toolbarTextView)).getText().toString();
    }

    private static WallpaperManager wallpaperManager() {
        return WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void showsTheTappedWallpaperAndPagesAroundTheList() throws Exception {
        DetailWallpaperActivity screen = open(1);
        assertEquals("Chain", title(screen));
        Screens.shown(screen.wallpaperView, 20);

        // From Chain (1), next gives Crown (2) and next again wraps to Stage (0). prev from Stage
        // wraps back to Crown, and next, prev, prev then ends on Chain.
        screen.nextButton.performClick();
        assertEquals("Crown", title(screen));
        Screens.shown(screen.wallpaperView, 22);
        screen.nextButton.performClick();
        assertEquals("Stage", title(screen));
        screen.prevButton.performClick();
        assertEquals("Crown", title(screen));
        screen.nextButton.performClick();
        screen.prevButton.performClick();
        screen.prevButton.performClick();
        assertEquals("Chain", title(screen));
    }

    @Test
    public void downloadWritesTheJpegAndAsksForAMediaScan() throws Exception {
        DetailWallpaperActivity screen = open(1);
        // The test waits until Chain's 20 px image is shown before it taps download.
        Screens.shown(screen.wallpaperView, 20);

        screen.downloadButton.performClick();

        // The file is named after the title plus ".jpg" and lands in MainActivity.downloadDir.
        File file = new File(MainActivity.downloadDir, "Chain.jpg");
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(file)) {
            assertEquals(2, in.read(head));
        }
        // Only the first two bytes are checked: the JPEG start marker, not the whole image.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, head);
        List<Intent> broadcasts = shadowOf(screen.getApplication()).getBroadcastIntents();
        // The scan request is expected to be the latest broadcast.
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(file), scan.getData());
        assertEquals("Saved successfully Chain", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeAndLockButtonsSetTheShownWallpaper() throws Exception {
        DetailWallpaperActivity screen = open(2);
        // assertSame below requires WallpaperManager to receive this very Bitmap object, not a
        // re-decoded copy.
        Bitmap shown = Screens.shown(screen.wallpaperView, 22);

        screen.homeScreenButton.performClick();
        assertSame(shown, shadowOf(wallpaperManager()).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Wallpaper set Home Screen", ShadowToast.getTextOfLatestToast());
        // The home button sets only FLAG_SYSTEM; the lock slot stays empty until its own button is
        // pressed.
        assertNull(shadowOf(wallpaperManager()).getBitmap(WallpaperManager.FLAG_LOCK));

        screen.lockScreenButton.performClick();
        assertSame(shown, shadowOf(wallpaperManager()).getBitmap(WallpaperManager.FLAG_LOCK));
        assertEquals("Wallpaper set Lock Screen", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadButtonShowsProgressThenSetsTheWallpaperAfterThreeSeconds() throws Exception {
        DetailWallpaperActivity screen = open(0);
        Screens.shown(screen.wallpaperView, 21);

        screen.loadButton.performClick();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Loading Progress...", shadowOf(dialog).getMessage().toString());
        // 2.5 s after the click the dialog is still showing and no wallpaper has been set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(wallpaperManager()).getBitmap(WallpaperManager.FLAG_SYSTEM));

        // One more second, 3.5 s in total, passes the delay: the dialog is gone and the wallpaper
        // is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(dialog.isShowing());
        Bitmap set = shadowOf(wallpaperManager()).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The width set is the desired minimum wallpaper width, not Stage's 21 px, so this path
        // scales the image before setting it.
        assertEquals(screen.getWallpaperDesiredMinimumWidth(), set.getWidth());
        assertEquals("Wallpaper set Home Screen", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favoriteButtonMarksAndUnmarksAndTheMarkLasts() {
        DetailWallpaperActivity screen = open(1);
        // The button's tag mirrors the mark: "gray" when unmarked, "red" when marked.
        assertEquals("gray", screen.favoriteButton.getTag());

        screen.favoriteButton.performClick();
        assertEquals("red", screen.favoriteButton.getTag());
        // A new FavoriteManager reads the stored list, which proves the mark was saved and not
        // just kept on the screen.
        List<WallpaperItem> favorites = new FavoriteManager().getFavorites(screen);
        assertEquals(1, favorites.size());
        assertEquals("Chain", favorites.get(0).title);
        // Paging to Crown and back shows that the tag is worked out again for each wallpaper
        // shown.
        screen.nextButton.performClick();
        assertEquals("gray", screen.favoriteButton.getTag());
        screen.prevButton.performClick();
        assertEquals("red", screen.favoriteButton.getTag());

        // A new detail screen for Chain starts red, so the mark outlasts the activity. Stage,
        // opened next, starts gray.
        DetailWallpaperActivity again = open(1);
        assertEquals("red", again.favoriteButton.getTag());
        assertEquals("gray", open(0).favoriteButton.getTag());

        // Unmarking from the second screen clears the stored list that the first screen filled.
        again.favoriteButton.performClick();
        assertEquals("gray", again.favoriteButton.getTag());
        assertTrue(new FavoriteManager().getFavorites(screen).isEmpty());
    }

    @Test
    public void homeAndLockButtonsDoNothingBeforeTheImageHasLoaded() throws Exception {
        // The first open loads Crown into Picasso's cache. Invalidating its asset then forces the
        // next screen to load it anew, leaving a window before the image is in place.
        Screens.shown(open(2).wallpaperView, 22);
        // Out of Picasso's cache, Crown loads anew when the screen opens
        Picasso.get().invalidate("file:///android_asset/wallpapers/10.png");
        DetailWallpaperActivity screen = open(2);
        // Clears the toasts from earlier screens, so the null check below sees only what the
        // clicks produce.
        ShadowToast.reset();

        screen.homeScreenButton.performClick();
        screen.lockScreenButton.performClick();
        assertNull(shadowOf(wallpaperManager()).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNull(shadowOf(wallpaperManager()).getBitmap(WallpaperManager.FLAG_LOCK));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void floatingButtonShowsAndHidesTheMenu() {
        DetailWallpaperActivity screen = open(1);
        // The menu starts hidden; each tap on the floating button flips it between GONE and
        // VISIBLE.
        assertEquals(View.GONE, screen.menuLayout.getVisibility());

        screen.menuToggleButton.performClick();
        assertEquals(View.VISIBLE, screen.menuLayout.getVisibility());
        screen.menuToggleButton.performClick();
        assertEquals(View.GONE, screen.menuLayout.getVisibility());
    }

    @Test
    public void savedPositionIsRestored() {
        DetailWallpaperActivity screen = open(1);
        screen.nextButton.performClick();
        Bundle state = new Bundle();
        // Chain (1) paged once gives position 2, and onSaveInstanceState stores that.
        screen.onSaveInstanceState(state);

        // The intent still asks for position 1, but the restored bundle wins, giving position 2
        // and Crown.
        ActivityController<DetailWallpaperActivity> restored = Robolectric.buildActivity(DetailWallpaperActivity.class, screen.getIntent());
        restored.setup(state);
        assertEquals(2, restored.get().position);
        assertEquals("Crown", title(restored.get()));
    }
}
