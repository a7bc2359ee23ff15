// Stands in for Compose's FontWeight under the name the saver code imports.
package fonts

typealias Weight = v2.s_2
