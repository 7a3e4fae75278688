package android.app.wallpaper;

/** Test-only: Robolectric's WallpaperManager shadow names this API 36 class, absent at sdk 35. */
public class WallpaperDescription {
}
