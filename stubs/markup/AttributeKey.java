// Stands in for the render-property key under the name the markdown keys use.
package markup;

public class AttributeKey extends render.AttributeKey {
    public AttributeKey(String name) {
        super(name);
    }
}
