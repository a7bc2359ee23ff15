// Stands in for androidx.startup's Initializer, under the package AppInitializer imports.
package app.startup;

import android.content.Context;
import java.util.List;

public interface Initializer<T> {
    /** Creates the component with the application context. */
    T create(Context context);

    /** The initializers this one depends on, created first. */
    List<Class<? extends Initializer<?>>> dependencies();
}
