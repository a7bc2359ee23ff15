// Stands in for bcrypt's BCryptFormatter: the radix-64 codec and the charset of the hash text.
package hashing;

import java.nio.charset.Charset;

public final class HashFormatter {
    public final HashCodec encoder;
    public final Charset charset;

    public HashFormatter(HashCodec encoder, Charset charset) {
        this.encoder = encoder;
        this.charset = charset;
    }
}
