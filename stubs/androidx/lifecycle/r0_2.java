// Stands in for androidx.lifecycle.ViewModelProvider.Factory under its machine name.
package androidx.lifecycle;

import extras.Extras;
import reflection.TypeRef;

public interface r0_2 {
    p0 a(Class<?> modelClass);

    p0 b(TypeRef modelClass, Extras extras);

    p0 c(Class<?> modelClass, Extras extras);
}
