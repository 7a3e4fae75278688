/*
 * Shows a two-column grid of wallpaper entries read from the bundled asset wallpaper.json, then
 * adds a banner ad and a search box. onCreate wires the views and creates the empty list, then
 * calls loadCategories, which parses the asset, filters, sorts and attaches a CategoryAdapter. The
 * filter reads shared static state: MainActivity.showAllCategories and
 * AppConstants.selectedCategory. The banner network comes from static AdConfig fields.
 */
package com.fennotro.kingvonwallpapersHD.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennotro.kingvonwallpapersHD.R;

import ads.AdBannerHelper;
import listener.SearchQueryListener;
import common.AppConstants;
import common.CategoryAdapter;
import config.AdConfig;
import model.WallpaperItem;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Created in onCreate before loadCategories runs; loadCategories only appends to it and never
     * clears it, so each extra call adds the entries again.
     */
    public ArrayList<WallpaperItem> categories;
    public CategoryAdapter adapter;
    public RelativeLayout adContainer;

    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8. It then
     * walks the "Data" array, where each object needs id, name_category, title and image. A
     * missing key raises JSONException, which is shown as a long toast; entries added before the
     * failure stay in the list, but no adapter is set.
     */
    public void loadCategories() {

        String wallpaperList = null;
        try {
            InputStream is = getAssets().open("wallpaper.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            wallpaperList = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        try {
            JSONObject obj = new JSONObject(wallpaperList);
            JSONArray cat = obj.getJSONArray("Data");
            for (int a = 0; a < cat.length(); a++) {
                JSONObject catObj = cat.getJSONObject(a);
                // "1" lists every entry; otherwise only the selected category
                if (MainActivity.showAllCategories.equals("1")) {
                    categories.add(new WallpaperItem(catObj.getInt("id"), catObj.getString("name_category"), catObj.getString("title"), catObj.getString("image")));
                } else {
                    // The match is exact and case-sensitive, using String.equals against the
                    // shared selected category.
                    if (catObj.getString("name_category").equals(AppConstants.selectedCategory)) {
                        categories.add(new WallpaperItem(catObj.getInt("id"), catObj.getString("name_category"), catObj.getString("title"), catObj.getString("image")));
                    }
                }
            }
            // Descending by id, compared as text
            Collections.sort(categories, new Comparator<WallpaperItem>() {
                @Override
                public int compare(WallpaperItem o1, WallpaperItem o2) {
                    // Comparing ids as strings reversed gives text order, not numeric order. For
                    // ids 9 and 10, "10".compareTo("9") is negative, so 9 sorts before 10; for 3
                    // and 2, "2".compareTo("3") is negative, so 3 comes first.
                    return Integer.toString(o2.id).compareTo(Integer.toString(o1.id));
                }
            });
            // The adapter is built only after sorting, so the grid shows the list in sorted order
            // from its first draw.
            adapter = new CategoryAdapter(categories, CategoryActivity.this);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            Toast.makeText(CategoryActivity.this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public void onBackPressed() {
        // Back finishes this activity directly rather than going through the default handling.
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // The back image in the layout closes the activity the same way as the back key.
        ImageView bca = findViewById(R.id.gbcat);
        bca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tca = findViewById(R.id.txtcat);
        // The header shows the selected category text even when the show-all flag is "1" and every
        // entry is listed.
        tca.setText(AppConstants.selectedCategory);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The title is hidden, so the toolbar shows only the header views and the search menu.
        actionBar.setDisplayShowTitleEnabled(false);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // This must come before loadCategories, which adds parsed entries into this list.
        categories = new ArrayList<>();
        loadCategories();

        adContainer = findViewById(R.id.layAds);
        // Only the six listed network strings show a banner; any other value leaves the ad
        // container empty. Each helper also receives the backup network and backup banner id.
        switch (AdConfig.adNetwork) {
            case "ADMOB":
                AdBannerHelper.showAdmobBanner(CategoryActivity.this, adContainer, AdConfig.backupAdNetwork, AdConfig.bannerId, AdConfig.backupBannerId, AdConfig.admobKeyword1, AdConfig.admobKeyword2, AdConfig.admobKeyword3, AdConfig.admobKeyword4, AdConfig.admobKeyword5);
                break;
            case "IRON":
                AdBannerHelper.showIronSourceBanner(CategoryActivity.this, adContainer, AdConfig.backupAdNetwork, AdConfig.bannerId, AdConfig.backupBannerId);
                break;
            case "MOPUB":
                AdBannerHelper.showMopubBanner(CategoryActivity.this, adContainer, AdConfig.backupAdNetwork, AdConfig.bannerId, AdConfig.backupBannerId);
                break;
            case "APPLOVIN-D":
                AdBannerHelper.showApplovinDiscoveryBanner(CategoryActivity.this, adContainer, AdConfig.backupAdNetwork, AdConfig.bannerId, AdConfig.backupBannerId);
                break;
            case "APPLOVIN-M":
                AdBannerHelper.showApplovinMaxBanner(CategoryActivity.this, adContainer, AdConfig.backupAdNetwork, AdConfig.bannerId, AdConfig.backupBannerId);
                break;
            case "STARTAPP":
                AdBannerHelper.showStartAppBanner(CategoryActivity.this, adContainer, AdConfig.backupAdNetwork, AdConfig.bannerId, AdConfig.backupBannerId);
                break;
            default:
                break;
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cari, menu);
        MenuItem searchItem = menu.findItem(R.id.search);
        final SearchView searchView = (SearchView) searchItem.getActionView();
        // The listener gets this activity as its context; what a query does is handled inside
        // SearchQueryListener.
        searchView.setOnQueryTextListener(new SearchQueryListener(CategoryActivity.this));
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles no items of its own and leaves every menu selection to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
