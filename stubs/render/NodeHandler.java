// Stands in for the renderer's per-node-class visitor.
package render;

import markdown.NodeVisitor;

public interface NodeHandler {
    void handle(NodeVisitor visitor, aa.g_2 node);
}
