/*
 * A composable two-argument lambda dispatched on kind, where state and content are untyped and
 * cast in each branch. Kind 0 renders a page slot from a HandleState and a ViewModifier, the pair
 * the second constructor stores. Kind 1 provides the current typography's text style around a
 * remembered SlotLambda. Other kinds pass a StyleSpec and the content to
 * ContentLocals.provideStyle. snapshotSize is the Long value handed to each of these calls.
 */
package app.ui4

import components.SlotLambda
import kotlin.jvm.internal.Lambda
import d1.o_2 as ComposableLambdas
import layout.ContentPadding
import material.TypographyKeys
import material.TypographySet
import v0.ComposeSetter
import androidx.compose.runtime.Composer
import styling.StyleSpec
import text.ContentLocals
import text.ContentStyle
import textinput.HandleState
import ui.ViewModifier

class StatefulContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val kind: Int
    val snapshotSize: Long
    val state: Any?
    val content: Any?

    constructor(
        snapshotSize: Long,
        state: Any?,
        content: Function<*>,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.snapshotSize = snapshotSize
        this.state = state
        this.content = content
    }

    /**
     * Always builds kind 0: the spec goes to state, the modifier to content and localKey to
     * snapshotSize.
     */
    constructor(
        spec: HandleState,
        contextState: ViewModifier,
        localKey: Long,
        changed: Int
    ) : super(2) {
        this.kind = 0
        this.state = spec
        this.content = contextState
        this.snapshotSize = localKey
    }

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                val handler = state as HandleState
                val snapshot = content as ViewModifier
                // Kind 0 never checks flags for skipping, and it passes the result of
                // ComposeSetter.changedFlags(1) instead of the incoming flags.
                val changed = ComposeSetter.changedFlags(1)
                PageSlot.render(
                    handler,
                    snapshot,
                    snapshotSize,
                    composer,
                    changed
                )
            }

            1 -> {
                val c = composer

                if ((flags and 0x03) == 0x02 && c.canSkip()) {
                    c.skipToGroupEnd()
                } else {
                    // The style comes from whatever typography is currently provided in
                    // composition, not from a fixed type scale.
                    val style = (c.consume(TypographyKeys.localTypography) as TypographySet).textStyle

                    val content1 = ComposableLambdas.remember(
                        1327513942,
                        SlotLambda(10, this.state as ContentPadding, this.content as Function3<*, *, *, *>),
                        c
                    )

                    ContentStyle.provide(
                        snapshotSize,
                        style,
                        content1,
                        c,
                        0x180
                    )
                }
            }

            else -> {
                if ((flags and 0x03) == 0x02 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    ContentLocals.provideStyle(
                        snapshotSize,
                        state as StyleSpec,
                        content as Function2<*, *, *>,
                        composer,
                        0
                    )
                }
            }
        }
    }
}
