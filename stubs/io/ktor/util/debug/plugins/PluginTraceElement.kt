// Stand-in for io.ktor.util.debug.plugins.PluginTraceElement.
package io.ktor.util.debug.plugins

class PluginTraceElement(@JvmField val pluginName: String, @JvmField val handler: String, @JvmField val event: String)
