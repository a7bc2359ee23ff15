/*
 * Block node carrying one char plus the inherited tight flag, dispatched to visitCharacter.
 */
package markdown;

public final class CharNode extends BooleanBlockNode {
    public char character;

    @Override
    public final void a(NodeVisitor visitor) {
        visitor.visitCharacter(this);
    }
}
