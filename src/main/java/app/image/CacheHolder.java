/*
 * Pairs a bitmap cache with an image request callback; both are fixed at construction.
 */
package app.image;

import imaging.ImageRequestCallback;

public final class CacheHolder {
    public final BitmapCache cache;
    public final ImageRequestCallback listener;

    public CacheHolder(BitmapCache bitmapCache, ImageRequestCallback imageRequestCallback) {
        this.cache = bitmapCache;
        this.listener = imageRequestCallback;
    }
}
