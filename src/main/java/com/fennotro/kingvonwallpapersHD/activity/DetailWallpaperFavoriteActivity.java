/*
 * Displays one wallpaper from the shared WallpaperRepository.wallpapers list full-screen and lets
 * the user step through that list, mark items as favourites, save the image to the public Pictures
 * folder, or apply it to the home or lock screen. Every click listener built in onCreate reads and
 * writes the single position field, so navigation, saving, favouriting and the title all act on
 * the same list index. The favourite button's tag ("red" or "gray") records whether the current
 * item is stored, and showFavoriteState refreshes it after each move. A save or wallpaper action
 * is followed by an interstitial chosen by AdConfig.adNetwork, and the same setting picks a banner
 * for the layAds container once at creation.
 */
package com.fennotro.kingvonwallpapersHD.activity;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

import com.fennotro.kingvonwallpapersHD.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

import ads.AdInterstitialLoader;
import ads.AdBannerHelper;

import timer.LoadingTimer;

import data.FavoriteManager;
import data.WallpaperRepository;

import config.AdConfig;

import model.WallpaperItem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The public fields hold views looked up in onCreate, so none of them is valid before
 * setContentView has run.
 */
public class DetailWallpaperFavoriteActivity extends AppCompatActivity {

    public ImageView wallpaperImage;
    public ImageView nextButton;
    public ImageView prevButton;
    public ImageView downloadButton;
    /**
     * Created once in onCreate and used for every read or change of the stored favourites in this
     * screen.
     */
    public FavoriteManager favoriteManager;
    public Button favoriteButton;
    public FloatingActionButton menuToggleButton;
    /**
     * Index into WallpaperRepository.wallpapers for the item on screen; onCreate sets it, the prev
     * and next listeners move it, and onSaveInstanceState keeps it across recreation.
     */
    public int position = 0;
    /**
     * Is 0 while the action menu is hidden and 1 while it is shown.
     */
    public int menuState = 0;

    public Button loadButton;
    public LinearLayout menuLayout;
    public Button homeButton;
    public Button lockButton;
    /**
     * Holds the dialog from the most recent loadButton click; each click builds a new one and
     * replaces this reference.
     */
    public ProgressDialog progressDialog;
    public ImageView closeButton;

    /**
     * Container that the banner helper fills at the end of onCreate.
     */
    public RelativeLayout adLayout;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must come before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.activity_detail);
        menuLayout = findViewById(R.id.menuFl);
        favoriteManager = new FavoriteManager();
        final Toolbar toolbar = findViewById(R.id.toolbar);
        menuToggleButton = findViewById(R.id.bfloat);
        favoriteButton = findViewById(R.id.imageView4);
        loadButton = findViewById(R.id.setlockhome);
        closeButton = findViewById(R.id.imageView2);
        homeButton = findViewById(R.id.imagesethome);
        lockButton = findViewById(R.id.imagesetlock);
        menuToggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The first click shows the menu and moves the state to 1; the next hides it and
                // resets to 0, so clicks alternate.
                if (menuState==0){

                    menuLayout.setVisibility(View.VISIBLE);
                    menuState++;

                }else {

                    menuLayout.setVisibility(View.GONE);
                    menuState=0;
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Installs the toolbar as the action bar; the getSupportActionBar() call further down
        // depends on this coming first.
        setSupportActionBar(toolbar);

        // Get the selected wallpaper position
        final Bundle extras = getIntent().getExtras();
        // A fresh launch takes the index from the intent extra; on recreation the saved index wins
        // even when extras are present, so the user keeps the item they navigated to rather than
        // the one first opened.
        if (extras != null && savedInstanceState == null)
        {
            // this is the image selected by the user
            position = extras.getInt("position");
        }
        else if (savedInstanceState != null){
            // we are recreating from memory
            position =  savedInstanceState.getInt("position");
        }
        else{
            // With neither extras nor saved state the screen opens at index 1, so the list needs
            // at least two items in that case.
            position = 1;
        }


        // Read only to seed the favourite button; an index outside the list throws here before any
        // listener is wired.
        final WallpaperItem wi = WallpaperRepository.wallpapers.get(position);

        boolean found = false;
        // A null result is treated as no favourites; matching uses WallpaperItem.equals, the same
        // test showFavoriteState gets through List.contains.
        final List<WallpaperItem> wallpapers = favoriteManager.getFavorites(DetailWallpaperFavoriteActivity.this);
        if(wallpapers != null) {
            for (WallpaperItem w : wallpapers) {
                if (w.equals(wi)) {
                    found = true;
                    break;
                }
            }
        }
        // The tag, not the drawable, is what the favourite click listener reads to choose between
        // add and remove, so both must be set together.
        if (found) {
            favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_black_24dp));
            favoriteButton.setTag("red");
        } else {
            favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_border_black_24dp));
            favoriteButton.setTag("gray");
        }

        // Registered before wallpaperImage is assigned further down, which works because the field
        // is read only when the button is clicked.
        lockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Drawable drawable = wallpaperImage.getDrawable();
                // Returns early until Picasso has put a drawable in the view.
                if (drawable == null) return;
                Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
                try{
                    WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    // setBitmap with a crop hint and target flag needs API 24; a null hint uses
                    // the whole bitmap and true allows backup. Below API 24 nothing is set and no
                    // toast shows, but the ad switch still runs.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        myWallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                        Toast.makeText(DetailWallpaperFavoriteActivity.this, "Wallpaper set Lock Screen", Toast.LENGTH_SHORT).show();
                    }

                    // Picks the interstitial helper for the configured network string; a string
                    // matching no case shows no ad. Only the first case passes the five keywords,
                    // and every call passes the backup network and ids plus a trailing 0.
                    switch (AdConfig.adNetwork) {
                        case "ADMOB":
                            AdInterstitialLoader.showAdmobInterstitial(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0, AdConfig.admobKeyword1, AdConfig.admobKeyword2, AdConfig.admobKeyword3, AdConfig.admobKeyword4, AdConfig.admobKeyword5);
                            break;

                        case "APPLOVIN-D":
                            AdInterstitialLoader.showApplovinDiscoveryInterstitial(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                            break;

                        case "APPLOVIN-M":
                            AdInterstitialLoader.showApplovinMaxInterstitial(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                            break;

                        case "IRON":
                            AdInterstitialLoader.showIronSourceInterstitial(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                            break;

                        case "MOPUB":
                            AdInterstitialLoader.showMopubInterstitial(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                            break;

                        case "STARTAPP":
                            AdInterstitialLoader.showStartAppInterstitial(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                            break;
                    }
                }catch (IOException e){
                    // Only an IOException from setBitmap lands here, and because it is thrown
                    // before the switch, no ad is shown on failure.
                    Toast.makeText(DetailWallpaperFavoriteActivity.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                }
            }
        });
        loadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog = new ProgressDialog(DetailWallpaperFavoriteActivity.this);
                progressDialog.setMessage("Loading Progress...");
                progressDialog.show();
                // LoadingTimer receives this activity and the values 3000 and 1000; this listener
                // does nothing further after starting it.
                new LoadingTimer(DetailWallpaperFavoriteActivity.this, 3000,1000).start();
            }
        });

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Drawable drawable = wallpaperImage.getDrawable();
                if (drawable == null) return;
                Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
                try{
                    WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    // Same flow as the lock listener, but FLAG_SYSTEM targets the home screen; the
                    // API 24 check and the ad switch behave identically.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        myWallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                        Toast.makeText(DetailWallpaperFavoriteActivity.this, "Wallpaper set Home Screen", Toast.LENGTH_SHORT).show();
                    }

                    switch (AdConfig.adNetwork) {
                        case "ADMOB":
                            AdInterstitialLoader.showAdmobInterstitial(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0, AdConfig.admobKeyword1, AdConfig.admobKeyword2, AdConfig.admobKeyword3, AdConfig.admobKeyword4, AdConfig.admobKeyword5);
                            break;

                        case "APPLOVIN-D":
                            AdInterstitialLoader.showApplovinDiscoveryInterstitial(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                            break;

                        case "APPLOVIN-M":
                            AdInterstitialLoader.showApplovinMaxInterstitial(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                            break;

                        case "IRON":
                            AdInterstitialLoader.showIronSourceInterstitial(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                            break;

                        case "MOPUB":
                            AdInterstitialLoader.showMopubInterstitial(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                            break;

                        case "STARTAPP":
                            AdInterstitialLoader.showStartAppInterstitial(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                            break;
                    }

                }catch (IOException e){
                    Toast.makeText(DetailWallpaperFavoriteActivity.this, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Looked up inside the toolbar; the prev and next listeners capture this final reference
        // to update the title.
        final TextView titleView = toolbar.findViewById(R.id.toolbarTextView);
        titleView.setText(WallpaperRepository.wallpapers.get(position).title);

        // Hides the default action-bar title so that only titleView shows the wallpaper name.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Set Wallpaper image
        wallpaperImage = findViewById(R.id.imageView3);
        // Picasso loads asynchronously with no callback here, so the view can be empty until the
        // image arrives, which is why the lock and home listeners check for a null drawable.
        Picasso.get().load(WallpaperRepository.wallpapers.get(position).imageUrl).into(wallpaperImage,null);

        nextButton = findViewById(R.id.bnext);
        prevButton = findViewById(R.id.bprev);
        downloadButton = findViewById(R.id.bdown);

        // Set prev button click listener
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View arg0) {
                // find previous image id
                position--;
                // Adding size before the modulo keeps the index non-negative: with 10 items, going
                // back from 0 gives -1, then (10 + -1) % 10 = 9, the last item. The list must not
                // be empty, since a zero size makes the modulo throw.
                position =(WallpaperRepository.wallpapers.size() + position) % WallpaperRepository.wallpapers.size();
                Picasso.get().load(WallpaperRepository.wallpapers.get(position).imageUrl).into(wallpaperImage,null);
                titleView.setText(WallpaperRepository.wallpapers.get(position).title);
                // Re-reads the stored favourites so the heart icon and its tag match the newly
                // shown item.
                showFavoriteState();

            }
        });

        // Set download button click listener
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Our process for download the images
                Picasso.get().load(WallpaperRepository.wallpapers.get(position).imageUrl).into(wallpaperImage,null);
                // The saved bitmap comes from the view's drawing cache, meaning what the ImageView
                // is currently drawing, not from the downloaded source file.
                wallpaperImage.buildDrawingCache();
                final Bitmap bitmap = wallpaperImage.getDrawingCache();
                final File sdCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                // The file name is the item's title plus .jpg, so two items sharing a title write
                // to the same file and the later save replaces the earlier one.
                final File file = new File(sdCard, WallpaperRepository.wallpapers.get(position).title + ".jpg");
                try {
                    final FileOutputStream fout = new FileOutputStream(file);
                    // Quality 100 is the highest JPEG setting, giving the least compression loss
                    // at the largest file size.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                    fout.close();

                    // Create a media scan
                    Uri uri = Uri.fromFile(file);
                    // Broadcasting a scan request for the file's URI asks the media scanner to
                    // index it so it shows up in gallery apps.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(uri);
                    sendBroadcast(intent);
                    Toast.makeText(DetailWallpaperFavoriteActivity.this, "Saved successfully " + WallpaperRepository.wallpapers.get(position).title,
                            Toast.LENGTH_SHORT).show();

                    // Sits inside the try after the write, so the interstitial appears only when
                    // saving succeeded; the network selection matches the wallpaper buttons.
                    switch (AdConfig.adNetwork) {
                        case "ADMOB":
                            AdInterstitialLoader.showAdmobInterstitial(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0, AdConfig.admobKeyword1, AdConfig.admobKeyword2, AdConfig.admobKeyword3, AdConfig.admobKeyword4, AdConfig.admobKeyword5);
                            break;

                        case "APPLOVIN-D":
                            AdInterstitialLoader.showApplovinDiscoveryInterstitial(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                            break;

                        case "APPLOVIN-M":
                            AdInterstitialLoader.showApplovinMaxInterstitial(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                            break;

                        case "IRON":
                            AdInterstitialLoader.showIronSourceInterstitial(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                            break;

                        case "MOPUB":
                            AdInterstitialLoader.showMopubInterstitial(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                            break;

                        case "STARTAPP":
                            AdInterstitialLoader.showStartAppInterstitial(DetailWallpaperFavoriteActivity.this, AdConfig.backupAdNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, 0);
                            break;
                    }

                } catch (FileNotFoundException e) {
                    // Failures are only printed as a stack trace; the user sees neither a toast
                    // nor an ad.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        // Set next button click listener
        nextButton.setOnClickListener(new View.OnClickListener() {
            // Pre-increment then modulo wraps forward: with 10 items, index 9 becomes 10 and 10 %
            // 10 = 0, back to the first item.
            @Override
            public void onClick(final View arg0) {
                // find next image id
                position =  (++position) % WallpaperRepository.wallpapers.size();
                Picasso.get().load(WallpaperRepository.wallpapers.get(position).imageUrl).into(wallpaperImage,null);
                titleView.setText(WallpaperRepository.wallpapers.get(position).title);
                showFavoriteState();
            }
        });
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getTag() is non-null here because onCreate sets the tag before this listener can
                // fire. Gray adds the current item and flips to red; any other tag removes it and
                // flips to gray.
                if (favoriteButton.getTag().toString().equalsIgnoreCase("gray")) {
                    favoriteManager.addFavorite(DetailWallpaperFavoriteActivity.this, WallpaperRepository.wallpapers.get(position));
                    favoriteButton.setTag("red");
                    favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_black_24dp));
                } else {
                    favoriteManager.removeFavorite(DetailWallpaperFavoriteActivity.this, WallpaperRepository.wallpapers.get(position));
                    favoriteButton.setTag("gray");
                    favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_border_black_24dp));
                }
            }
        });

        adLayout = findViewById(R.id.layAds);

        // The banner is chosen once per creation from the same network string; with no matching
        // case the layAds container stays empty.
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
                break;
        }
    }

    // Shows whether the wallpaper now on screen is a favourite
    private void showFavoriteState() {
        // List.contains rests on WallpaperItem.equals, matching the loop in onCreate; a null list
        // counts as not a favourite.
        final List<WallpaperItem> favorites = favoriteManager.getFavorites(this);
        if (favorites != null && favorites.contains(WallpaperRepository.wallpapers.get(position))) {
            favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_black_24dp));
            favoriteButton.setTag("red");
        } else {
            favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_border_black_24dp));
            favoriteButton.setTag("gray");
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Stored under the same key onCreate reads, which lets recreation return to the item the
        // user navigated to.
        savedInstanceState.putInt("position",position);
    }

    /**
     * Overrides the Context method: scales the given bitmap to the desired minimum wallpaper size
     * and applies it to the home screen, followed by an interstitial.
     */
    @Override
    public void setWallpaper(Bitmap result) {
        final int width = getWallpaperDesiredMinimumWidth();
        final int height = getWallpaperDesiredMinimumHeight();
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

            int bmpWidth = result.getWidth();
            int bmpHeight = result.getHeight();

            Matrix resize = new Matrix();

            // Separate x and y factors stretch to exactly the desired size, ignoring aspect ratio:
            // 720x1280 with a desired 1440x2560 scales by 2.0 and 2.0, while 1080x1080 scales by
            // about 1.33 and 2.37. The float casts avoid integer division, which would turn 1440 /
            // 1080 into 1.
            resize.postScale((float) width / bmpWidth, (float) height
                    / bmpHeight);
            // Passing the full source rectangle applies the matrix to the whole image; false turns
            // off bilinear filtering, so scaling uses nearest-neighbour sampling.
            Bitmap scaledResult = Bitmap.createBitmap(result, 0, 0,
                    result.getWidth(), result.getHeight(), resize, false);
            // Below API 24 this method neither sets the wallpaper nor shows an ad, and only an
            // IOException is reported, as a printed stack trace.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wallpaperManager.setBitmap(scaledResult, null, true, WallpaperManager.FLAG_SYSTEM);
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
                        break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
