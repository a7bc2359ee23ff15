// Stands in for bcrypt's strict long-password strategy: the password is used as given.
package app.bcrypt;

import hashing.HashCodec;

public final class LongPasswordPolicy implements HashCodec {
    @Override
    public byte[] encode(byte[] raw) {
        return raw;
    }
}
