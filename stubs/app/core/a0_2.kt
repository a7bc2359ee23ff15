// Stand-in for the one-field reference holder of androidx.sqlite's framework helper (DBRefHolder).
package app.core

class a0_2(@JvmField var d: Any?)
