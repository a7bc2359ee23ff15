// Stands in for navigation's NavContext: the Android context the nav graph reads resources from.
package c4

import android.content.Context

class p_2(@JvmField val c: Context?)
