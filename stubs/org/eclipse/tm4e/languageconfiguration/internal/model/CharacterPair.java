// Stands in for tm4e's language-configuration CharacterPair.
package org.eclipse.tm4e.languageconfiguration.internal.model;

public class CharacterPair {
    public final String open;
    public final String close;

    public CharacterPair(String open, String close) {
        this.open = open;
        this.close = close;
    }
}
