// Stands in for kotlin.text.Charsets (machine name dc.a_2).
package dc;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset b = Charsets.UTF_8;

    private a_2() {
    }
}
