package data;

import java.util.ArrayList;
import java.util.List;

import model.WallpaperItem;

/**
 * This is shared static state: CategoryAdapter replaces the list on every tap, before it starts
 * the detail screen.
 */
public class CategoryWallpaperRepository {

    // The wallpapers DetailWallpaperActivity pages through
    public static List<WallpaperItem> wallpapers = new ArrayList<>();
}
