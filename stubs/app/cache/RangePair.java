// Stands in for the grammar engine's regex source: the pattern, its rule id and, when the
// pattern has \A or \G anchors, its anchored forms.
package app.cache;

public final class RangePair {
    public String start;
    public final DiffToLocalAction end;
    /** The anchored forms [A0G0, A0G1, A1G0, A1G1], or null without anchors. */
    public String[] formatted;

    public RangePair(String source, DiffToLocalAction ruleId) {
        this.start = source;
        this.end = ruleId;
        this.formatted = source.contains("\\A") || source.contains("\\G") ? format() : null;
    }

    public String getName() {
        return start;
    }

    public void setName(String name) {
        start = name;
    }

    public String[] format() {
        return new String[]{anchor(false, false), anchor(false, true), anchor(true, false), anchor(true, true)};
    }

    private String anchor(boolean a, boolean g) {
        return start.replace("\\A", a ? "\\A" : "\uFFFF").replace("\\G", g ? "\\G" : "\uFFFF");
    }
}
