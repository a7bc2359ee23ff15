/*
 * Reads the TormeVio resource at class initialisation: an int count, then that many records of an
 * int key and an Unfolding, all put into a LookupTable sized to the count.
 */
package app.tormevio;

import java.io.DataInputStream;
import java.io.IOException;

import app.tables.LookupTable;
import app.tables.ResourceLoader;

@SuppressWarnings("all")
public abstract class TormeVioTable {

    public static final LookupTable table;

    static {
        LookupTable map;
        try {
            DataInputStream oin = ResourceLoader.open("TormeVio");
            int size = oin.readInt();
            map = new LookupTable(size, 2);
            int i = 0;
            while (i < size) {
                map.put(oin.readInt(), new Unfolding(oin));
                ++i;
            }
            oin.close();
        } catch (IOException e) {
            // Thrown during static initialisation, this surfaces as ExceptionInInitializerError on
            // first use of the class.
            throw new RuntimeException(e);
        }
        table = map;
    }

}
