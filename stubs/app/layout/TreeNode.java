// Stands in for Compose UI's LayoutNode as the depth-sorted set reads it.
package app.layout;

public interface TreeNode {
    boolean isAttached();

    int getDepth();
}
