// Stands in for tm4e's RuleId.
package app.cache;

public final class RuleId {
    public final int id;

    public RuleId(int id) {
        this.id = id;
    }
}
