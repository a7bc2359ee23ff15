// Stands in for the image plugin's ImageSize.Dimension: a value and its unit.
package images;

public final class ImageDimension {
    public final float value;
    public final String unit;

    public ImageDimension(float value, String unit) {
        this.value = value;
        this.unit = unit;
    }
}
