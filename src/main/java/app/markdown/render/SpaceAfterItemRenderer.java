/*
 * Renders a DefaultPlugin node by writing its children between two non-breaking spaces. It then
 * hands the node and the buffer offset recorded before the first space to renderNode.
 */
package app.markdown.render;

import app.core.ResourceHub;

import markup.NodeRenderer;
import markup.SpanWriter;

import tree.MarkdownNode;

public final class SpaceAfterItemRenderer implements NodeRenderer {
    public static final SpaceAfterItemRenderer INSTANCE = new SpaceAfterItemRenderer();

    @Override
    @SuppressWarnings("unchecked")
    public final void visit(ResourceHub resourceHub, MarkdownNode markdownNode) {
        DefaultPlugin defaultPlugin = (DefaultPlugin) markdownNode;
        // Read before the leading space is written, so that the offset passed to renderNode
        // includes both spaces. For example, if the buffer holds 10 characters, start is 10.
        int start = resourceHub.bufferLength();
        SpanWriter spanWriter = (SpanWriter) resourceHub.buffer;
        // Surround the node's content with non-breaking spaces.
        spanWriter.append((char) 160);
        resourceHub.visitChildren(defaultPlugin);
        spanWriter.append((char) 160);
        resourceHub.renderNode(defaultPlugin, start);
    }
}
