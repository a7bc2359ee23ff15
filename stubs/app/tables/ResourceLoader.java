// Stands in for jcodings' ArrayReader: opens a table shipped in the jcodings jar.
package app.tables;

import java.io.DataInputStream;

import org.jcodings.util.ArrayReader;

public final class ResourceLoader {
    public static DataInputStream open(String name) {
        return ArrayReader.openStream(name);
    }
}
