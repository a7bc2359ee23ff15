/*
 * An inline node subtype with no members of its own; SpaceAfterItemRenderer casts the nodes it
 * visits to it.
 */
package app.markdown.render;

import markdown.InlineNode;

public final class DefaultPlugin extends InlineNode {
}
