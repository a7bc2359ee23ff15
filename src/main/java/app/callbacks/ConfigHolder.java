/*
 * Builds one shared ComposableLambda from MimeHandler(7) through CursorUtils.create when the class
 * is first loaded.
 */
package app.callbacks;

import app.util.CursorUtils;
import app.lambda.ComposableLambda;

public abstract class ConfigHolder {
    public static final ComposableLambda defaultHandler = CursorUtils.create(new MimeHandler(7));
}
