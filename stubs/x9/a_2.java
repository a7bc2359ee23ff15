// Stands in for sora-editor's AssetsFileResolver.
package x9;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class a_2 implements b_2 {
    /**
     * No constructor sets b here, unlike sora-editor's resolver, which receives its AssetManager
     * when built.
     */
    public AssetManager b;

    @Override
    public InputStream a(String path) {
        try {
            return this.b.open(path);
        } catch (IOException e) {
            return null;
        }
    }
}
