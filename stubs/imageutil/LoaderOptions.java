// Stands in for Coil's ImageLoaderOptions.
package imageutil;

public final class LoaderOptions {
}
