// Stands in for the html plugin's TagHandler: the tags it takes and how it handles one, with the shared child walk.
package markup;

import java.util.ArrayList;
import java.util.Collection;

import app.core.ResourceHub;
import app.ui.util2.UiUtils;

public abstract class TagHandlerBase {
    public abstract void handle(ResourceHub visitor, UiUtils renderer, HtmlVisitor tag);

    public abstract Collection getTags();

    /** Hands each closed child tag to its handler; a child with no handler has its own children walked. */
    public static void processNode(ResourceHub visitor, UiUtils renderer, HtmlNode block) {
        ArrayList children = block.children;
        if (children == null) return;
        for (Object o : children) {
            HtmlNode child = (HtmlNode) o;
            if (child.end < 0) continue;
            TagHandlerBase handler = renderer.lookupEntry(child.name);
            if (handler != null) {
                handler.handle(visitor, renderer, child);
            } else {
                processNode(visitor, renderer, child);
            }
        }
    }
}
