// Stands in for the strikethrough extension's node (a custom inline node).
package app.markdown.parse;

public final class StrikethroughProvider extends markdown.InlineNode {
}
