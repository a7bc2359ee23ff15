// Stands in for the html plugin's tag: name, range in the output and attributes.
package markup;

import java.util.Map;

public class HtmlVisitor {
    public final String tagName;
    public final int start;
    public int end = -1;
    public final Map<String, String> attributes;

    public HtmlVisitor(String tagName, int start, Map<String, String> attributes) {
        this.tagName = tagName;
        this.start = start;
        this.attributes = attributes;
    }

    public final Map<String, String> attributes() {
        return attributes;
    }

    /** True for a block tag, whose children are tags too. */
    public boolean isOpen() {
        return false;
    }

    public HtmlNode getNode() {
        throw new ClassCastException("Cannot cast inline instance to block one");
    }
}
