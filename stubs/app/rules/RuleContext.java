// Stands in for the context an include is resolved in.
package app.rules;

public interface RuleContext {
}
