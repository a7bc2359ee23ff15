/*
 * Same load as CaseUnfold12, but for CaseUnfold_13, read with readSequences argument 3 and with no
 * locale table, so the LookupTable is sized to the base entries alone.
 */
package app.tormevio;

import app.tables.LookupTable;

@SuppressWarnings("all")
public abstract class CaseUnfold13 {

    public static final LookupTable table;

    public static final int[][] codePoints;

    public static final Unfolding[] unfolds;

    static {
        Object[] arrays = BaseEncoding.readSequences(3, "CaseUnfold_13");
        codePoints =  (int[][])       arrays[0];
        unfolds    =  (Unfolding[]) arrays[1];
        LookupTable map = new LookupTable(codePoints.length, 1);
        int i = 0;
        while (i < codePoints.length) {
            map.putSequence(codePoints[i], unfolds[i]);
            ++i;
        }
        table = map;
    }
}
