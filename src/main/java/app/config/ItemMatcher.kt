/*
 * Two credential items match only when their value, name and type are all equal.
 */
package app.config

import k6.CredentialEntity as CredentialItem

object ItemMatcher {
	fun areMatching(a: CredentialItem, b: CredentialItem): Boolean {
		if (a.value != b.value || a.name != b.name) {
			return false
		}
		return a.type == b.type
	}
}
