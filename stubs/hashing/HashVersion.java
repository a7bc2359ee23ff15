// Stands in for bcrypt's BCrypt.Version: identifier, null terminator, 23-byte hash and formatter.
package hashing;

public final class HashVersion {
    public final byte[] identifier;
    public final boolean truncateTo23;
    public final boolean nullTerminator;
    public final HashFormatter formatter;
    public final HashParser parser;

    /** Version 2a; no radix-64 codec is included, so its hashes are neither written nor read. */
    public static final HashVersion defaultVersion = new HashVersion(new byte[] {'2', 'a'}, true, true,
            new HashFormatter(raw -> {
                throw new UnsupportedOperationException("radix-64 is not included");
            }, java.nio.charset.StandardCharsets.UTF_8));

    public HashVersion(byte[] identifier, boolean truncateTo23, boolean nullTerminator, HashFormatter formatter) {
        this.identifier = identifier;
        this.truncateTo23 = truncateTo23;
        this.nullTerminator = nullTerminator;
        this.formatter = formatter;
        this.parser = hash -> {
            throw new app.bcrypt.HashFormatException("radix-64 is not included");
        };
    }
}
