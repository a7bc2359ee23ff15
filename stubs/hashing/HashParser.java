// Stands in for bcrypt's BCryptParser: reads version, cost, salt and hash back from the hash text; no radix-64 decoder is included.
package hashing;

import app.bcrypt.HashFormatException;

public interface HashParser {
    HashResult parse(byte[] bcryptHash) throws HashFormatException;
}
