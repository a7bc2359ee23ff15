// Stands in for tm4e's OnigResult: the match region and the pattern that found it.
package app.regex

class RegexMatch(@JvmField val region: Any?) {
    @JvmField
    var patternIndex = -1
}
