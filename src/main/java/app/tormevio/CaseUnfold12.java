/*
 * Builds, at class initialisation, one LookupTable keyed by code point sequences from
 * CaseUnfold_12 and its locale counterpart. Both are read through BaseEncoding.readSequences with
 * argument 2 and stored with putSequence, base entries before locale ones.
 */
package app.tormevio;

import app.tables.LookupTable;

@SuppressWarnings("all")
public abstract class CaseUnfold12 {

    public static final LookupTable table;

    public static final int[][] codePoints;

    public static final Unfolding[] unfolds;

    public static final int[][] localeCodePoints;

    public static final Unfolding[] localeUnfolds;

    static {
        // readSequences returns int[][] keys at index 0 and Unfolding[] values at index 1, aligned
        // by position.
        Object[] arrays = BaseEncoding.readSequences(2,"CaseUnfold_12");
        codePoints =  (int[][])       arrays[0];
        unfolds    =  (Unfolding[]) arrays[1];
        arrays = BaseEncoding.readSequences(2, "CaseUnfold_12_Locale");
        localeCodePoints =  (int[][]) arrays[0];
        localeUnfolds    =  (Unfolding[]) arrays[1];
        LookupTable map = new LookupTable(codePoints.length + localeCodePoints.length, 1);
        int i = 0;
        while (i < codePoints.length) {
            map.putSequence(codePoints[i], unfolds[i]);
            ++i;
        }
        i = 0;
        while (i < localeCodePoints.length) {
            map.putSequence(localeCodePoints[i], localeUnfolds[i]);
            ++i;
        }
        table = map;
    }
}
