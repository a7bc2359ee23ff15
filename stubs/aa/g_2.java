// Stands in for commonmark's Node: the parent and sibling links of the markdown tree.
package aa;

import markdown.NodeVisitor;

public abstract class g_2 implements tree.MarkdownNode {
    /** The parent node. */
    public g_2 b;
    public g_2 first;
    public g_2 last;
    public g_2 prev;
    public g_2 next;

    /** Accepts a visitor. */
    public abstract void a(NodeVisitor visitor);

    public final void accept(NodeVisitor visitor) {
        a(visitor);
    }

    /** Returns the parent. */
    public g_2 d() {
        return b;
    }

    /** Sets the parent. */
    public void g(g_2 parent) {
        this.b = parent;
    }

    /** The node's fields for toString. */
    public String h() {
        return "";
    }

    public final void appendChild(g_2 child) {
        child.g(this);
        if (last != null) {
            last.next = child;
            child.prev = last;
            last = child;
        } else {
            first = child;
            last = child;
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + h() + "}";
    }
}
