// Stands in for tm4e's OnigRegExp: one pattern searched from a byte offset.
package app.scanner

import app.regex.RegexMatch
import app.textsupport.ScanString

interface PatternMatcher {
    fun search(input: ScanString, startPosition: Int): RegexMatch?
}
