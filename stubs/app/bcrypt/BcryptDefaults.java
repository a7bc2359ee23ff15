// Stands in for bcrypt's default charset.
package app.bcrypt;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class BcryptDefaults {
    public static final Charset charset = StandardCharsets.UTF_8;
}
