// Stand-in for androidx.room.RoomOpenDelegate.ValidationResult.
package dbopen

/**
 * This takes the message first and isValid second, the reverse of Room's ValidationResult.
 */
class ValueWriter(@JvmField val expectedFoundMsg: String?, @JvmField val isValid: Boolean)
