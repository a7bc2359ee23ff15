// Stands in for androidx.compose.runtime.Recomposer under the readable name some files import.
package v0

typealias RecomposerState = s1_2
