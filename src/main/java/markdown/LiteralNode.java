/*
 * Node wrapping a mutable literal string set at construction; h() renders it as "literal=" plus
 * the value, so "abc" gives "literal=abc" and null gives "literal=null".
 */
package markdown;

/** A literal content node. */
public final class LiteralNode extends aa.g_2 {
    public String literal;

    public LiteralNode(String lit) {
        this.literal = lit;
    }

    @Override
    public final void a(NodeVisitor visitor) {
        visitor.visitLiteral(this);
    }

    @Override
    public final String h() {
        return "literal=" + literal;
    }
}
