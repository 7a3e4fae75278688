/*
 * Filters the category grid as the search text changes, rebuilding its adapter from the matching
 * items of the activity's full list.
 */
package listener;

import androidx.appcompat.widget.SearchView;

import com.fennotro.kingvonwallpapersHD.activity.CategoryActivity;

import java.util.ArrayList;

import common.CategoryAdapter;
import model.WallpaperItem;

/** Narrows the category grid to the wallpapers whose title holds the typed text. */
public class SearchQueryListener implements SearchView.OnQueryTextListener {

    private final CategoryActivity activity;

    public SearchQueryListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; filtering already
        // happened while typing.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Matching is a case-insensitive substring test, so an empty query matches every title and
        // restores the full grid.
        ArrayList<WallpaperItem> found = new ArrayList<>();
        for (WallpaperItem item : activity.categories) {
            if (item.title.toLowerCase().contains(newText.toLowerCase())) {
                found.add(item);
            }
        }
        activity.adapter = new CategoryAdapter(found, activity);
        activity.recyclerView.setAdapter(activity.adapter);
        return true;
    }
}
