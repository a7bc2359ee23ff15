// Stands in for tm4e's language-configuration logger holder.
package loggers;

import logging.TaggedLogger;

public final class LoggerHolder {
    public static final TaggedLogger logger = new TaggedLogger("LanguageConfiguration");
}
