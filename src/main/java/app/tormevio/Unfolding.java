/*
 * Reads one record from the stream: an int count, of which only the low three bits are used, so 0
 * to 7 ints follow and become codePoints.
 */
package app.tormevio;

import java.io.DataInputStream;
import java.io.IOException;

public final class Unfolding {

    public final int[] codePoints;

    public Unfolding(DataInputStream in) throws IOException {
        int size = in.readInt() & 7;
        codePoints = new int[size];
        int i = 0;
        while (i < size) {
            codePoints[i] = in.readInt();
            ++i;
        }
    }

}
