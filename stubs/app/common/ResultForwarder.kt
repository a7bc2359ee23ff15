// Stands in for activity-compose's result callback holder (kind 3): state holds the current onResult callback.
package app.common

class ResultForwarder(@JvmField val state: Any?, private val kind: Int)
