// Stands in for the holder of the debug logger.
package logging;

import java.util.logging.Logger;

public final class LogHolder {
    public static final Logger logger = Logger.getLogger("app");
}
