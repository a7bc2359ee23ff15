// Stands in for bcrypt's BCryptOpenBSDProtocol.cryptRaw; no bcrypt engine is included and nothing calls it.
package hashing;

public final class BlowfishCrypt {
    public static byte[] crypt(long rounds, byte[] salt, byte[] key) {
        throw new UnsupportedOperationException("bcrypt is not included");
    }
}
