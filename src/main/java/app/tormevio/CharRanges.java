/*
 * At class initialisation, fills a LookupTable so that a CharRange key leads back to that range's
 * position in CharRange.VALUES.
 */
package app.tormevio;

import app.tables.LookupTable;

@SuppressWarnings("all")
public abstract class CharRanges {

    public static final LookupTable table;

    static {
        // Maps each range's key to its index
        LookupTable map = new LookupTable(0);
        int i = 0;
        while (i < CharRange.VALUES.length) {
            map.putIndex(CharRange.VALUES[i].key, i);
            ++i;
        }
        table = map;
    }

}
