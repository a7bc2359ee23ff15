// Stands in for the grammar engine's rule id.
package app.cache;

public final class DiffToLocalAction {
    public final int id;

    public DiffToLocalAction(int id) {
        this.id = id;
    }
}
