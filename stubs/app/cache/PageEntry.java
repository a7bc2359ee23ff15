// Stands in for the grammar engine's compiled rule: the patterns and their rule ids.
package app.cache;

import java.util.List;

public final class PageEntry {
    public final List<Object> patterns;
    public final DiffToLocalAction[] rules;

    public PageEntry(List<Object> patterns, DiffToLocalAction[] rules) {
        this.patterns = patterns;
        this.rules = rules;
    }
}
