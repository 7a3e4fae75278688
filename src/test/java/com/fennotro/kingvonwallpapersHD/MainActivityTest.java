/*
 * MainActivity's start-up state: two category rows, Classic then Cartoon, an empty favourite list,
 * and an existing download folder named "King Von Wallpapers HD".
 */
package com.fennotro.kingvonwallpapersHD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennotro.kingvonwallpapersHD.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithCategoriesAndDownloadFolder() {
        MainActivity main = Screens.start().get();

        assertEquals(2, main.categoryList.getAdapter().getCount());
        assertEquals("Classic", main.categoryList.getAdapter().getItem(0));
        assertEquals("Cartoon", main.categoryList.getAdapter().getItem(1));
        // No favourite has been marked in this test, so the list starts empty.
        assertEquals(0, main.favoriteList.getAdapter().getCount());
        assertTrue(MainActivity.downloadDir.isDirectory());
        assertEquals("King Von Wallpapers HD", MainActivity.downloadDir.getName());
    }
}
