// Stands in for the image loader's memory cache key.
package app.image;

public final class ImageRequest {
    public final String key;

    public ImageRequest(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageRequest && key.equals(((ImageRequest) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
