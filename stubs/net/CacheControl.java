// Stands in for OkHttp's CacheControl: the header value and the directives it stands for.
package net;

/**
 * OkHttp's CacheControl, except that toString returns the stored header value as is, null
 * included, where OkHttp builds the text from the directives when no header value is kept.
 */
public final class CacheControl {
    public final String headerValue;
    public boolean noCache;
    public boolean noStore;
    public int maxAgeSeconds = -1;
    public int sMaxAgeSeconds = -1;
    public boolean isPrivate;
    public boolean isPublic;
    public boolean mustRevalidate;
    public int maxStaleSeconds = -1;
    public int minFreshSeconds = -1;
    public boolean onlyIfCached;
    public boolean noTransform;
    public boolean immutable;

    public CacheControl(String headerValue) {
        this.headerValue = headerValue;
    }

    /** The directives parsed from the Cache-Control headers; headerValue is null when it can't be reused. */
    public CacheControl(boolean noCache, boolean noStore, int maxAgeSeconds, int sMaxAgeSeconds, boolean isPrivate, boolean isPublic,
            boolean mustRevalidate, int maxStaleSeconds, int minFreshSeconds, boolean onlyIfCached, boolean noTransform, boolean immutable,
            String headerValue) {
        this.noCache = noCache;
        this.noStore = noStore;
        this.maxAgeSeconds = maxAgeSeconds;
        this.sMaxAgeSeconds = sMaxAgeSeconds;
        this.isPrivate = isPrivate;
        this.isPublic = isPublic;
        this.mustRevalidate = mustRevalidate;
        this.maxStaleSeconds = maxStaleSeconds;
        this.minFreshSeconds = minFreshSeconds;
        this.onlyIfCached = onlyIfCached;
        this.noTransform = noTransform;
        this.immutable = immutable;
        this.headerValue = headerValue;
    }

    @Override
    public String toString() {
        return this.headerValue;
    }
}
