// Stands in for the image plugin's ImageSize: width and height, either may be missing.
package images;

public final class ImageSize {
    public final ImageDimension width;
    public final ImageDimension height;

    public ImageSize(ImageDimension width, ImageDimension height) {
        this.width = width;
        this.height = height;
    }
}
