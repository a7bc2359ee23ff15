/*
 * Provides one shared theme object whose resolve step returns null for every utils argument.
 */
package app.theme;

import app.support.util.CommonUtils;

public final class DefaultTheme extends BaseTheme {

    public static final DefaultTheme instance = new DefaultTheme();

    @Override
    public final Object resolve(CommonUtils utils) {
        return null;
    }
}
