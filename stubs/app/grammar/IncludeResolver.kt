// Stands in for tm4e's include resolver.
package app.grammar

import app.rules.Rule
import app.rules.RuleContext

interface IncludeResolver {
    fun resolveInclude(path: String, encoding: RuleContext): Rule
}
