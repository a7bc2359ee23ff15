// Stands in for sora-editor's ThemeRegistry: the loaded theme models and the current one.
package v9;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    private static e_2 instance;
    public final List<w9.b_2> e = new ArrayList<>();
    public w9.b_2 current;

    public static synchronized e_2 F() {
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }

    public synchronized w9.b_2 w(String name) {
        for (w9.b_2 model : this.e) {
            if (model.d.equals(name)) {
                return model;
            }
        }
        return null;
    }

    /** Makes the model current, loading it first if needed. */
    public synchronized void T(w9.b_2 model) {
        if (model.c == null) {
            model.a(null);
        }
        this.current = model;
    }
}
