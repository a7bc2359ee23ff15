// Stands in for sora-editor's TextMate colour scheme: colour ids resolve in the current theme.
package ea;

public final class a_2 {
    public int c(int id) {
        app.xml.XmlDocumentLoader model = v9.e_2.F().current;
        return model == null ? 0xFF000000 : model.result.color(id);
    }
}
