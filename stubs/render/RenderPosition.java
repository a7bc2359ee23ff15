// Stands in for the renderer's render properties: values set for the span being built.
package render;

import java.util.HashMap;

public final class RenderPosition {
    public final HashMap<AttributeKey, Object> values = new HashMap<>();

    public final void clearAll() {
        values.clear();
    }
}
