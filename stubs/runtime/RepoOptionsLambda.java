// Stands in for a script interpreter's state: the value stack and its call frames.
package runtime;

public final class RepoOptionsLambda {
    public Object[] stack = new Object[64];
    public int top;
    public Frame[] frames = new Frame[8];
    public int frameCount;

    /** A call frame: where its values start on the stack. */
    public static final class Frame {
        public int base;
    }
}
