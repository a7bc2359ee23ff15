// Stands in for the markdown renderer's per-node visitor that the plugins register.
package markup;

import app.core.ResourceHub;
import tree.MarkdownNode;

public interface NodeRenderer {
    void visit(ResourceHub visitor, MarkdownNode node);
}
