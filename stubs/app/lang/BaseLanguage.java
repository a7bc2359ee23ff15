// Stands in for sora-editor's Language.
package app.lang;

import app.tokenizer.Tokenizer;

public abstract class BaseLanguage {
    public abstract Tokenizer getTokenizer();
}
