// Stands in for the markdown node type that node renderers receive; every aa.g_2 is one.
package tree;

public interface MarkdownNode {
}
