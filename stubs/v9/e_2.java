// Stands in for sora-editor's ThemeRegistry: the loaded theme models and the current one.
package v9;

import java.util.ArrayList;
import java.util.List;

import app.xml.XmlDocumentLoader;

public final class e_2 {
    private static e_2 instance;
    public final List<XmlDocumentLoader> e = new ArrayList<>();
    public XmlDocumentLoader current;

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
