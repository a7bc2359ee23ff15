// Stands in for appcompat's helper wrapper around a text helper.
package app.compat;

import app.widget.TextHelper;

public final class HelperWrapper {
    public final TextHelper helper;

    public HelperWrapper(TextHelper helper) {
        this.helper = helper;
    }
}
