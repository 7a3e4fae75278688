/*
 * Shows one wallpaper from the shared static list CategoryWallpaperRepository.wallpapers, chosen
 * by the index in position, and lets the user step through the list, save the image, set it as the
 * home or lock screen, and mark it as a favourite. onCreate resolves the starting index, finds the
 * views and attaches every click handler. The prev and next handlers share one flow: wrap
 * position, reload the image and toolbar title, then call showFavoriteState so the heart matches
 * the new item. Saving, setting home or lock screen, and the overridden setWallpaper all end by
 * showing an interstitial picked by AdConfig.adNetwork. A banner is picked the same way at the end
 * of onCreate. onSaveInstanceState stores position so a recreated activity reopens on the same
 * wallpaper.
 */
package com.fennotro.kingvonwallpapersHD.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fennotro.kingvonwallpapersHD.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

import ads.AdBannerHelper;
import ads.AdInterstitialLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import timer.LoadingCountDownTimer;

import data.FavoriteManager;
import data.CategoryWallpaperRepository;

import config.AdConfig;

import model.WallpaperItem;

public class DetailWallpaperActivity extends AppCompatActivity {

    /**
     * Index into CategoryWallpaperRepository.wallpapers of the wallpaper on screen. Every handler
     * reads it at click time, and prev/next wrap it so it stays within 0..size-1.
     */
    public int position = 0;
    public Button favoriteButton;
    public ImageView nextButton, prevButton, downloadButton, backButton;
    /**
     * Root of external storage, as returned by Environment.getExternalStorageDirectory() in
     * onCreate; appDir is built from its absolute path.
     */
    public File storageDir;
    public File appDir;
    public ImageView wallpaperView;
    public FavoriteManager favoritesManager;
    /**
     * Made anew on every tap of loadButton and shown while a LoadingCountDownTimer of 3000 ms with
     * 1000 ms ticks runs; the field is public, so other code holding this activity can reach it.
     */
    public ProgressDialog progressDialog;


    /**
     * homeScreenButton and lockScreenButton set the displayed bitmap as wallpaper; loadButton only
     * starts the progress dialog and timer.
     */
    public Button homeScreenButton, lockScreenButton, loadButton;
    public RelativeLayout adLayout;
    public FloatingActionButton menuToggleButton;
    /**
     * 0 means menuLayout is hidden and 1 means it is shown; the toggle handler moves between just
     * these two values.
     */
    public int menuState = 0;
    public LinearLayout menuLayout;

    @Override
    @SuppressLint("RestrictedApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        menuToggleButton = findViewById(R.id.bfloat);


        // One FavoriteManager serves the initial check in onCreate, showFavoriteState and the
        // heart handler, each passing this activity as its context.
        favoritesManager = new FavoriteManager();

        // Prepare folder for wallpaper
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            storageDir = Environment.getExternalStorageDirectory();
        } else {
            storageDir = Environment.getExternalStorageDirectory();
        }

        // The path is the storage directory's absolute path followed directly by the app_name
        // string; mkdirs creates any missing parents, and its result is not checked.
        appDir = new File(storageDir.getAbsolutePath() + this.getString(R.string.app_name));
        if (!appDir.exists())
	       appDir.mkdirs();

        menuLayout = findViewById(R.id.menuFl);
        Toolbar toolbar = findViewById(R.id.toolbar);

        favoriteButton = findViewById(R.id.imageView4);
        loadButton = findViewById(R.id.setlockhome);
        backButton = findViewById(R.id.imageView2);
        homeScreenButton = findViewById(R.id.imagesethome);
        lockScreenButton = findViewById(R.id.imagesetlock);

        // Requests SET_WALLPAPER with request code 124 only when it is not yet granted. Setup
        // continues at once without waiting for the user's answer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.SET_WALLPAPER)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SET_WALLPAPER},
                    124);
        }
        // Must run before getSupportActionBar() further down; without an installed toolbar that
        // call returns null and setDisplayShowTitleEnabled would throw.
        setSupportActionBar(toolbar);

        // The intent extra is used only on first creation. After a rotation savedInstanceState is
        // non-null, so the saved index wins even though the extras are still present. With neither
        // source, the index falls back to 1.
        Bundle extras = getIntent().getExtras();
        if (extras != null && savedInstanceState == null) {
            position = extras.getInt("position");
        } else {
            if (savedInstanceState != null) {
		position = savedInstanceState.getInt("position");
            } else {
            	position =1;
            }

        }
        // Each tap flips between the two menuState values: 0 shows the menu and sets 1, and 1
        // hides it and resets to 0.
        menuToggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (menuState == 0) {
                    menuLayout.setVisibility(View.VISIBLE);

                    menuState++;
                } else {
                    menuLayout.setVisibility(View.GONE);
                    menuState = 0;

                }

            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Gets loaded wallpaper

        WallpaperItem item = CategoryWallpaperRepository.wallpapers.get(position);


        // Checks if wallpaper is favorite
        boolean favorite = false;
        // Matching uses WallpaperItem.equals, the same test contains() applies in
        // showFavoriteState. A null list counts as having no favourites.
        List<WallpaperItem> wallpapers = favoritesManager.getFavorites(this);
        if (wallpapers != null) {
            for (WallpaperItem listItem : wallpapers) {
                if (listItem.equals(item)) {
                    favorite = true;
                    break;
                }
            }
        }
        // The tag records the heart's state because the click handler reads the tag, not the
        // drawable: "red" means saved, "gray" means not saved.
        if (favorite) {
            favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_black_24dp));
            favoriteButton.setTag("red");
        } else {
            favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_border_black_24dp));
            favoriteButton.setTag("gray");
        }
        // Kept final so the prev and next listeners can update the title from inside their
        // anonymous classes.
        final TextView toolbarTextView = toolbar.findViewById(R.id.toolbarTextView);
        toolbarTextView.setText(CategoryWallpaperRepository.wallpapers.get(position).title);
        // Hides the action bar's own title so that only the custom toolbarTextView text is shown.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        wallpaperView = findViewById(R.id.imageView3);
        // Loads the image into wallpaperView with no callback; the download and set-wallpaper
        // handlers later read whatever that view holds.
        Picasso.get().load(CategoryWallpaperRepository.wallpapers.get(position).imageUrl).into(wallpaperView, null);

        nextButton = findViewById(R.id.bnext);
        prevButton = findViewById(R.id.bprev);
        downloadButton = findViewById(R.id.bdown);
        // Steps back with wrap-around. Adding size before % keeps the index non-negative, because
        // Java's % keeps the sign of the dividend. For example, with 5 items at index 0: position
        // becomes -1, then (5 + -1) % 5 = 4.
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position--;
                position = (CategoryWallpaperRepository.wallpapers.size() + position) % CategoryWallpaperRepository.wallpapers.size();

                Picasso.get().load(CategoryWallpaperRepository.wallpapers.get(position).imageUrl).into(wallpaperView, null);
              toolbarTextView.setText(CategoryWallpaperRepository.wallpapers.get(position).title);
                // Without this call the heart would keep showing the previous wallpaper's state,
                // and the next tap would add or remove the wrong way.
                showFavoriteState();

            }
        });
        // Steps forward with wrap-around. For example, with 5 items at index 4: position becomes
        // 5, then 5 % 5 = 0, the first wallpaper.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position++;
                position = position % CategoryWallpaperRepository.wallpapers.size();

                Picasso.get().load(CategoryWallpaperRepository.wallpapers.get(position).imageUrl).into(wallpaperView, null);

                toolbarTextView.setText(CategoryWallpaperRepository.wallpapers.get(position).title);
                showFavoriteState();

            }
        });


        // Saves what wallpaperView currently renders, taken from its drawing cache, so the file
        // has the view's pixels rather than the source file's bytes.
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Picasso.get().load(CategoryWallpaperRepository.wallpapers.get(position).imageUrl).into(wallpaperView, null);
                wallpaperView.buildDrawingCache();
                Bitmap bm = wallpaperView.getDrawingCache();
                // The name is the item's title plus ".jpg" in MainActivity.downloadDir, so saving
                // another item with the same title writes to the same file.
                File file = new File(MainActivity.downloadDir, CategoryWallpaperRepository.wallpapers.get(position).title + ".jpg");

                try {
                    FileOutputStream fOut = new FileOutputStream(file);
                    // JPEG at quality 100; the stream is closed only on the success path, since
                    // close() sits inside the try after compress.
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.close();
                    Uri uri = Uri.fromFile(file);
                    Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    scanFileIntent.setData(uri);
                    sendBroadcast(scanFileIntent);

                    Toast.makeText(DetailWallpaperActivity.this, "Saved successfully " + CategoryWallpaperRepository.wallpapers.get(position).title, Toast.LENGTH_SHORT).show();
                    // Any adNetwork string other than the listed cases matches nothing, and no
                    // interstitial is shown. The IRON case calls showIronSourceInterstitial, and
                    // the STARTAPP case needs no break because it is last.
                    switch (AdConfig.adNetwork) {
                        case "ADMOB":
                            AdInterstitialLoader.showAdmobInterstitial(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0, AdConfig.admobKeyword1, AdConfig.admobKeyword2, AdConfig.admobKeyword3, AdConfig.admobKeyword4, AdConfig.admobKeyword5);
                            break;
                        case "APPLOVIN-D":
                            AdInterstitialLoader.showApplovinDiscoveryInterstitial(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                            break;
                        case "APPLOVIN-M":
                            AdInterstitialLoader.showApplovinMaxInterstitial(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                            break;
                        case "IRON":
                            AdInterstitialLoader.showIronSourceInterstitial(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);

                            break;
                        case "MOPUB":
                            AdInterstitialLoader.showMopubInterstitial(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                            break;
                        case "STARTAPP":
                            AdInterstitialLoader.showStartAppInterstitial(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                    }


                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        // Uses the bitmap already displayed in wallpaperView, so no network work happens on this
        // tap.
        lockScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) wallpaperView.getDrawable();
                // getDrawable() returns null before any image is set; the tap then does nothing.
                // The cast assumes the drawable Picasso set is a BitmapDrawable.
                if (bitmapDrawable == null) return;
                Bitmap bitmap = bitmapDrawable.getBitmap();

                WallpaperManager wallpaperManager = null;
                try {
                    wallpaperManager = WallpaperManager.getInstance(getApplicationContext());

                    // The four-argument setBitmap with a screen flag exists only from API 24 (N).
                    // Below it nothing is set and no toast appears, but the ad switch after this
                    // block still runs.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // A null crop hint uses the whole bitmap, true allows the wallpaper to be
                        // backed up, and FLAG_LOCK targets only the lock screen.
                        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                        Toast.makeText(DetailWallpaperActivity.this, "Wallpaper set Lock Screen", Toast.LENGTH_SHORT).show();
                    }
                    switch (AdConfig.adNetwork) {
                        case "ADMOB":
                            AdInterstitialLoader.showAdmobInterstitial(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0, AdConfig.admobKeyword1, AdConfig.admobKeyword2, AdConfig.admobKeyword3, AdConfig.admobKeyword4, AdConfig.admobKeyword5);
                            break;
                        case "APPLOVIN-D":
                            AdInterstitialLoader.showApplovinDiscoveryInterstitial(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                            break;
                        case "APPLOVIN-M":
                            AdInterstitialLoader.showApplovinMaxInterstitial(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                            break;
                        case "IRON":
                            AdInterstitialLoader.showIronSourceInterstitial(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);

                            break;
                        case "MOPUB":
                            AdInterstitialLoader.showMopubInterstitial(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                            break;
                        case "STARTAPP":
                            AdInterstitialLoader.showStartAppInterstitial(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                    }
                } catch (IOException e) {
                    // On IOException the user sees an error toast, and the return skips nothing
                    // more because the ad switch sits inside the try.
                    Toast.makeText(DetailWallpaperActivity.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                    return;
                }

            }
        });

        loadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap replaces the field with a new dialog; a dialog from an earlier tap is
                // no longer referenced by this field.
                progressDialog = new ProgressDialog(DetailWallpaperActivity.this);
                progressDialog.setMessage("Loading Progress...");
                progressDialog.show();
                // Receives this activity, a 3000 ms total time and a 1000 ms tick interval.
                new LoadingCountDownTimer(DetailWallpaperActivity.this,3000L,1000L).start();
            }
        });
        // Same flow as the lock-screen handler, but with FLAG_SYSTEM, so only the home screen
        // changes.
        homeScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) wallpaperView.getDrawable();
                if (bitmapDrawable == null) return;
                Bitmap bitmap = bitmapDrawable.getBitmap();

                WallpaperManager wallpaperManager = null;
                try {
                    wallpaperManager = WallpaperManager.getInstance(getApplicationContext());

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Passes the bitmap at its loaded size, unlike setWallpaper below, which
                        // first scales it to the desired wallpaper dimensions.
                        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                        Toast.makeText(DetailWallpaperActivity.this, "Wallpaper set Home Screen", Toast.LENGTH_SHORT).show();
                    }
                    switch (AdConfig.adNetwork) {
                        case "ADMOB":
                            AdInterstitialLoader.showAdmobInterstitial(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0, AdConfig.admobKeyword1, AdConfig.admobKeyword2, AdConfig.admobKeyword3, AdConfig.admobKeyword4, AdConfig.admobKeyword5);
                            break;
                        case "APPLOVIN-D":
                            AdInterstitialLoader.showApplovinDiscoveryInterstitial(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                            break;
                        case "APPLOVIN-M":
                            AdInterstitialLoader.showApplovinMaxInterstitial(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                            break;
                        case "IRON":
                            AdInterstitialLoader.showIronSourceInterstitial(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);

                            break;
                        case "MOPUB":
                            AdInterstitialLoader.showMopubInterstitial(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                            break;
                        case "STARTAPP":
                            AdInterstitialLoader.showStartAppInterstitial(DetailWallpaperActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                    }
                } catch (IOException e) {
                    Toast.makeText(DetailWallpaperActivity.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                    return;

                }

            }
        });


        // The tag decides the action: "gray" (compared ignoring case) adds the current item and
        // turns the heart red; anything else removes it and turns it gray.
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (favoriteButton.getTag().toString().equalsIgnoreCase("gray")) {
                    // Uses the current position, so after prev or next the toggle acts on the
                    // wallpaper now on screen.
                    favoritesManager.addFavorite(DetailWallpaperActivity.this, CategoryWallpaperRepository.wallpapers.get(position));
                    favoriteButton.setTag("red");
                    favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_black_24dp));
                } else {
                    favoritesManager.removeFavorite(DetailWallpaperActivity.this, CategoryWallpaperRepository.wallpapers.get(position));
                    favoriteButton.setTag("gray");
                    favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_border_black_24dp));
                }
            }
        });

        // Hosts the initial Ad
        adLayout = findViewById(R.id.layAds);
        // Fills adLayout with a banner from the configured network, passing the backup network and
        // banner ids along; an unmatched adNetwork leaves the layout empty.
        switch (AdConfig.adNetwork) {
            case "ADMOB":
                AdBannerHelper.showAdmobBanner(this, adLayout, AdConfig.backupAdNetwork, AdConfig.bannerId, AdConfig.backupBannerId, AdConfig.admobKeyword1, AdConfig.admobKeyword2, AdConfig.admobKeyword3, AdConfig.admobKeyword4, AdConfig.admobKeyword5);
                break;
            case "APPLOVIN-D":
                AdBannerHelper.showApplovinDiscoveryBanner(this, adLayout, AdConfig.backupAdNetwork, AdConfig.bannerId, AdConfig.backupBannerId);
                break;
            case "APPLOVIN-M":
                AdBannerHelper.showApplovinMaxBanner(this, adLayout, AdConfig.backupAdNetwork, AdConfig.bannerId, AdConfig.backupBannerId);
                break;
            case "IRON":
                AdBannerHelper.showIronSourceBanner(this, adLayout, AdConfig.backupAdNetwork, AdConfig.bannerId, AdConfig.backupBannerId);

                break;
            case "MOPUB":
                AdBannerHelper.showMopubBanner(this, adLayout, AdConfig.backupAdNetwork, AdConfig.bannerId, AdConfig.backupBannerId);
                break;
            case "STARTAPP":
                AdBannerHelper.showStartAppBanner(this, adLayout, AdConfig.backupAdNetwork, AdConfig.bannerId, AdConfig.backupBannerId);
        }

    }

    @Override
    public void onBackPressed() {
        // Closes this activity directly rather than calling the superclass method.
        finish();

    }

    // Shows whether the wallpaper now on screen is a favourite
    private void showFavoriteState() {
        // Re-reads the stored favourites on each call, so changes made through FavoriteManager
        // since onCreate are reflected.
        List<WallpaperItem> wallpapers = favoritesManager.getFavorites(this);
        if (wallpapers != null && wallpapers.contains(CategoryWallpaperRepository.wallpapers.get(position))) {
            favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_black_24dp));
            favoriteButton.setTag("red");
        } else {
            favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_border_black_24dp));
            favoriteButton.setTag("gray");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key "position" must match the key read in onCreate, or a recreated activity falls
        // back to the extra or to index 1.
        outState.putInt("position", position);
    }

    /**
     * Overrides Context.setWallpaper to fit the bitmap to the system's desired minimum wallpaper
     * size, then sets only the home screen. On API levels below N nothing is set and no ad is
     * shown.
     */
    @Override
    public void setWallpaper(Bitmap bitmap) {
        int width = getWallpaperDesiredMinimumWidth();
        int height = getWallpaperDesiredMinimumHeight();

        WallpaperManager wallpaperManager = null;
        try {
            wallpaperManager = WallpaperManager.getInstance(this);
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();

            Matrix matrix = new Matrix();
            // Width and height are scaled separately, so the aspect ratio is not kept. For
            // example, a desired size of 2160x1920 and a 1080x1920 bitmap give factors 2.0 and
            // 1.0, stretching the image to 2160x1920.
            matrix.postScale((float)width / bitmapWidth, (float)height / bitmapHeight);

            // Creates a new scaled bitmap from the whole source using the matrix; false turns off
            // bilinear filtering while scaling.
            Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wallpaperManager.setBitmap(resizedBitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                Toast.makeText(this, "Wallpaper set Home Screen", Toast.LENGTH_SHORT).show();

                switch (AdConfig.adNetwork) {
                    case "ADMOB":
                        AdInterstitialLoader.showAdmobInterstitial(this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0, AdConfig.admobKeyword1, AdConfig.admobKeyword2, AdConfig.admobKeyword3, AdConfig.admobKeyword4, AdConfig.admobKeyword5);
                        break;
                    case "APPLOVIN-D":
                        AdInterstitialLoader.showApplovinDiscoveryInterstitial(this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                        break;
                    case "APPLOVIN-M":
                        AdInterstitialLoader.showApplovinMaxInterstitial(this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                        break;
                    case "IRON":
                        AdInterstitialLoader.showIronSourceInterstitial(this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);

                        break;
                    case "MOPUB":
                        AdInterstitialLoader.showMopubInterstitial(this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                        break;
                    case "STARTAPP":
                        AdInterstitialLoader.showStartAppInterstitial(this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                }

            }

        } catch (IOException e) {
            // A failure to set the wallpaper is only printed, with no message to the user.
            e.printStackTrace();
        }


    }
}
