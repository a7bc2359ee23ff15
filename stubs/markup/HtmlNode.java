// Stands in for the html plugin's block tag, with its parent and child tags.
package markup;

import java.util.ArrayList;
import java.util.Map;

public final class HtmlNode extends HtmlVisitor {
    public final String name;
    public final HtmlNode parent;
    public ArrayList children;

    public HtmlNode(String name, int start, Map<String, String> attributes, HtmlNode parent) {
        super(name, start, attributes);
        this.name = name;
        this.parent = parent;
    }

    @Override
    public final boolean isOpen() {
        return true;
    }

    @Override
    public final HtmlNode getNode() {
        return this;
    }
}
