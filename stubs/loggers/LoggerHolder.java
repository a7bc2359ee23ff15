// Stands in for the grammar engine's shared logger.
package loggers;

import logging.TaggedLogger;

public final class LoggerHolder {
    public static final TaggedLogger logger = new TaggedLogger("LanguageConfiguration");
}
