// Stands in for a one-value holder.
package app.state

class ValueHolder(@JvmField var value: Any?)
