/*
 * Immutable value holding a parsed line number, a column number and whether the position is
 * relative; equals, hashCode and toString all cover the same three fields.
 */
package git.sync;

import app.util2.CommonUtils;

public final class LineNumParseResult {
    public final boolean relative;
    public final int lineNum;
    public final int columnNum;

    public LineNumParseResult(int lineNum, int columnNum, boolean relative) {
        this.lineNum = lineNum;
        this.columnNum = columnNum;
        this.relative = relative;
    }

    @Override public String toString() {
        return "LineNumParseResult(lineNum=" + this.lineNum + ", columnNum=" + this.columnNum + ", isRelative=" + this.relative + ')';
    }

    @Override public int hashCode() {
        int result = Integer.hashCode(this.lineNum) * 31;
        result = CommonUtils.hashInt(this.columnNum, result, 31);
        result = result + Boolean.hashCode(this.relative);
        return result;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LineNumParseResult)) return false;
        LineNumParseResult other = (LineNumParseResult) o;
        if (this.lineNum != other.lineNum) return false;
        if (this.columnNum != other.columnNum) return false;
        if (this.relative != other.relative) return false;
        return true;
    }
}
