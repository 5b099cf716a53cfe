/*
 * Stand-in, for the tests only: an empty class under the name of an SDK 36 class that
 * Robolectric 4.18.1's wallpaper shadow names, so that WallpaperManager loads on SDK 35.
 */
package android.app.wallpaper;

public class WallpaperDescription {
}
