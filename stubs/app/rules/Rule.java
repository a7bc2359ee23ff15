// Stands in for tm4e's rule.
package app.rules;

public interface Rule {
}
