// Stand-in for ktor's debug-mode handler events (started/finished) under their compiled names.
package io.ktor.server.application.debug

import io.ktor.util.debug.plugins.PluginTraceElement
import io.ktor.util.debug.plugins.PluginsTrace

fun a(pluginName: String, handler: String, trace: PluginsTrace): Any =
    trace.eventOrder.add(PluginTraceElement(pluginName, handler, PluginTraceElement.PluginEvent.STARTED))

fun b(pluginName: String, handler: String, trace: PluginsTrace): Any =
    trace.eventOrder.add(PluginTraceElement(pluginName, handler, PluginTraceElement.PluginEvent.FINISHED))
