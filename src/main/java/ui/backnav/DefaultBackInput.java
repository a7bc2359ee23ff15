/*
 * Concrete back input that adds nothing, keeping the empty onEnabledChanged of AbstractBackInput.
 */
package ui.backnav;

public final class DefaultBackInput extends AbstractBackInput {
}
