// Stands in for the label helper R8 pulled out of the editor menu: the export label's formatter and one fixed label.
package app.labels;

public final class LabelFormat {
    public static final String text = "Export all";

    private LabelFormat() {
    }

    public static String format(String label) {
        return label;
    }
}
