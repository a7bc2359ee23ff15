/*
 * This file pairs an abstract SQL write helper with a companion of unrelated static helpers.
 * Subclasses supply the SQL text and the binding step, and writeInTransaction runs prepare, bind
 * and step in that order on a caller's connection. The companion holds a Compose swipe-to-reveal
 * row (SwipeableRow, which draws SwipeActionBox behind its content), a content-type parser,
 * clipboard and text-layout helpers, string-block formatters, a Bundle builder, and a lazily built
 * table icon. The only shared state is the mutable static icon fields, of which TableView fills
 * cachedTableViewIcon on first read.
 */
package app.util

import android.content.ClipData
import android.graphics.Paint
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.text.Annotation
import android.text.Layout
import android.text.SpannableString
import android.util.Base64
import android.util.Size
import android.util.SizeF
import android.view.inputmethod.ExtractedText
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.mediatype.ContentTypeValue
import app.page.PageHandle
import app.style.StyleRecord
import app.swipe.ActionSet
import app.swipe.ClickAction
import app.swipe.RepoActionDispatcher
import app.swipe.SwipeState
import app.view.w1_2
import kotlinx.coroutines.launch
import me.saket.swipe.draggable
import java.io.IOException
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.ArrayBlockingQueue
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Instance members form a one-statement writer: each subclass fixes the SQL through sqlStatement
 * and maps a value onto its placeholders in bindValue. The companion's static helpers need no
 * instance.
 */
abstract class SqlStatementBinder {
    companion object {
        @JvmField
        var cachedIconA: ImageVector? = null
        @JvmField
        var cachedIconB: ImageVector? = null
        @JvmField
        var cachedIconC: ImageVector? = null
        @JvmField
        var cachedIconD: ImageVector? = null
        /**
         * Cache for the TableView getter; it stays null until that getter is first read, and then
         * holds the built vector for later reads.
         */
        @JvmField
        var cachedTableViewIcon: ImageVector? = null

        /**
         * Paints the revealed action area behind a swiped row and lets it grow with the drag. The
         * layout step forces the Row to exactly the rounded absolute offset, so a swipeOffset of
         * -37.6 gives a 38 px wide box. A negative and a positive swipe of the same size give the
         * same width, and which side the icon sits on comes only from state.isStart.
         */
        @Composable
        @JvmStatic
        fun SwipeActionBox(
            state: SwipeState,
            swipeOffset: Float,
            bgColor: Color,
            modifier: Modifier,
            content: @Composable RowScope.() -> Unit
        ) = Row(
            modifier
                .layout { measurable, constraints ->
                    val width = abs(swipeOffset).roundToInt()
                    // Setting both min and max width to the same value makes the child take the
                    // swipe width whatever the parent allows; the height constraints pass through
                    // unchanged.
                    val placeable = measurable.measure(constraints.copy(minWidth = width, maxWidth = width))
                    layout(placeable.width, placeable.height) {
                        // placeRelative mirrors the position in RTL layouts, so the box starts at
                        // the leading edge in either direction.
                        placeable.placeRelative(0, 0)
                    }
                }
                .background(bgColor, RectangleShape),
            horizontalArrangement = if (state.isStart) Arrangement.Start else Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )

        /**
         * Composable swipeable row: the content is dragged horizontally through
         * state.draggableState, and the action under the drag is drawn in a matching box over the
         * same bounds. The colour, offset and haptic feedback all read state fields that the
         * dispatcher changes during the drag, so every recomposition rebuilds them from that
         * state. Callers pass action lists per physical side; RTL swapping is done here.
         */
        @Composable
        @JvmStatic
        fun SwipeableRow(
            modifier: Modifier = Modifier,
            state: RepoActionDispatcher = remember { RepoActionDispatcher() },
            leftActionGroup: List<ClickAction>,
            rightActionGroup: List<ClickAction>,
            revealThreshold: Dp = 40.dp,
            backgroundColor: Color = Color.DarkGray,
            content: @Composable BoxScope.() -> Unit
        ) = Box(modifier) {
            // The threshold is written back into the state on each composition, so a changed
            // revealThreshold or screen density takes effect on the next frame, converted to
            // pixels.
            state.swipeThresholdPx = with(LocalDensity.current) { revealThreshold.toPx() }
            val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

            // In RTL layouts the left and right groups swap sides.
            state.actions = remember(rightActionGroup, leftActionGroup, isRtl) {
                // In RTL, group1 is built from rightActionGroup and group2 from leftActionGroup;
                // in LTR they are used as given.
                val group1 = if (isRtl) rightActionGroup else leftActionGroup
                val group2 = if (isRtl) leftActionGroup else rightActionGroup
                ActionSet(group1, group2)
            }

            // Colour priority: an action that has already fired wins, then the plain background
            // while the drag is under the threshold, then the visible action's colour, and
            // transparent when no action is visible past the threshold.
            val targetColor = when {
                state.swipedAction != null -> state.swipedAction!!.action.background
                !state.hasCrossedSwipeThreshold() -> backgroundColor
                state.visibleAction != null -> state.visibleAction!!.action.background
                else -> Color.Transparent
            }
            // Only animate once the row has been measured.
            val animatedColor = if (state.layoutWidth == 0) targetColor else animateColorAsState(targetColor).value

            val scope = rememberCoroutineScope()
            // Reports the measured width into the state; while it is still 0, no animation is
            // used, so the first colour shows at once instead of fading in.
            val sizeModifier = Modifier.onSizeChanged { state.layoutWidth = it.width }
            val visibleAction = state.visibleAction
            // The content is moved by the drag offset only while an enabled action is visible; a
            // disabled or missing action leaves the content in place. The drawWithContent block
            // draws the content unchanged.
            val actionModifier = if (visibleAction != null && visibleAction.action.enabled) {
                Modifier
                    .absoluteOffset { IntOffset(state.offset.roundToInt(), 0) }
                    .drawWithContent { drawContent() }
            } else {
                Modifier
            }
            // Dragging is switched off while the row is animating back on release, so a new drag
            // cannot fight the reset; when a drag stops, the suspending release handler runs in
            // the scope remembered above.
            Box(
                modifier = sizeModifier.then(actionModifier).draggable(
                    state = state.draggableState,
                    enabled = !state.isResettingOnRelease,
                    onDragStopped = { scope.launch { state.handleOnDragStopped() } }
                ),
                content = content
            )

            // A fired action takes precedence over the one merely under the finger. This box is
            // emitted after the content, so it is drawn above it and sized to the parent with
            // matchParentSize.
            val action = state.swipedAction ?: state.visibleAction
            if (action != null && action.action.enabled) {
                SwipeActionBox(
                    state = action,
                    swipeOffset = state.offset,
                    bgColor = animatedColor,
                    modifier = Modifier.matchParentSize(),
                    content = { action.action.icon() }
                )
            }

            val hapticFeedback = LocalHapticFeedback.current
            // Haptics fire only while no action has fired yet, the visible action asks for them,
            // and the threshold is passed.
            if (state.swipedAction == null && state.visibleAction?.action?.hapticOnSwipe == true && state.hasCrossedSwipeThreshold()) {
                // Keyed on the visible action, so the feedback runs once each time a new action
                // becomes visible, not on every recomposition during the drag.
                LaunchedEffect(state.visibleAction) {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                }
            }
        }

        /**
         * Parses a content-type header into type, subtype and a flat name/value parameter array.
         * The type/subtype pattern must match at the start of the input (lookingAt, so trailing
         * text is allowed), and any input failing either pattern throws IllegalArgumentException
         * through require.
         */
        @JvmStatic
        fun parseContentType(input: String): ContentTypeValue {
            val typeMatcher = ContentTypeValue.typeSubtype.matcher(input)
            require(typeMatcher.lookingAt()) { "No subtype found for: \"$input\"" }
            // Type and subtype are lowercased with a fixed locale so the result does not change
            // with the device locale; parameter names and values keep their case.
            val type = typeMatcher.group(1).lowercase(Locale.US)
            val subtype = typeMatcher.group(2).lowercase(Locale.US)

            val parameters = mutableListOf<String?>()
            // length is the scan position. Each loop step anchors the parameter pattern there with
            // region plus lookingAt, so parameters must follow one another with no gap.
            var length = typeMatcher.end()
            val parameterMatcher = ContentTypeValue.parameter.matcher(input)
            while (length < input.length) {
                parameterMatcher.region(length, input.length)
                require(parameterMatcher.lookingAt()) { "Parameter is not formatted correctly: \"" + input.substring(length).toString() + "\" for: \"" + input.toString() + "\""
                }

                val name = parameterMatcher.group(1)
                // A match with no name still moves the position forward and adds nothing to the
                // list.
                if (name == null) {
                    length = parameterMatcher.end()
                    continue
                }

                // The value comes from group 2, or from group 3 when group 2 is empty; only a
                // group 2 value wrapped in single quotes is unquoted, so 'abc' becomes abc, while
                // '' (length 2) is kept as is.
                var value = parameterMatcher.group(2)
                if (value == null) {
                    value = parameterMatcher.group(3)
                } else if (value.startsWith("'") && value.endsWith("'") && value.length > 2) {
                    value = value.substring(1, value.length - 1)
                }

                // Names and values are appended in pairs, so even indexes hold names and odd
                // indexes hold their values; a repeated name is stored again rather than replaced.
                parameters.add(name)
                parameters.add(value)
                length = parameterMatcher.end()
            }

            val parameterArray = parameters.toTypedArray()
            return ContentTypeValue(input, type, subtype, parameterArray)
        }

        /**
         * Lets callers append to any Appendable without declaring IOException: a failed append is
         * rethrown as an unchecked RuntimeException that wraps the original.
         */
        @JvmStatic
        fun appendChar(builder: Appendable, char: Char) {
            try {
                builder.append(char)
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        }

        /**
         * True when current equals other, or when current is one parenthesised group whose trimmed
         * inside equals other. For "( abc )" and "abc" the only closing paren comes last, so the
         * check passes. For "(a)(b)" the depth reaches 0 at index 3 of 6, so it returns false.
         */
        @JvmStatic
        fun isParenthesizedMatch(current: String, other: String?): Boolean {
            if (current == other) {
                return true
            }
            if (current.isEmpty()) {
                return false
            }

            var index = 0
            var parenIndex = 0
            while (index < current.length) {
                val currentChar = current[index]
                // index is advanced here, so in the checks below it points past the current
                // character; true only for the first character.
                val isParen = (index++) == 0

                if (isParen && currentChar != '(') {
                    return false
                }
                // After an opening paren the loop continues at once, so the closing-paren check
                // never runs on that character.
                if (currentChar == '(') {
                    parenIndex++
                    continue
                }
                if (currentChar == ')') {
                    parenIndex--
                    if (parenIndex == 0 && index != current.length) {
                        return false
                    }
                }
            }

            // An unbalanced string such as "((a)" ends with depth above 0 and fails here before
            // the inner text is compared.
            return parenIndex == 0 && current.substring(1, current.length - 1).trim() == other
        }

        @JvmStatic
        fun formatCollectionBlock(collection: Collection<*>): String {
            if (collection.isEmpty()) {
                // An empty collection gives just a space and a closing brace, without the trailing
                // comma the non-empty form has.
                return " }"
            }

            return collection.joinToString(",\n", "\n", "\n").prependIndent() +
                    "},"
        }

        @JvmStatic
        fun toStringWithComma(map: Collection<*>): String =
                map.joinToString(",").prependIndent() + "},".prependIndent()



        @JvmStatic
        fun toStringWithBrace(map: Collection<*>): String =
                map.joinToString(",").prependIndent() + " }".prependIndent()

        @JvmStatic
        fun obtainPooledSpanStyle(column: Int, style: Long): StyleRecord {
            return with(StyleRecord.pool) {
                val pooled = (e as ArrayBlockingQueue<*>).poll() as StyleRecord?
                pooled?.apply {
                    this.column = column
                    this.style = style
                }
                    ?: (d as (Int, Long) -> Any?).invoke(column, style) as StyleRecord
            }
        }

        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>) =
            Bundle(pairs.size).apply {
                for ((key, value) in pairs) {
                    when (value) {
                        // A null value is stored through putString, so the key is present with a
                        // null value.
                        null -> putString(key, null)

                        is Boolean -> putBoolean(key, value)
                        is Byte -> putByte(key, value)
                        is Char -> putChar(key, value)
                        is Double -> putDouble(key, value)
                        is Float -> putFloat(key, value)
                        is Int -> putInt(key, value)
                        is Long -> putLong(key, value)
                        is Short -> putShort(key, value)

                        is Bundle -> putBundle(key, value)
                        is CharSequence -> putCharSequence(key, value)
                        is Parcelable -> putParcelable(key, value)

                        is BooleanArray -> putBooleanArray(key, value)
                        is ByteArray -> putByteArray(key, value)
                        is CharArray -> putCharArray(key, value)
                        is DoubleArray -> putDoubleArray(key, value)
                        is FloatArray -> putFloatArray(key, value)
                        is IntArray -> putIntArray(key, value)
                        is LongArray -> putLongArray(key, value)
                        is ShortArray -> putShortArray(key, value)

                        is Array<*> -> {
                            // Object arrays are sorted by their declared component type, not by
                            // their elements, so an Array<Any> that holds only strings still falls
                            // to the error branch.
                            val componentType = value::class.java.componentType!!
                            @Suppress("UNCHECKED_CAST") // Checked by reflection.
                            when {
                                Parcelable::class.java.isAssignableFrom(componentType) -> {
                                    putParcelableArray(key, value as Array<Parcelable>)
                                }
                                // String is tested before CharSequence, so a String array is
                                // stored as a string array rather than a CharSequence array.
                                String::class.java.isAssignableFrom(componentType) -> {
                                    putStringArray(key, value as Array<String>)
                                }
                                CharSequence::class.java.isAssignableFrom(componentType) -> {
                                    putCharSequenceArray(key, value as Array<CharSequence>)
                                }
                                Serializable::class.java.isAssignableFrom(componentType) -> {
                                    // A Serializable array is stored whole as one serialized
                                    // value, not element by element.
                                    putSerializable(key, value as Array<Serializable>)
                                }
                                else -> {
                                    val valueType = componentType.canonicalName
                                    throw IllegalArgumentException(
                                        "Illegal value array type $valueType for key \"$key\""
                                    )
                                }
                            }
                        }

                        is Serializable -> putSerializable(key, value)

                        is IBinder -> putBinder(key, value)

                        is Size -> putSize(key, value)
                        is SizeF -> putSizeF(key, value)

                        else -> {
                            val valueType = value.javaClass.canonicalName
                            throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                        }
                    }
                }
            }

        @JvmStatic
        fun parseNameAndId(input: String?): PageHandle {
            if (input == null) return PageHandle.EMPTY
            val parts = input.split(":")
            return PageHandle(string = parts[0], set = parts.getOrNull(1)?.toLongOrNull() ?: 0L)
        }

        @JvmStatic
        fun toAnnotatedClipData(text: AnnotatedString?): ClipEntry? {
            if (text == null) {
                return null
            }
            val ranges = text.spanStyles
            var charSequence: CharSequence = text.text

            if (ranges.isNotEmpty()) {
                val spannable = SpannableString(charSequence)
                val data = w1_2(2)

                // The Parcel in data.b is recycled and replaced at the start of each range, so
                // each annotation holds only the fields of its own style.
                data.b = Parcel.obtain()
                ranges.forEach { styleRange ->
                    val styleName = styleRange.item
                    val startOffset = styleRange.start
                    val endOffset = styleRange.end
                    data.b.recycle()
                    data.b = Parcel.obtain()

                    // Only fields that are set are written, each after a call to data.c with its
                    // own number from 1 to 12 in field order; a style with no set fields yields an
                    // empty payload.
                    if (styleName.color != Color.Unspecified) {
                        data.c(1)
                        // Colour values are unsigned; toLong keeps the same bits, so the colour
                        // can be rebuilt from the stored long.
                        data.b.writeLong(styleName.color.value.toLong())
                    }
                    if (styleName.fontSize != TextUnit.Unspecified) {
                        data.c(2)
                        data.e(styleName.fontSize)
                    }
                    styleName.fontWeight?.let {
                        data.c(3)
                        data.b.writeInt(it.weight)
                    }
                    styleName.fontStyle?.let {
                        data.c(4)
                        // Only Italic maps to 1; every other font style is stored as 0.
                        data.c((if (it == FontStyle.Italic) 1 else 0).toByte())
                    }
                    styleName.fontSynthesis?.let {
                        data.c(5)
                        data.c(
                            when (it) {
                                // Any font synthesis value not listed falls back to 0, the same
                                // number as None.
                                FontSynthesis.None -> 0
                                FontSynthesis.All -> 1
                                FontSynthesis.Weight -> 2
                                FontSynthesis.Style -> 3
                                else -> 0
                            }.toByte()
                        )
                    }
                    styleName.fontFeatureSettings?.let {
                        data.c(6)
                        data.b.writeString(it)
                    }
                    if (styleName.letterSpacing != TextUnit.Unspecified) {
                        data.c(7)
                        data.e(styleName.letterSpacing)
                    }
                    styleName.baselineShift?.let {
                        data.c(8)
                        data.d(it.multiplier)
                    }
                    styleName.textGeometricTransform?.let {
                        data.c(9)
                        data.d(it.scaleX)
                        data.d(it.skewX)
                    }
                    if (styleName.background != Color.Unspecified) {
                        data.c(10)
                        data.b.writeLong(styleName.background.value.toLong())
                    }
                    styleName.textDecoration?.let {
                        data.c(11)
                        data.b.writeInt(it.mask)
                    }
                    styleName.shadow?.let {
                        data.c(12)
                        data.b.writeLong(it.color.value.toLong())
                        data.d(it.offset.x)
                        data.d(it.offset.y)
                        data.d(it.blurRadius)
                    }

                    // The Parcel's raw bytes are Base64-encoded so they can sit in the string
                    // value of an Annotation span.
                    val encoded = Base64.encodeToString(data.b.marshall(), 0)
                    val annotation = Annotation("androidx.compose.text.SpanStyle", encoded)
                    spannable.setSpan(annotation, startOffset, endOffset, 33)
                }

                charSequence = spannable
            }

            val data = ClipData.newPlainText("plain text", charSequence)
            return ClipEntry(data)
        }

        @JvmStatic
        fun getEllipsisOffsetLeft(layout: Layout, line: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(line)
            if (layout.getEllipsisCount(line) <= 0
                || layout.getParagraphDirection(line) != Layout.DIR_LEFT_TO_RIGHT
                || !(lineLeft < 0f)
            ) {
                return 0f
            }

            val start = layout.getLineStart(line)
            val end = layout.getEllipsisStart(line)
            // getEllipsisStart is relative to the line, so the line start is added to find the
            // character offset where the ellipsis begins.
            val desired = layout.getPrimaryHorizontal(start + end)
            val diff = desired - lineLeft
            val width = diff + paint.measureText("\u2026")

            return when (layout.getParagraphAlignment(line)) {
                Layout.Alignment.ALIGN_CENTER -> {
                    val value = (layout.width - width) / 2f
                    abs(lineLeft) + value
                }
                else -> {
                    val value = layout.width - width
                    abs(lineLeft) + value
                }
            }
        }

        @JvmStatic
        fun getEllipsisOffsetRight(layout: Layout, line: Int, paint: Paint): Float {
            if (layout.getEllipsisCount(line) <= 0 ||
                layout.getParagraphDirection(line) != Layout.DIR_RIGHT_TO_LEFT ||
                !(layout.width < layout.getLineRight(line)) // entire line is visible
            ) return 0f

            val ellipsisstart = layout.getLineStart(line) + layout.getEllipsisStart(line)
            val ellipsisLeft = layout.getPrimaryHorizontal(ellipsisstart)
            val ellipsisLineRightSpace = layout.getLineRight(line) - ellipsisLeft
            val beforeText = ellipsisLineRightSpace + paint.measureText("\u2026")
            return when (layout.getParagraphAlignment(line)) {
                Layout.Alignment.ALIGN_CENTER -> {
                    val widthDiff = layout.width - layout.getLineRight(line)
                    val textLeft = (layout.width - beforeText) / 2F
                    widthDiff - textLeft
                }
                else -> {
                    (layout.width - layout.getLineRight(line)) -
                            (layout.width - beforeText)
                }
            }
        }

        @JvmStatic
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val excludeNewlines = value.annotatedString.text

            return ExtractedText().apply {
                this.text = excludeNewlines
                this.startOffset = 0
                this.partialEndOffset = excludeNewlines.length
                this.partialStartOffset = -1
                this.selectionStart = value.selection.start
                this.selectionEnd = value.selection.end
                this.flags =
                    if (!excludeNewlines.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
            }
        }

        @JvmStatic
        val TableView: ImageVector
            get() {
                // Returns the cached vector after the first build; the path is built only while
                // the cache is empty.
                cachedTableViewIcon?.let { return it }
                // The path draws a rounded front sheet from 7 to 21 with a header band and a grid
                // of 2-unit cells, then a partial back sheet from 3 to 17 whose lower right part
                // is hidden behind the front sheet.
                return ImageVector.Builder(name = "Outlined.TableView", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f, autoMirror = false).apply {
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(19f, 7f)
                        horizontalLineTo(9f)
                        curveTo(7.9f, 7f, 7f, 7.9f, 7f, 9f)
                        verticalLineToRelative(10f)
                        curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        horizontalLineToRelative(10f)
                        curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        verticalLineTo(9f)
                        curveTo(21f, 7.9f, 20.1f, 7f, 19f, 7f)
                        close()
                        moveTo(19f, 9f)
                        verticalLineToRelative(2f)
                        horizontalLineTo(9f)
                        verticalLineTo(9f)
                        horizontalLineTo(19f)
                        close()
                        moveTo(13f, 15f)
                        verticalLineToRelative(-2f)
                        horizontalLineToRelative(2f)
                        verticalLineToRelative(2f)
                        horizontalLineTo(13f)
                        close()
                        moveTo(15f, 17f)
                        verticalLineToRelative(2f)
                        horizontalLineToRelative(-2f)
                        verticalLineToRelative(-2f)
                        horizontalLineTo(15f)
                        close()
                        moveTo(11f, 15f)
                        horizontalLineTo(9f)
                        verticalLineToRelative(-2f)
                        horizontalLineToRelative(2f)
                        verticalLineTo(15f)
                        close()
                        moveTo(17f, 13f)
                        horizontalLineToRelative(2f)
                        verticalLineToRelative(2f)
                        horizontalLineToRelative(-2f)
                        verticalLineTo(13f)
                        close()
                        moveTo(9f, 17f)
                        horizontalLineToRelative(2f)
                        verticalLineToRelative(2f)
                        horizontalLineTo(9f)
                        verticalLineTo(17f)
                        close()
                        moveTo(17f, 19f)
                        verticalLineToRelative(-2f)
                        horizontalLineToRelative(2f)
                        verticalLineToRelative(2f)
                        horizontalLineTo(17f)
                        close()
                        moveTo(6f, 17f)
                        horizontalLineTo(5f)
                        curveToRelative(-1.1f, 0f, -2f, -0.9f, -2f, -2f)
                        verticalLineTo(5f)
                        curveToRelative(0f, -1.1f, 0.9f, -2f, 2f, -2f)
                        horizontalLineToRelative(10f)
                        curveToRelative(1.1f, 0f, 2f, 0.9f, 2f, 2f)
                        verticalLineToRelative(1f)
                        horizontalLineToRelative(-2f)
                        verticalLineTo(5f)
                        horizontalLineTo(5f)
                        verticalLineToRelative(10f)
                        horizontalLineToRelative(1f)
                        verticalLineTo(17f)
                        close()
                    }
                }.build().also { cachedTableViewIcon = it }
            }
    }

    /**
     * Runs the subclass statement once for a non-null value; null is skipped without preparing
     * anything. The statement is prepared, bound through bindValue, then stepped a single time,
     * which suits writes that return no rows. use closes it even if binding or stepping throws. No
     * transaction is begun here.
     */
    fun writeInTransaction(connection: SQLiteConnection, value: Any?) {
        if (value == null) return

        connection.prepare(sqlStatement).use { statement ->
            bindValue(statement, value)
            statement.step()
        }
    }

    /**
     * SQL text prepared on each call of writeInTransaction; its placeholders must match what
     * bindValue binds.
     */
    abstract val sqlStatement: String
    /**
     * Called only with a non-null value, after prepare and before step; it must bind every
     * placeholder in sqlStatement.
     */
    abstract fun bindValue(statement: SQLiteStatement, value: Any)
}
