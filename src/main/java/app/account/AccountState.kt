package app.account

import k6.CredentialEntity

/** The credential a search page is open for. */
class AccountState(@JvmField val account: CredentialEntity = CredentialEntity())
