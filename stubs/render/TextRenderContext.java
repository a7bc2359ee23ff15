// Stands in for the renderer's configuration: span factories by node class and the image settings.
package render;

import imaging.ImageLoader;
import java.util.HashMap;

public final class TextRenderContext {
    public final Registry registry = new Registry();
    /** Image loading for the preview; null when images are not shown. */
    public final ImageLoader settings;

    public TextRenderContext(ImageLoader settings) {
        this.settings = settings;
    }

    public final Registry getSpans() {
        return registry;
    }

    public static final class Registry {
        public final HashMap<Class<?>, SpanFactory> factories = new HashMap<>();

        public final SpanFactory get(Class<?> nodeClass) {
            return factories.get(nodeClass);
        }

        public final SpanFactory factoryFor(Class<?> nodeClass) {
            return factories.get(nodeClass);
        }

        public final Registry set(Class<?> nodeClass, SpanFactory factory) {
            factories.put(nodeClass, factory);
            return this;
        }
    }
}
