/*
 * Keeps favourite wallpapers as one JSON array string under a single key in a private preferences
 * file, converting with Gson both ways. Adding and removing each read the whole list, change it in
 * memory and write the full array back. Writes go through apply, so they are queued rather than
 * finished on return.
 */
package data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.WallpaperItem;

/** The favourite wallpapers, kept as JSON in SharedPreferences. */
public class FavoriteManager {

    public static final String PREFS_NAME = "favorites";
    public static final String FAVORITES = "favorite_wallpapers";

    // Null while no favourite was ever saved
    public List<WallpaperItem> getFavorites(Context context) {
        String json = preferences(context).getString(FAVORITES, null);
        if (json == null) {
            return null;
        }
        // The fixed-size list from Arrays.asList is copied into an ArrayList so addFavorite and
        // removeFavorite can change it.
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(json, WallpaperItem[].class)));
    }

    public void addFavorite(Context context, WallpaperItem item) {
        List<WallpaperItem> favorites = getFavorites(context);
        if (favorites == null) {
            favorites = new ArrayList<>();
        }
        // There is no duplicate check; adding an item already saved stores it twice.
        favorites.add(item);
        saveFavorites(context, favorites);
    }

    public void removeFavorite(Context context, WallpaperItem item) {
        List<WallpaperItem> favorites = getFavorites(context);
        if (favorites != null) {
            // Matching uses WallpaperItem.equals, so any item with the same id is removed, but
            // only its first occurrence.
            favorites.remove(item);
            saveFavorites(context, favorites);
        }
    }

    private void saveFavorites(Context context, List<WallpaperItem> favorites) {
        preferences(context).edit().putString(FAVORITES, new Gson().toJson(favorites)).apply();
    }

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
