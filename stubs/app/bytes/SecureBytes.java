// Stands in for the Bytes library's Bytes as the verifier uses it: encode chars, compare in constant time, wipe.
package app.bytes;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

public final class SecureBytes {
    public final byte[] data;

    public SecureBytes(byte[] data) {
        this.data = data;
    }

    public static SecureBytes from(char[] chars, Charset charset) {
        ByteBuffer buffer = charset.encode(CharBuffer.wrap(chars));
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return new SecureBytes(bytes);
    }

    public static SecureBytes wrap(byte[] data) {
        return new SecureBytes(data);
    }

    public static SecureBytes wrapNullable(byte[] data) {
        return new SecureBytes(data != null ? data : new byte[0]);
    }

    public SecureBytes mutable() {
        return this;
    }

    public void wipe() {
        Arrays.fill(this.data, (byte) 0);
    }

    public boolean matches(byte[] other) {
        return MessageDigest.isEqual(this.data, other);
    }
}
