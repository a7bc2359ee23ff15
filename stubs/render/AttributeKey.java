// Stands in for the renderer's render-property key: a named slot in RenderPosition.
package render;

public class AttributeKey {
    public final String name;

    public AttributeKey(String name) {
        this.name = name;
    }

    public final void set(RenderPosition position, Object value) {
        position.values.put(this, value);
    }

    public final Object get(RenderPosition position) {
        return position.values.get(this);
    }

    @Override
    public String toString() {
        return "AttributeKey{name='" + name + "'}";
    }
}
