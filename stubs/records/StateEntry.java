// Stands in for Compose runtime's per-key state record: two values.
package records;

public final class StateEntry {
    public Object primary;
    public Object secondary;
}
