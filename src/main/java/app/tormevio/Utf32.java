/*
 * Fixed-width base for four-byte encodings: every character takes exactly four bytes, so lengths,
 * counts and alignment come from arithmetic. Only charLength reads bytes, to reject values outside
 * Unicode.
 */
package app.tormevio;

import org.jcodings.IntHolder;

public abstract class Utf32 extends BaseEncoding {

    // log2 of the 4-byte unit size, used to turn byte counts into character counts
    public final int shift;
    public Utf32(String name) {
        super(name, 4, 4, null, null);
        int i = 4;
        int length = 0;
        while ((i >>>= 1) != 0) length++;
        shift = length;
    }

    @Override
    public final int codeLength(int ch) {
        return minLength;
    }

    @Override
    public final int[] codePointsOf(int ch, IntHolder errors) {
        errors.value = 0;
        return BaseEncoding.asArray(ch);
    }

    @Override
    public final boolean acceptsBytes(byte[] ba) {
        return false;
    }

    @Override
    public final int alignToCharStart(int sp, int offset, int limit, byte[] encoding) {
        if (offset <= sp) return offset;
        // Steps back to the start of the four-byte unit holding offset, counted from sp; sp 0 and
        // offset 10 give 10 - 2 = 8.
        return offset - (offset - sp) % maxLength;
    }

    @Override
    public final int charLength(byte[] argumentBytes, int byteOffset, int byteEnd) {
        if (byteEnd < byteOffset) return -1;
        int byteRemaining = byteEnd - byteOffset;
        // A short tail reports the missing bytes as -1 - missing, so 3 remaining bytes give -2.
        if (byteRemaining < 4) return -1 - (4 - byteRemaining);
        int code = readCodePoint(argumentBytes, byteOffset, byteEnd);
        // Rejects values above 0x10FFFF, with unsigned comparison so negative ints count as too
        // large, and the surrogate range 0xD800 to 0xDFFF.
        return Integer.compareUnsigned(code, 1114111) > 0 ||
                (code & 0xFFFF0000) == 0 &&
                        ((code >> 8) & 0xF8) == 0xD8 ? -1 : 4;
    }

    @Override
    public final int countChars(byte[] bytes, int start, int end) {
        // Subtraction binds tighter than the shift, so 12 bytes give 12 >>> 2 = 3 characters.
        return end - start >>> shift;
    }
}
