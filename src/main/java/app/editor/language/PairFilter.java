/*
 * A predicate whose test is chosen by a fixed kind number. Kind 0 keeps any non-null character
 * pair. Kinds 1 to 4, and every other value, cast the element to one of the tm4e model types and
 * pass it to a static check on LanguageConfiguration.
 */
package app.editor.language;

import java.util.function.Predicate;

import org.eclipse.tm4e.languageconfiguration.internal.model.AutoClosingPair;
import org.eclipse.tm4e.languageconfiguration.internal.model.AutoClosingPairConditional;
import org.eclipse.tm4e.languageconfiguration.internal.model.CharacterPair;
import org.eclipse.tm4e.languageconfiguration.internal.model.LanguageConfiguration;
import org.eclipse.tm4e.languageconfiguration.internal.model.OnEnterRule;

public final class PairFilter implements Predicate {
    public final int kind;

    public PairFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object characterPair) {
        // The default branch also covers negative kinds and kinds above 4. An element of the wrong
        // type for its kind raises ClassCastException, though null always passes the cast.
        switch (kind) {
            case 0:
                return ((CharacterPair) characterPair) != null;
            case 1:
                return LanguageConfiguration.e((AutoClosingPairConditional) characterPair);
            case 2:
                return LanguageConfiguration.d((CharacterPair) characterPair);
            case 3:
                return LanguageConfiguration.j((OnEnterRule) characterPair);
            case 4:
                return LanguageConfiguration.c((AutoClosingPair) characterPair);
            default:
                return LanguageConfiguration.m((CharacterPair) characterPair);
        }
    }
}
