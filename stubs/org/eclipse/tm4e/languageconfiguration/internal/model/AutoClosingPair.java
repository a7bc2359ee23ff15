// Stands in for tm4e's language-configuration AutoClosingPair.
package org.eclipse.tm4e.languageconfiguration.internal.model;

public class AutoClosingPair extends CharacterPair {
    public AutoClosingPair(String open, String close) {
        super(open, close);
    }
}
