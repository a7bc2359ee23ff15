// Stands in for tm4e's placeholder rule of an include that was not found.
package app.grammar

import app.rules.Rule
import app.rules.RuleContext

class MissingRule(@JvmField val path: String, @JvmField val message: String, @JvmField val context: RuleContext) : Rule
