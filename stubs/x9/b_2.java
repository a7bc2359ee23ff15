// Stands in for sora-editor's FileResolver: opens a path or answers null.
package x9;

import java.io.InputStream;

public interface b_2 {
    InputStream a(String path);
}
