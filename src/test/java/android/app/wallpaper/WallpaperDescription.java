// Test class path only: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 (API 36) class in its
// method signatures, and the SDK 35 jar the tests run on has none, so WallpaperManager could not load at all.
package android.app.wallpaper;

public final class WallpaperDescription {
}
