/*
 * At class initialisation, loads one table from CaseUnfold_11 and one from CaseUnfold_11_Locale.
 * Each is kept as aligned code point and Unfolding arrays, and both are merged into one
 * LookupTable, base entries first. readPairs defines the record layout: an int count, then, for
 * each record, an int code point followed by an Unfolding. An IOException becomes a
 * RuntimeException, which during static initialisation surfaces as ExceptionInInitializerError.
 */
package app.tormevio;

import java.io.DataInputStream;
import java.io.IOException;

import app.tables.LookupTable;
import app.tables.ResourceLoader;

@SuppressWarnings("all")
public abstract class CaseUnfold {

    public static final LookupTable table;

    public static final int[] codePoints;

    public static final Unfolding[] unfolds;

    public static final int[] localeCodePoints;

    public static final Unfolding[] localeUnfolds;

    static {
        Object[] arrays = readPairs("CaseUnfold_11");
        codePoints =  (int[])       arrays[0];
        unfolds    =  (Unfolding[]) arrays[1];
        arrays =      readPairs("CaseUnfold_11_Locale");
        localeCodePoints =  (int[]) arrays[0];
        localeUnfolds    =  (Unfolding[]) arrays[1];
        // Capacity is the combined record count; for example 100 base and 5 locale records give
        // 105.
        LookupTable map = new LookupTable(codePoints.length + localeCodePoints.length, 2);
        int i = 0;
        while (i < codePoints.length) {
            map.put(codePoints[i], unfolds[i]);
            ++i;
        }
        i = 0;
        while (i < localeCodePoints.length) {
            map.put(localeCodePoints[i], localeUnfolds[i]);
            ++i;
        }
        table = map;
    }

    public static Object[] readPairs(String resource) {
        try {
            DataInputStream oin = ResourceLoader.open(resource);
            int size = oin.readInt();
            int[] keys = new int[size];
            Unfolding[] values = new Unfolding[size];
            int i = 0;
            while (i < size) {
                keys[i] = oin.readInt();
                values[i] = new Unfolding(oin);
                ++i;
            }
            oin.close();
            return new Object[]{keys, values};
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

}
