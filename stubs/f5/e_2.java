// Stand-in for androidx.room.RoomSQLiteQuery: a query with its arguments by position (types in f:
// 1 long, 2 double, 3 string, 4 blob, 5 null).
package f5;

public final class e_2 {
    public final String sql;
    public final int[] f;
    public final long[] g;
    public final double[] h;
    public final String[] i;
    public final byte[][] j;

    public e_2(String sql, int argCount) {
        this.sql = sql;
        int n = argCount + 1;
        this.f = new int[n];
        this.g = new long[n];
        this.h = new double[n];
        this.i = new String[n];
        this.j = new byte[n][];
    }
}
