package app.config;

import app.model.CredentialItem;

public abstract class MatchByDomainOption {
    /**
     * This is a shared option. Only its id and label differ from NoneOption.none.
     */
    public static final CredentialItem matchByDomain = new CredentialItem(
        "match_by_domain",
        "Match By Domain",
        null,
        null,
        1,
        108
    );
}
