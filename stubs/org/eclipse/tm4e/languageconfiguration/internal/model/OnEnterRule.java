// Stands in for tm4e's language-configuration OnEnterRule.
package org.eclipse.tm4e.languageconfiguration.internal.model;

public final class OnEnterRule {
    public final String beforeText;

    public OnEnterRule(String beforeText) {
        this.beforeText = beforeText;
    }
}
