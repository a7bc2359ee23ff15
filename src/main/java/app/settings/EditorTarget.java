package app.settings;

/**
 * Where the editor goes in a file it opens: the first line starting with prefix (a conflict's
 * start marker), else its last position, which it selects when autoSelect is set.
 */
public final class EditorTarget {
    public final String prefix;
    public final boolean autoSelect;

    public EditorTarget(String prefix, boolean autoSelect) {
        this.prefix = prefix;
        this.autoSelect = autoSelect;
    }
}
