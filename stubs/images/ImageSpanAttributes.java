// Stands in for the image plugin's render-property keys.
package images;

import render.AttributeKey;

public final class ImageSpanAttributes {
    public static final AttributeKey SOURCE = new AttributeKey("image-destination");
    public static final AttributeKey DEFERRED = new AttributeKey("image-replacement-text-is-link");
    public static final AttributeKey SIZE = new AttributeKey("image-size");
}
