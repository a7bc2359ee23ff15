/*
 * Gathers stateless UI helpers in a companion object: system-bar appearance, duration text, bottom
 * padding from window insets, closing resources, slicing text around a selection, lazily built
 * vector icons, splitting styled ranges, edge-effect pulls, logging and coroutine waits. The
 * helpers share no state except the icon cache fields, which each getter fills on its first call
 * and reads after that. Subclasses supply event dispatch and named entry lookup through the two
 * abstract members.
 */
package app.ui.util2

import android.os.Build.VERSION.SDK_INT
import android.view.View
import android.view.Window
import android.widget.EdgeEffect
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composable
import edge.EdgeEffectCompat
import app.ime.TextFieldValue
import handlers.EventSink
import handlers.TagHandlerBase
import icons.FillTypes
import icons.IconBuilder
import icons.PageSlot
import app.index.IndexStringPart
import input.DispatchTarget
import input.ReadySource
import app.core.ResourceHub
import insets.ImeInsets
import insets.NavigationInsets
import java.io.Closeable
import java.util.ArrayList
import kotlin.math.max
import kotlin.math.min
import lists.CollectionUtils
import locals.CompositionLocals
import logging.LogEntry
import logging.LogHolder
import logging.LogSource
import modifiers.ComposeNoOp
import modifiers.Modifier
import paint.Palette
import paint.SolidBrush
import paths.PathRecorder
import shapes.PathShortcuts
import spans.StyledRange
import systembars.LightStatusBars
import tasks.TaskRunner
import text.AnnotatedString
import text.TextStyle
import theme.DefaultStyle
import theme.SizeTokens
import visibility.Placeholder
import windowinsets.InsetsAccess
import windowinsets.InsetsHolder

abstract class UiUtils
{
    // Members here compile to static-style calls on UiUtils, and the @JvmField fields become
    // static fields that Java code can read directly.
    companion object UiUtilsCompanion
    {
        // Picks one of three paths by SDK level; only below API 30 does this code edit the decor
        // view's legacy systemUiVisibility bits itself.
        fun setLightStatusBars(
            window: Window,
            enabled: Boolean
        )
        {
            if (SDK_INT >= 35)
            {
                LightStatusBars.applyApi35(window, enabled)
            }
            else if (SDK_INT >= 30)
            {
                LightStatusBars.applyApi30(window, enabled)
            }
            else
            {
                // With enabled true the three layout flags are cleared from the current mask, and
                // with false they are set; all other bits pass through unchanged.
                var flags = window.decorView.systemUiVisibility
                
                flags = if (enabled)
                    flags and
                            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).inv()
                else
                    flags or
                            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                
                window.decorView.systemUiVisibility = flags
            }
        }
        
        // Rounds half away from zero into whichever unit keeps the number below 1000. For example,
        // 999_499 ns gives (999_499+500)/1000 = 999 µs, while 999_500 ns moves to ms and gives
        // (999_500+500_000)/1_000_000 = 1 ms.
        fun formatDuration(nanos: Long): String
        {
            val str = when
            {
                // Negative inputs subtract the half unit because integer division truncates toward
                // zero: -1_500 ns gives (-1_500-500)/1000 = -2 µs.
                nanos <= -999_500_000           -> "${(nanos - 500_000_000) / 1_000_000_000} s "
                nanos <= -999500L               -> "${(nanos - 500_000) / 1_000_000} ms"
                nanos <= 0L                     -> "${(nanos - 500) / 1_000} \u00b5s"
                nanos < 999500L                 -> "${(nanos + 500) / 1_000} \u00b5s"
                nanos < 999_500_000             -> "${(nanos + 500_000) / 1_000_000} ms"
                else                            -> "${(nanos + 500_000_000) / 1_000_000_000} s "
            }
            // The "s " unit carries a trailing space so every unit is two characters wide, and %6s
            // right-aligns the result, so "1 ms" becomes "  1 ms".
            return String.format("%6s", str)
        }
        
        @Composable
        fun getBottomInsetModifier(
            includeFab: Boolean,
        ): Modifier
        {
            // A nonzero IME offset is negated before it is added, so a larger offset subtracts
            // more from the system-bar height below.
            val imeInset = ImeInsets.imeState(null).offset.toInt()
            
            val imeOffset = if (imeInset == 0) 0 else - imeInset
            
            val density = CompositionLocals.density.current
            
            val viewMap = InsetsHolder.viewMap
            
            val bottomInset = InsetsAccess.current().systemBars.currentInsets().bottom
            
            // Negative bar insets are treated as 0 before density.toDp converts them. For example,
            // a converted bar height of 24 with an IME offset of 30 gives 24 - 30 = -6, which the
            // next step clamps to 0.
            val paddedHeight = density.toDp(if (bottomInset < 0) 0 else bottomInset).toInt() + imeOffset
            
            // Negative heights are clamped to zero
            val imeBottomPadding = (if (paddedHeight >= 0) paddedHeight else 0).toFloat()
            
            val navInset = NavigationInsets.modifier()
            
            var modifier: Modifier = ComposeNoOp.empty
            
            // IME-derived padding takes priority, and the FAB size is used only when that padding
            // is zero and includeFab is true; otherwise the modifier stays empty.
            if (imeBottomPadding > 0.0f)
            {
                modifier = b_2.o(modifier, 0.0f, 0.0f, 0.0f, imeBottomPadding, 7)
            }
            else if (includeFab)
            {
                modifier = b_2.o(modifier, 0.0f, 0.0f, 0.0f, SizeTokens.fabSize, 7)
            }
            
            // Navigation-inset handling comes first in the chain, and the padding chosen above is
            // appended after it.
            return navInset.then(modifier)
        }
        
        // Closes a resource from inside a failing block without hiding the failure. With no cause,
        // an exception from close propagates. With a cause, any Throwable from close is attached
        // to the cause as suppressed, so the original cause stays the primary error. A null
        // closeable is ignored.
        fun closeSuppressed(closeable: Closeable?, cause: Throwable?)
        {
            when
            {
                closeable == null   -> Unit
                cause == null       -> closeable.close()
                else                ->
                    try
                    {
                        closeable.close()
                    }
                    catch (throwable: Throwable)
                    {
                        cause.addSuppressed(throwable)
                    }
            }
        }
        
        // Using selection.min and selection.max gives the same slice whether the selection was
        // made forwards or backwards; a collapsed cursor yields an empty string.
        fun getSelectedText(v: TextFieldValue): AnnotatedString
        {
            return v.annotatedString.subSequence(v.selection.min, v.selection.max)
        }
        
        fun getTextBefore(v: TextFieldValue, length: Int): AnnotatedString
        {
            // The start is clamped at 0, so a cursor at 3 with length 10 returns the range 0..3
            // and not a negative index.
            return v.annotatedString.subSequence(max(0, v.selection.min - length), v.selection.min)
        }
        
        fun getTextAfter(v: TextFieldValue, length: Int): AnnotatedString
        {
            // The end is clamped to the text length, so asking for more characters than remain
            // returns only the tail of the text.
            return v.annotatedString.subSequence(v.selection.max, min(v.selection.max + length, v.text.length))
        }
        
        // Builds the 24x24 calendar outline on the first call, stores it in calendarMonthIcon and
        // returns that cached instance afterwards. Setting the field back to null makes the next
        // call rebuild it.
        fun getCalendarMonthIcon(): PageSlot
        {
            return calendarMonthIcon
                ?: IconBuilder(
                    "Outlined.CalendarMonth", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false
                ).apply {
                    val defaultFillType = FillTypes.standard
                    
                    val brush = SolidBrush(Palette.defaultColor)
                    
                    // Draws an outer rounded frame, a header band from y 6 to 8, and a grid of 2x2
                    // day squares in two rows, at y 12 to 14 and y 16 to 18.
                    val path = PathRecorder(3, 0.toByte()).apply {
                        moveTo(19f, 4f)
                        horizontalLineToRelative(-1f)
                        verticalLineTo(2f)
                        horizontalLineToRelative(-2f)
                        verticalLineToRelative(2f)
                        horizontalLineTo(8f)
                        verticalLineTo(2f)
                        horizontalLineTo(6f)
                        verticalLineToRelative(2f)
                        horizontalLineTo(5f)
                        curveTo(3.89f, 4f, 3.01f, 4.9f, 3.01f, 6f)
                        lineTo(3f, 20f)
                        curveToRelative(0f, 1.1f, 0.89f, 2f, 2f, 2f)
                        horizontalLineToRelative(14f)
                        curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        verticalLineTo(6f)
                        curveTo(21f, 4.9f, 20.1f, 4f, 19f, 4f)
                        close()
                        moveTo(19f, 20f)
                        horizontalLineTo(5f)
                        verticalLineTo(10f)
                        horizontalLineToRelative(14f)
                        verticalLineTo(20f)
                        close()
                        moveTo(19f, 8f)
                        horizontalLineTo(5f)
                        verticalLineTo(6f)
                        horizontalLineToRelative(14f)
                        verticalLineTo(8f)
                        close()
                        moveTo(9f, 14f)
                        horizontalLineTo(7f)
                        verticalLineToRelative(-2f)
                        horizontalLineToRelative(2f)
                        verticalLineTo(14f)
                        close()
                        moveTo(13f, 14f)
                        horizontalLineToRelative(-2f)
                        verticalLineToRelative(-2f)
                        horizontalLineToRelative(2f)
                        verticalLineTo(14f)
                        close()
                        PathShortcuts.moveAndStep(this, 17f, 14f, -2f, -2f)
                        horizontalLineToRelative(2f)
                        verticalLineTo(14f)
                        close()
                        moveTo(9f, 18f)
                        horizontalLineTo(7f)
                        verticalLineToRelative(-2f)
                        horizontalLineToRelative(2f)
                        verticalLineTo(18f)
                        close()
                        PathShortcuts.moveAndStep(this, 13f, 18f, -2f, -2f)
                        horizontalLineToRelative(2f)
                        verticalLineTo(18f)
                        close()
                        moveTo(17f, 18f)
                        horizontalLineToRelative(-2f)
                        verticalLineToRelative(-2f)
                        horizontalLineToRelative(2f)
                        verticalLineTo(18f)
                        close()
                    }
                    
                    // The finished path nodes are added with the solid default-colour brush before
                    // build() produces the icon that gets cached.
                    IconBuilder.addPath(this, path.nodes, 0, brush)
                }.build().also { calendarMonthIcon = it }
        }
        
        // Uses the same lazy cache pattern as getCalendarMonthIcon, storing the result in
        // videoStableIcon.
        fun getVideoStableIcon(): PageSlot
        {
            return videoStableIcon
                ?: IconBuilder(
                    "Outlined.VideoStable", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false
                ).apply {
                    val defaultFillType = FillTypes.standard
                    
                    val brush = SolidBrush(Palette.defaultColor)
                    
                    // Draws a rounded frame from x 2 to 22 and y 4 to 20, a tilted rectangle in
                    // the middle, and two corner wedges that make up the frame's inner outline.
                    val path = PathRecorder(3, 0.toByte()).apply {
                        moveTo(20f, 4f)
                        horizontalLineTo(4f)
                        curveTo(2.9f, 4f, 2.0f, 4.9f, 2.0f, 6f)
                        verticalLineToRelative(12f)
                        curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        horizontalLineToRelative(16f)
                        curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        verticalLineTo(6f)
                        curveTo(22f, 4.9f, 21.1f, 4f, 20f, 4f)
                        close()
                        moveTo(4f, 18f)
                        verticalLineTo(6f)
                        horizontalLineToRelative(2.95f)
                        lineToRelative(-2.33f, 8.73f)
                        lineTo(16.82f, 18f)
                        horizontalLineTo(4f)
                        close()
                        moveTo(15.62f, 15.61f)
                        lineToRelative(-8.55f, -2.29f)
                        lineToRelative(1.31f, -4.92f)
                        lineToRelative(8.56f, 2.29f)
                        lineTo(15.62f, 15.61f)
                        close()
                        moveTo(20f, 18f)
                        horizontalLineToRelative(-2.95f)
                        lineToRelative(2.34f, -8.73f)
                        lineTo(7.18f, 6f)
                        horizontalLineTo(20f)
                        verticalLineTo(18f)
                        close()
                    }
                    
                    IconBuilder.addPath(this, path.nodes, 0, brush)
                }.build().also { videoStableIcon = it }
        }
        
        @JvmField
        var calendarMonthIcon: PageSlot? = null
        
        @JvmField
        var extraIcon: PageSlot? = null
        
        @JvmField
        var spareIcon: PageSlot? = null
        
        @JvmField
        var videoStableIcon: PageSlot? = null
        
        // Splits every span at the string part borders, merging the modified style into modified parts
        fun applySpanStyles(
            stringPartList: List<IndexStringPart>,
            spanList: List<StyledRange>,
            modifiedBgColorSpanStyle: TextStyle
        ): ArrayList<StyledRange>
        {
            // The result is built in text order, one StyledRange for each piece of a span that
            // falls inside a single string part.
            val stylesList = ArrayList<StyledRange>()
            
            // partList acts as a queue of parts not yet covered. Each part is removed once a span
            // passes its end, so the next span resumes where the last one stopped.
            val partList = CollectionUtils.toArrayList(stringPartList)
            
            for (index in spanList.indices)
            {
                val span = CollectionUtils.getOrNull(index, spanList) ?: continue
                
                val spanStyle = span.style
                
                // Only the first piece of a span starts at span.start; each later piece starts at
                // the previous part's end. This relies on spans arriving sorted and back to back.
                var start = span.start
                
                val iterator = partList.iterator()
                
                while (iterator.hasNext())
                {
                    val stringPart = iterator.next()
                    
                    val partEnd = stringPart.end
                    
                    val partMod = stringPart.modified
                    
                    val spanEnd = span.end
                    
                    when
                    {
                        // Parts 0-5 (plain) and 5-10 (modified) with a span 0-8 of style S produce
                        // (0,5,S) here, then continue with start 5.
                        partEnd < spanEnd   ->
                        {
                            stylesList += StyledRange(
                                start,
                                partEnd,
                                if (partMod) spanStyle.merge(modifiedBgColorSpanStyle) else spanStyle
                            )
                            
                            start = partEnd
                            
                            iterator.remove()
                        }
                        // Continuing that example, part 5-10 reaches the span end and produces
                        // (5,8,S merged with the modified style). Part 8-10 goes back to the head
                        // of the queue for the next span.
                        partEnd >= spanEnd  ->
                        {
                            stylesList += StyledRange(
                                start,
                                spanEnd,
                                if (partMod) spanStyle.merge(modifiedBgColorSpanStyle) else spanStyle
                            )
                            
                            iterator.remove()
                            
                            // Keep the rest of the part for the next span
                            if (spanEnd < partEnd)
                                partList.add(0, IndexStringPart(spanEnd, partEnd, partMod))
                            
                            break
                        }
                    }
                }
            }
            
            // Text past the last span gets one closing range. In the example, lastEnd 8 is less
            // than 10, so (8,10) receives the modified style alone because the last part is
            // modified.
            val lastEnd = CollectionUtils.last(stylesList).end
            
            val lastPart = CollectionUtils.last(stringPartList)
            
            if (lastEnd < lastPart.end) stylesList +=
                StyledRange(
                    lastEnd,
                    lastPart.end,
                    if (lastPart.modified) modifiedBgColorSpanStyle else DefaultStyle.plain
                )
            
            return stylesList
        }
        
        @Composable
        fun showComposable(visible: Boolean, compose: @Composable () -> Unit)
        {
            // Showing or hiding is left to Placeholder.render, which receives both the flag and
            // the content.
            Placeholder.render(visible, compose)
        }
        
        // Below API 31 this reports 0, so callers see no existing stretch on older devices.
        fun getEdgeEffectDistance(effect: EdgeEffect): Float =
            if (SDK_INT >= 31) EdgeEffectCompat.getDistance(effect) else 0.0f
        
        // On API 31 and above this returns whatever EdgeEffectCompat.onPullDistance reports. Below
        // that, the legacy onPull is applied and the full deltaDistance is returned, as if all of
        // it were consumed.
        fun pullEdgeEffect(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float
        {
            return if (SDK_INT >= 31) EdgeEffectCompat.onPullDistance(effect, deltaDistance, displacement)
            else
            {
                effect.onPull(deltaDistance, displacement)
                
                deltaDistance
            }
        }
        
        fun logFine(entry: LogEntry, source: LogSource, functionName: String)
        {
            // The function name is left-aligned in 22 columns so messages line up; for example
            // "load" is followed by 18 spaces before the colon.
            LogHolder.logger.fine(source.name + " " + String.format("%-22s", functionName) + ": " + entry.text)
        }
        
        suspend fun awaitUnit(
            runner: TaskRunner,
            name: String
        )
        {
            // The block passed is empty, so whatever waiting or ordering happens comes from
            // runner.execute itself.
            runner.execute(name) { }
        }
        
        // Waits until a matching state arrives whose items are all active, not done and not failed
        suspend fun awaitReadyResult(readySource: ReadySource): Any
        {
            // The label lets a single unready item abandon the whole state and wait for the next
            // one, rather than only skipping that item.
            readySourceLoop@ while (true)
            {
                val state = readySource.awaitState(DispatchTarget.Main)
                
                val items = state.items
                
                // States with neither bit of the 0x42 mask set are skipped before their items are
                // checked.
                if ((state.flags and 0x42) == 0) continue
                
                for (i in 0..<items.size)
                {
                    val readyItem = items[i]
                    
                    if (readyItem.isDone() || readyItem.failed || ! readyItem.active)
                    {
                        continue@readySourceLoop
                    }
                }
                
                // Only the first item is returned. A state with an empty items list passes the
                // loop above, and items[0] then throws IndexOutOfBoundsException.
                return items[0]
            }
        }
    }
    
    abstract fun dispatchEvent(resourceHub: ResourceHub, sink: EventSink)
    // The nullable return means callers must handle a name that has no handler.
    abstract fun lookupEntry(name: String): TagHandlerBase?
}
