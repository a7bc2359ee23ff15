/*
 * Holds one shared CredentialEntity constant built from fixed literal values, with empty third and
 * fourth arguments.
 */
package app.config;

import k6.CredentialEntity;

public abstract class MatchByDomainOption {
    public static final CredentialEntity matchByDomain = new CredentialEntity(
        "match_by_domain",
        "Match By Domain",
        "",
        "",
        1
    );
}
