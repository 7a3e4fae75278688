/*
 * Builds the home screen: a list of category names from resources, a list of saved favourite
 * titles, and a folder for downloads. Tapping a category stores its name in the shared static
 * AppConstants.selectedCategory before opening CategoryActivity. Tapping a favourite publishes the
 * current favourites list to WallpaperRepository.wallpapers and passes the tapped row as the
 * "position" extra. The row index therefore selects the same item in that list. onResume reloads
 * favourites each time the screen returns, so the second list and the shared list stay in step.
 */
package com.fennotro.kingvonwallpapersHD.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.fennotro.kingvonwallpapersHD.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import common.AppConstants;
import data.FavoriteManager;
import data.WallpaperRepository;
import model.WallpaperItem;

public class MainActivity extends AppCompatActivity {

    // "1" makes CategoryActivity list every wallpaper
    public static String showAllCategories = "0";
    /**
     * Set in onCreate to a folder named after the app, under the public Pictures directory; null
     * until then.
     */
    public static File downloadDir;

    public ListView categoryList;
    public ListView favoriteList;
    public List<WallpaperItem> favorites = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Prepare folder for downloads
        downloadDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
        // An existing folder is reused; mkdirs runs only when it is missing.
        if (!downloadDir.exists())
            downloadDir.mkdirs();

        final String[] categoryNames = getResources().getStringArray(R.array.categories);
        categoryList = findViewById(R.id.categoryList);
        categoryList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, categoryNames));
        categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppConstants.selectedCategory = categoryNames[position];
                startActivity(new Intent(MainActivity.this, CategoryActivity.class));
            }
        });

        favoriteList = findViewById(R.id.favoriteList);
        favoriteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The reference is shared, not copied; a later onResume gives this activity a new
                // list while the detail screen keeps the one handed over here.
                WallpaperRepository.wallpapers = favorites;
                Intent intent = new Intent(MainActivity.this, DetailWallpaperFavoriteActivity.class);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Favourites may have changed on a detail screen
        List<WallpaperItem> saved = new FavoriteManager().getFavorites(this);
        // getFavorites returns null before anything was saved; the empty list keeps the title loop
        // and the click handler free of null.
        favorites = saved != null ? saved : new ArrayList<WallpaperItem>();
        List<String> titles = new ArrayList<>();
        for (WallpaperItem item : favorites) {
            titles.add(item.title);
        }
        // Titles are added in list order, so row i shows favorites.get(i), which the click handler
        // relies on.
        favoriteList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    }
}
