// Stands in for compose runtime's MutableState (readable name ValueState).
package v0

open class ValueState(@JvmField var value: Any?)
