// Stands in for sora-editor's ThemeRegistry: the loaded theme models and the current one.
package v9;

import java.util.ArrayList;
import java.util.List;

import app.xml.XmlDocumentLoader;

public final class e_2 {
    private static e_2 instance;
    public final List<XmlDocumentLoader> e = new ArrayList<>();
    public XmlDocumentLoader current;
    /** As a font-resolution cache entry: the typeface f, linked to the entry before it. */
    public Object f;
    public e_2 previous;
    /** As a theme's token keys: d is its scope table. */
    public Object d;

    public e_2() {
    }

    public e_2(Object result, e_2 previous) {
        this.f = result instanceof v2.e0_2 ? ((v2.e0_2) result).c : result;
        this.previous = previous;
    }

    public static synchronized e_2 F() {
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }

    public synchronized XmlDocumentLoader w(String name) {
        for (XmlDocumentLoader model : this.e) {
            if (model.label.equals(name)) {
                return model;
            }
        }
        return null;
    }

    /** Makes the model current, loading it first if needed. */
    public synchronized void T(XmlDocumentLoader model) {
        if (model.result == null) {
            try {
                model.load(null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        this.current = model;
    }
}
