/*
 * Plain wallpaper record whose equality and hash depend only on id, so items with the same id
 * match in lists and sets.
 */
package model;

/** One wallpaper of assets/wallpaper.json; favourites compare them by id. */
public class WallpaperItem {

    public int id;
    public String category;
    public String title;
    public String imageUrl;

    public WallpaperItem(int id, String category, String title, String imageUrl) {
        this.id = id;
        this.category = category;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WallpaperItem && ((WallpaperItem) other).id == id;
    }

    @Override
    public int hashCode() {
        // Returning id keeps hashCode consistent with equals.
        return id;
    }
}
