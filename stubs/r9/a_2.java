// Stands in for sora-editor's SpanImpl: start column a and style b (foreground id in bits 0-18, bold bit 38, italic bit 39).
package r9;

public final class a_2 implements p9.b_2 {
    public int a;
    public long b;
    public b_2 d;

    public a_2(int a, long b) {
        this.a = a;
        this.b = b;
    }
}
