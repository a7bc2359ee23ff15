// Stands in for bcrypt's BCrypt.Version: identifier, null terminator, 23-byte hash and formatter.
package hashing;

public final class HashVersion {
    public final byte[] identifier;
    public final boolean truncateTo23;
    public final boolean nullTerminator;
    public final HashFormatter formatter;

    public HashVersion(byte[] identifier, boolean truncateTo23, boolean nullTerminator, HashFormatter formatter) {
        this.identifier = identifier;
        this.truncateTo23 = truncateTo23;
        this.nullTerminator = nullTerminator;
        this.formatter = formatter;
    }
}
