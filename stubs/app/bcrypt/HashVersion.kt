// The bcrypt version under the name the verifier imports.
package app.bcrypt

typealias HashVersion = hashing.HashVersion
