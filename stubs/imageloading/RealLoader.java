// Stands in for Coil's RealImageLoader: what the builder hands it.
package imageloading;

import android.content.Context;

import imagerequest.RequestOptions;
import imageutil.LoaderOptions;
import kotlin.Lazy;

/**
 * Only holds what the builder passes; unlike Coil's RealImageLoader, it has no request methods.
 */
public final class RealLoader {
    public final Context context;
    public final RequestOptions defaults;
    public final Lazy<?> memoryCache;
    public final Lazy<?> diskCache;
    public final Lazy<?> callFactory;
    public final Components components;
    public final LoaderOptions options;

    public RealLoader(Context context, RequestOptions defaults, Lazy<?> memoryCache, Lazy<?> diskCache, Lazy<?> callFactory, Components components, LoaderOptions options) {
        this.context = context;
        this.defaults = defaults;
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
        this.callFactory = callFactory;
        this.components = components;
        this.options = options;
    }
}
