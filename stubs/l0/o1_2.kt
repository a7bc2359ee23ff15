// Stands in for foundation text selection's SelectionManager.
package l0

open class o1_2
