/*
 * Holds a start and end index with a modified flag; the indices can be changed after construction,
 * but the flag cannot.
 */
package app.index;

public final class IndexStringPart {
    public int start;
    public int end;
    public final boolean modified;

    public IndexStringPart(int start, int end, boolean modified) {
        this.start = start;
        this.end = end;
        this.modified = modified;
    }

    /**
     * Produces text like IndexStringPart(start=2, end=5, modified=true).
     */
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("IndexStringPart(start=");
        sb2.append(this.start);
        sb2.append(", end=");
        sb2.append(this.end);
        sb2.append(", modified=");
        sb2.append(this.modified);
        sb2.append(")");
        return sb2.toString();
    }
}
