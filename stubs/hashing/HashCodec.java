// Stands in for bcrypt's Radix64Encoder.
package hashing;

public interface HashCodec {
    byte[] encode(byte[] raw);
}
