/*
 * Wraps a float size and calls y.a_2.a when that size is not strictly positive.
 */
package app.pager;

public final class MinSize {
    public final float size;

    public MinSize(float minSize) {
        this.size = minSize;
        // Float.compare ranks NaN above every number, so NaN passes, while 0, -0 and negatives
        // fail the check.
        boolean valid = Float.compare(minSize, 0) > 0;
        if (valid) {
            return;
        }
        y.a_2.a("invalid minSize");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MinSize) {
            return d3.f_2.a(this.size, ((MinSize) obj).size);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.size);
    }
}
