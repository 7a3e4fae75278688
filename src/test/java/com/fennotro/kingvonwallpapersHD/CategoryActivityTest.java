/*
 * Robolectric tests of CategoryActivity, reached the way a person gets there: start MainActivity
 * through Screens, tap a category row, then build the screen that row started. grid reads the
 * titles by binding every adapter position into a fresh holder, so it sees every item however many
 * cells are laid out. The tests cover the order of the grid, the static showAllCategories switch,
 * the search box in the toolbar, and which wallpaper a tapped cell opens. Because
 * showAllCategories is static, it is reset after each test.
 */
package com.fennotro.kingvonwallpapersHD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.fennotro.kingvonwallpapersHD.activity.CategoryActivity;
import com.fennotro.kingvonwallpapersHD.activity.DetailWallpaperActivity;
import com.fennotro.kingvonwallpapersHD.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.CategoryAdapter;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    /**
     * Runs after every test so that a test setting "1" cannot change the next one's grid.
     */
    @After
    public void listOneCategory() {
        MainActivity.showAllCategories = "0";
    }

    private static List<String> grid(CategoryActivity screen) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < screen.adapter.getItemCount(); i++) {
            // Passes viewType 0 and the real RecyclerView as parent, so the cell inflates with the
            // same layout params as the screen's own cells.
            CategoryAdapter.ViewHolder cell = screen.adapter.createViewHolder(screen.recyclerView, 0);
            screen.adapter.bindViewHolder(cell, i);
            titles.add(cell.title.getText().toString());
        }
        return titles;
    }

    private static SearchView searchView(CategoryActivity screen) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The SearchView lives as the action view of the toolbar's search menu item, not in the
        // activity layout.
        return (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();
    }

    @Test
    public void tappedCategoryListsItsWallpapersByIdAsTextDescending() {
        // Row 0 of MainActivity's category list is Classic.
        CategoryActivity screen = Screens.category(Screens.start().get(), 0);

        // ids 9, 2, 10: "9" > "2" > "10" as text
        assertEquals(Arrays.asList("Stage", "Chain", "Crown"), grid(screen));
        // The header text shows the name of the tapped category.
        assertEquals("Classic", ((TextView) screen.findViewById(R.id.txtcat)).getText().toString());

        screen.findViewById(R.id.gbcat).performClick();
        // The back control on the header finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void showAllCategoriesListsEveryWallpaper() {
        MainActivity.showAllCategories = "1";
        // Row 1 is Cartoon, yet with the switch on the grid mixes Classic's three wallpapers with
        // two Cartoon ones.
        CategoryActivity screen = Screens.category(Screens.start().get(), 1);

        assertEquals(Arrays.asList("Stage", "Toon Smile", "Chain", "Toon Hat", "Crown"), grid(screen));
    }

    @Test
    public void searchNarrowsTheGridByTitleInAnyCase() {
        CategoryActivity screen = Screens.category(Screens.start().get(), 0);
        SearchView search = searchView(screen);

        // "CR" matches Crown only, which shows that the match ignores case.
        search.setQuery("CR", false);
        assertEquals(Arrays.asList("Crown"), grid(screen));
        search.setQuery("a", false);
        // "a" keeps Stage and Chain, drops Crown, and leaves the survivors in grid order.
        assertEquals(Arrays.asList("Stage", "Chain"), grid(screen));
        // An empty query brings back the whole category.
        search.setQuery("", false);
        assertEquals(Arrays.asList("Stage", "Chain", "Crown"), grid(screen));
    }

    @Test
    public void tappedCellOpensThatWallpaperAlsoAfterASearch() {
        CategoryActivity screen = Screens.category(Screens.start().get(), 0);
        // Cell 2 of the unfiltered Classic grid is Crown.
        Screens.tapCell(screen, 2);
        DetailWallpaperActivity detail = Screens.next(screen, DetailWallpaperActivity.class);
        assertEquals("Crown", ((TextView) detail.findViewById(R.id.toolbarTextView)).getText().toString());

        searchView(screen).setQuery("chain", false);
        // After the filter, cell 0 is Chain, although Stage holds index 0 in the full list. The
        // index sent to the detail screen therefore counts within the filtered grid.
        Screens.tapCell(screen, 0);
        detail = Screens.next(screen, DetailWallpaperActivity.class);
        assertEquals("Chain", ((TextView) detail.findViewById(R.id.toolbarTextView)).getText().toString());
    }
}
