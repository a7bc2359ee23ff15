package app.theme;

import app.support.util.CommonUtils;

/**
 * A theme that resolves its value from the given utils; DefaultTheme resolves none.
 */
public abstract class BaseTheme {
    public abstract Object resolve(CommonUtils utils);
}
