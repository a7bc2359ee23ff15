// Stands in for sora-editor's default FileResolver, which opens local files.
package x9;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class c_2 implements b_2 {
    public static final c_2 a = new c_2();

    @Override
    public InputStream a(String path) {
        File file = new File(path);
        try {
            return file.isFile() ? new FileInputStream(file) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
