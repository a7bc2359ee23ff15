// Stands in for snakeyaml-engine's ScalarNode.
package nodes;

public final class TextNode extends ValueWrapper {
    public final String value;

    public TextNode(String tag, String value) {
        super(tag);
        this.value = value;
    }
}
