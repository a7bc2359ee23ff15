// Stands in for tm4e's language-configuration AutoClosingPairConditional.
package org.eclipse.tm4e.languageconfiguration.internal.model;

import java.util.List;

public final class AutoClosingPairConditional extends AutoClosingPair {
    public final List<String> notIn;

    public AutoClosingPairConditional(String open, String close, List<String> notIn) {
        super(open, close);
        this.notIn = notIn;
    }
}
