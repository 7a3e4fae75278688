package data;

import java.util.ArrayList;
import java.util.List;

import model.WallpaperItem;

public class WallpaperRepository {

    // The favourites DetailWallpaperFavoriteActivity pages through
    public static List<WallpaperItem> wallpapers = new ArrayList<>();
}
