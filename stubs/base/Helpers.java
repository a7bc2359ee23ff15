// Stands in for Kotlin's LazyKt.lazy(initializer).
package base;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class Helpers {
    public static <T> Lazy<T> lazyOf(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
