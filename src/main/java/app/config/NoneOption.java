package app.config;

import app.model.CredentialItem;

public abstract class NoneOption {
    /**
     * The trailing four arguments are identical to matchByDomain's.
     */
    public static final CredentialItem none = new CredentialItem("", "NONE", null, null, 1, 108);
}
