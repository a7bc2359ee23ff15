package app.config;

import k6.CredentialEntity;

public abstract class NoneOption {
    /**
     * The trailing three arguments are identical to matchByDomain's.
     */
    public static final CredentialEntity none = new CredentialEntity("", "NONE", "", "", 1);
}
