// Stands in for the Bytes library's Bytes/MutableBytes: a wrapped byte array that can be wiped.
package bytes;

import java.nio.ByteOrder;
import java.util.Arrays;

public final class ByteSeq {
    /** Makes a ByteSeq from an array. */
    public interface Factory {
        ByteSeq create(byte[] array, ByteOrder order);
    }

    public static final Factory FACTORY = (array, order) -> new ByteSeq(array);

    public final byte[] array;
    public final Factory factory = FACTORY;

    public ByteSeq(byte[] array) {
        this.array = array;
    }

    public static ByteSeq wrap(byte[] array) {
        return new ByteSeq(array);
    }

    public static ByteSeq wrapNullSafe(byte[] array) {
        return new ByteSeq(array != null ? array : new byte[0]);
    }

    public ByteSeq mutable() {
        return this;
    }

    public void wipe() {
        Arrays.fill(this.array, (byte) 0);
    }
}
