// Stands in for bcrypt's BCrypt.HashData: cost, version, salt and raw hash.
package hashing;

public final class HashResult {
    public final int cost;
    public final HashVersion version;
    public final byte[] salt;
    public final byte[] hash;

    public HashResult(int cost, HashVersion version, byte[] salt, byte[] hash) {
        this.cost = cost;
        this.version = version;
        this.salt = salt;
        this.hash = hash;
    }
}
