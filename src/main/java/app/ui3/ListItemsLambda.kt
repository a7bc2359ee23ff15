/*
 * Builds a list picker in two stages that share one class. caseId 0 wraps a fresh instance with
 * caseId 1 through d1.o_2.d and hands it to ContentWrapper. caseId 1 lays out an optional label
 * field above SelectableItems. The callbacks the list needs are kept through composer.O() and
 * composer.k0 and are rebuilt only when the state they read changes.
 */
package app.ui3

import android.content.Context
import app.database.DialogLambda
import theme.DensityTokens
import app.ui2.IndexStateLambda
import app.ui2.StateLambda

class ListItemsLambda(
    val label: v0.y0_2<String>?,
    val items: List<*>,
    val selectIndex: v0.d1_2,
    val context: Context,
    val caseId: Int,
): (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(caseId) {
            0 -> {
                val composer = p1  as v0.q_2
                val changed = p2 as Int

                // Content is emitted only when composer.R returns true. It receives changed and
                // 0x1 and whether the low two bits of changed differ from 0b10; otherwise only
                // composer.U is called.
                if (composer.R(changed and 0x1, changed and 0x3 != 0x2)) {
                    ContentWrapper(d1.o_2.d(975873384,
                        ListItemsLambda(label, items, selectIndex, context, 1), composer), composer, 0x6)
                } else {
                    composer.U()
                }
                return Unit
            }

            else -> {
                // Every caseId other than 0 takes this branch, including the nested instance
                // created above with 1.
                val composer = p1  as v0.q_2
                val changed = p2 as Int

                if (composer.R(changed and 0x1, changed and 0x3 != 0x2)) {
                    val label = this.label
                    val empty = v0.l_2.a
                    // With a null label, the text field and the spacer-like call with 10 are both
                    // skipped and only the list is built. composer.Z gets a different key in each
                    // branch, and the composer.p(false) after the if follows both.
                    if (label != null) {
                        composer.Z(-389577755)
                        val companion = h1.o_2.c
                        val fieldModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
                        val value = label.value
                        val labelChanged = composer.f(label)
                        var onValueChange = composer.O()
                        // StateLambda(label, 28) is rebuilt when composer.f(label) reports a
                        // change or when the stored value equals v0.l_2.a. It is then written back
                        // with composer.k0.
                        if (labelChanged || onValueChange == empty) {
                            onValueChange = StateLambda(label, 28)
                            composer.k0(onValueChange)
                        }
                        r0.w5_2.a(
                            value,
                            onValueChange as (String) -> Unit,
                            fieldModifier,
                            false,
                            null,
                            m0.c1,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            true,
                            0, 0, null, null, composer, 1573248, 12582912, 8257464)
                        z.c_2.c(androidx.compose.foundation.layout.c_2.f(
                            companion,
                            10
                        ), composer)
                    } else {
                        composer.Z(-392087174)
                    }
                    composer.p(false)

                    val scale = DensityTokens.densityRoomy
                    val selectIndex = this.selectIndex
                    val textChanged = composer.f(selectIndex)
                    var itemText = composer.O()
                    if (textChanged || itemText == empty) {
                        itemText = IndexStateLambda(selectIndex, 9)
                        composer.k0(itemText)
                    }
                    var itemIsSelected = composer.O()
                    // ResourceTextLambda(19) has no composer.f check, so only the comparison with
                    // v0.l_2.a can cause it to be created.
                    if (itemIsSelected == empty) {
                        itemIsSelected = ResourceTextLambda(19)
                        composer.k0(itemIsSelected)
                    }
                    // selectIndex is checked a second time so that the click lambda has its own
                    // change test, separate from the one for the item text lambda.
                    val clickChanged = composer.f(selectIndex)
                    var click = composer.O()
                    if (clickChanged || click == empty) {
                        click = IndexStateLambda(selectIndex, 10)
                        composer.k0(click)
                    }
                    val leadingIcon = d1.o_2.d(
                        -400848311,
                        DialogLambda(
                            context,
                            1
                        ),
                        composer
                    )

                    // The three stored values are cast to the untyped two-argument function type
                    // here. The leading icon is DialogLambda(context, 1) wrapped with key
                    // -400848311.
                    SelectableItems(items,
                        itemText as (Any?, Any?) -> Any?,
                        itemIsSelected as (Any?, Any?) -> Any?,
                        click as (Any?, Any?) -> Any?,
                        null, null,
                        leadingIcon,
                        scale,
                        composer,
                        14156160, 48)
                } else {
                    composer.U()
                }
                return Unit
            }
        }
    }
}
