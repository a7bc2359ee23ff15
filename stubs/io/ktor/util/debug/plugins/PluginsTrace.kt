// Stand-in for io.ktor.util.debug.plugins.PluginsTrace (plugin handler events in debug mode).
package io.ktor.util.debug.plugins

class PluginsTrace(@JvmField val eventOrder: MutableList<PluginTraceElement> = ArrayList())
