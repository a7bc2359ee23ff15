// Stands in for tm4e's grammar resource: finds an included rule by path.
package app.grammar

import app.rules.Rule

interface GrammarScope {
    fun findRule(path: String): Rule?
}
