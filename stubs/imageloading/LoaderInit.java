// Stands in for Coil's ImageLoader.Builder lazy initializers (memory cache, disk cache); nothing runs them.
package imageloading;

import kotlin.jvm.functions.Function0;

public final class LoaderInit implements Function0<Object> {
    public final Object builder;
    public final int kind;

    public LoaderInit(Object builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
