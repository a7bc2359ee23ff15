// Stands in for jcodings' UnicodeEncoding: the base of the fixed-width Unicode encodings and the
// reader of the case-unfold sequence tables.
package app.tormevio;

import java.io.DataInputStream;
import java.io.IOException;

import app.tables.ResourceLoader;
import org.jcodings.IntHolder;

public abstract class BaseEncoding {
    public final String name;
    public final int minLength;
    public final int maxLength;

    protected BaseEncoding(String name, int minLength, int maxLength, Object lengths, Object ctypes) {
        this.name = name;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    public abstract int codeLength(int ch);

    public abstract int[] codePointsOf(int ch, IntHolder errors);

    public abstract boolean acceptsBytes(byte[] bytes);

    public abstract int alignToCharStart(int start, int offset, int limit, byte[] bytes);

    public abstract int charLength(byte[] bytes, int offset, int end);

    public abstract int countChars(byte[] bytes, int start, int end);

    public abstract int readCodePoint(byte[] bytes, int offset, int end);

    public static int[] asArray(int ch) {
        return new int[]{ch};
    }

    /** Reads an int count, then for each entry n int code points and an Unfolding. */
    public static Object[] readSequences(int n, String name) {
        try (DataInputStream in = ResourceLoader.open(name)) {
            int size = in.readInt();
            int[][] keys = new int[size][];
            Unfolding[] values = new Unfolding[size];
            for (int i = 0; i < size; i++) {
                keys[i] = new int[n];
                for (int j = 0; j < n; j++) {
                    keys[i][j] = in.readInt();
                }
                values[i] = new Unfolding(in);
            }
            return new Object[]{keys, values};
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
