/*
 * Dispatches on caseId to one of many unrelated single-argument operations. Most cases cast their
 * Any? argument to the type they expect and fail on a mismatch. The operations cover navigation
 * lookups, fade transitions, view-model creation, JSON setup and printing, and restoring rich-text
 * values from saved lists. Case 5 passes a new MappingLambda(6) to JsonFactory.create, so those
 * two cases work as a pair.
 */
package app.nav

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import descriptors.DescriptorBuilder
import fonts.Weight
import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.plugins.contentnegotiation.ContentNegotiationConfig
import jsonmodel.DeferredDescriptor
import jsonmodel.JsonSettings
import jsonmodel.JsonValue
import jsonprint.QuotedPrinter
import jsonserial.DescriptorProvider
import jsonsetup.JsonFactory
import navcompose.ComposeDestination
import navcompose.EntryViewModel
import navgraph.GraphViewModel
import navtree.Hierarchy
import paragraph.BaselineOffset
import paragraph.Decoration
import paragraph.GeometricTransform
import paragraph.Indent
import richtext.LinkSpan
import richtext.PackedRange
import richtext.Ranges
import richtext.Savers
import richtext.SpanRange
import richtext.StateStyles
import richtext.StyledText
import richtext.TextSpanStyle
import textutil.TextBuilders
import units.UnitValue

/** Single-argument functions merged into one class; [caseId] selects the behaviour. */
class MappingLambda(
    val caseId: Int,
) : (Any?) -> Any? {
    /**
     * Covers the casts of saver restore functions to (Any) -> Any? in the rich-text branches.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (caseId) {
        // Ignores the argument; FactoryRegistry registers this case as its initializer.
        0 -> NavHandler()
        1 -> {
            val context = value as Context
            // Unwraps only one wrapper level, and a Context that is not a ContextWrapper gives
            // null.
            if (context is ContextWrapper) context.baseContext else null
        }
        // A context that is not an Activity yields null instead of failing.
        2 -> (value as Context) as? Activity
        4 -> {
            val node = value as Destination
            if (node is DestinationGraph) {
                val core = node.graphCore
                // For a graph, looks up the node whose id equals the graph's startId, and any
                // other destination gives null.
                core.findNode(core.startId)
            } else {
                null
            }
        }
        3 -> (value as Destination).parent
        6 -> {
            val settings = value as JsonSettings
            settings.isLenient = true
            settings.ignoreUnknownKeys = true
            Unit
        }
        5 -> {
            (value as ContentNegotiationConfig).json(JsonFactory.create(MappingLambda(6)))
            Unit
        }
        7 -> EntryViewModel((value as CreationExtras).createSavedStateHandle())
        10 -> fadeOut(tween(700))
        9 -> {
            val destination = ((value as AnimatedContentTransitionScope<*>).initialState as BackStackItem)
                .destination as ComposeDestination
            // Walks the hierarchy without using its nodes
            for (node in Hierarchy.of(destination)) {
                node as Destination
            }
            null
        }
        // Both fades use a 700 ms tween, matching case 10.
        8 -> fadeIn(tween(700))
        13 -> value
        12 -> Unit
        11 -> (value as BackStackItem).entryId
        14 -> GraphViewModel((value as CreationExtras).createSavedStateHandle())
        17 -> (value as Destination).info.id
        16 -> {
            val destination = value as Destination
            val parent = destination.parent
            // Gives the parent only when this destination is that parent's start destination, e.g.
            // parent startId 5 and own id 5; a missing parent gives null.
            if (parent != null && parent.graphCore.startId == destination.info.id) parent else null
        }
        15 -> {
            val destination = value as Destination
            val parent = destination.parent
            if (parent != null && parent.graphCore.startId == destination.info.id) parent else null
        }
        18 -> {
            val builder = value as DescriptorBuilder
            // Adds five named elements in a fixed order, each backed by a DescriptorProvider with
            // ids 13 through 17.
            DescriptorBuilder.element(builder, "JsonPrimitive", DeferredDescriptor(DescriptorProvider(13)))
            DescriptorBuilder.element(builder, "JsonNull", DeferredDescriptor(DescriptorProvider(14)))
            DescriptorBuilder.element(builder, "JsonLiteral", DeferredDescriptor(DescriptorProvider(15)))
            DescriptorBuilder.element(builder, "JsonObject", DeferredDescriptor(DescriptorProvider(16)))
            DescriptorBuilder.element(builder, "JsonArray", DeferredDescriptor(DescriptorProvider(17)))
            Unit
        }
        19 -> {
            val entry = value as Map.Entry<*, *>
            val key = entry.key as String
            val entryValue = entry.value as JsonValue
            val builder = StringBuilder()
            QuotedPrinter.appendQuoted(builder, key)
            // The key goes through QuotedPrinter.appendQuoted, then a colon is added, then the
            // value in its toString form.
            builder.append(':').append(entryValue).toString()
        }
        // True for every value except LinkSpan instances, null included.
        20 -> value !is LinkSpan
        21 -> {
            val range = value as SpanRange
            // Writes '[', the start and a comma, then hands end and the closing ')' to
            // TextBuilders.appendTail.
            TextBuilders.appendTail(StringBuilder("[").append(range.start).append(", "), range.end, ')')
        }
        22 -> {
            val list = value as List<*>
            val restore = Savers.spanStyleSaver.restore as (Any) -> Any?
            val first = list[0]
            // The saved list holds the default, focused, hovered and pressed styles in that order,
            // and false or null marks an absent style, so [false, s, null, null] restores only the
            // focused style.
            val style = if (first == false || first == null) null else restore(first) as TextSpanStyle
            val second = list[1]
            val focusedStyle = if (second == false || second == null) null else restore(second) as TextSpanStyle
            val third = list[2]
            val hoveredStyle = if (third == false || third == null) null else restore(third) as TextSpanStyle
            val fourth = list[3]
            val pressedStyle = if (fourth == false || fourth == null) null else restore(fourth) as TextSpanStyle
            StateStyles(style, focusedStyle, hoveredStyle, pressedStyle)
        }
        23 -> {
            val list = value as List<*>
            val saved = list[1]
            val restore = Savers.annotationsSaver.restore as (Any) -> Any?
            val annotations = if (saved == false || saved == null) null else restore(saved) as List<*>
            // The text at index 0 must be present, and null throws NullPointerException, while
            // absent annotations simply become null.
            val text = (list[0] as String?)!!
            StyledText(annotations, text)
        }
        24 -> Decoration(value as Int)
        25 -> {
            val list = value as List<*>
            val scale = (list[0] as Number).toFloat()
            val skew = (list[1] as Number).toFloat()
            GeometricTransform(scale, skew)
        }
        26 -> {
            val list = value as List<*>
            val first = list[0]
            val restoreUnit = Savers.unitSaver.restoreValue
            // Both indents are required, so a null entry skips restoreValue and then throws
            // NullPointerException.
            val firstLine = (if (first != null) restoreUnit(first) as UnitValue else null)!!
            val second = list[1]
            val restLine = (if (second != null) restoreUnit(second) as UnitValue else null)!!
            Indent(firstLine.packed, restLine.packed)
        }
        27 -> Weight(value as Int)
        28 -> BaselineOffset(value as Float)
        else -> {
            val list = value as List<*>
            val start = (list[0] as Int?)!!
            val end = (list[1] as Int?)!!
            // Reached by every caseId without its own branch; for example, [3, 7] passes start 3
            // and end 7 to Ranges.pack, and a null element throws.
            PackedRange(Ranges.pack(start, end))
        }
    }
}
