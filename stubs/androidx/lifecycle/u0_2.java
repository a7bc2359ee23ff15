// Stands in for androidx.lifecycle.ViewModelStore under its machine name, as the view-model provider reads it.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class u0_2 {
    public final LinkedHashMap<String, p0> a = new LinkedHashMap<>();
}
