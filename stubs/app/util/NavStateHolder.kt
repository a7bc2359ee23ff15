// Stands in for the NavController whose state is restored (its context, saved state and deep-link flag), and the lookup of it.
package app.util

import android.content.Context

class NavStateHolder(@JvmField val context: Context) {
    @JvmField val navState = NavState()
    @JvmField var deepLinkHandled = false
}

private val holders = HashMap<Context, NavStateHolder>()

/** The holder of [context], made the first time. */
fun getHolder(context: Context): NavStateHolder = synchronized(holders) { holders.getOrPut(context) { NavStateHolder(context) } }
