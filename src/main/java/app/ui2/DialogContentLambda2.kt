/*
 * Renders one of twenty-five dialog bodies from a pair of shared state holders. The body is picked
 * by caseIndex when invoke runs with a composer and a changed-flags Int. Each branch reads
 * first.value and second.value, casts them to Boolean, String, Number or another type as that
 * branch needs, and binds them to checkboxes, text fields, link texts or plain text. Some branches
 * build a second DialogContentLambda2 over the same holders with another caseIndex, wrap it
 * through d1.o_2.d with a fixed key, and pass it to DialogParts.ScrollColumn. So one holder pair
 * flows from an outer scroll case into an inner content case.
 */
package app.ui2

import com.catpuppyapp.puppygit.play.pro.R
import components.DialogParts
import components.FieldLabels
import components.StateForms
import components.Widgets
import screens.ScreenSingletons
import screens.StateAction
import screens.StateCallback
import screens.StateClickAction
import style.CommonModifiers
import style.Spacing
import util.Placeholders
import v0.q_2
import v0.y0_2

/**
 * Holds two state holders and a case number, so the same pair can drive several dialog bodies. The
 * Byte parameter is never read. It gives the primary constructor the signature (y0_2, y0_2, Int,
 * Byte). Without it, the primary and the three-argument secondary constructor would have the same
 * parameter types and would clash. Instances built inside invoke always pass 0 for it.
 */
class DialogContentLambda2(
    val first: y0_2<Any?>,
    val second: y0_2<Any?>,
    val caseIndex: Int,
    @Suppress("UNUSED_PARAMETER") marker: Byte,
) : Function2<Any?, Any?, Any?> {

    // Restart entry of the dual state form; the passed index is ignored.
    constructor(first: y0_2<Any?>, second: y0_2<Any?>, changed: Int) : this(first, second, 23, 0)

    /**
     * Returns Unit on every path. rawComposer must be a q_2 and rawChanged an Int; any other type
     * throws ClassCastException at the casts at the top of each branch. In branch 23 the Int cast
     * is still performed, but its result is dropped.
     */
    override fun invoke(rawComposer: Any?, rawChanged: Any?): Any? {
        // Every value from 0 to 24 has its own branch; any other caseIndex, such as 25 or a
        // negative value, falls to the else branch. Outer branches 7, 8, 9, 13, 18, 22 and else
        // only wrap inner branches 5, 4, 6, 14, 17, 21 and 24 respectively.
        when (caseIndex) {
            24 -> {
                val composer = rawComposer as q_2
                val changed = rawChanged as Int
                // R receives two values: the low bit of changed, and whether its low two bits
                // differ from 2. For example, changed = 2 gives R(0, false), changed = 3 gives
                // R(1, true) and changed = 0 gives R(0, true). When R returns false, U is called
                // and nothing else is emitted. Every branch except 23 opens with this same check,
                // including renderNameFields for branch 21.
                if (!composer.R(changed and 1, (changed and 3) != 2)) {
                    composer.U()
                } else {
                    val syncBranchChecked = first
                    // The fetch checkbox receives first and the push checkbox below receives
                    // second. Each label is looked up through zb.k0_2.E with the composer, and the
                    // trailing 0 and 28 match every other CheckboxItem call in this class.
                    DialogParts.CheckboxItem(zb.k0_2.E(R.string.fetch, composer), syncBranchChecked, false, 0.0f, null, composer, 0, 28)
                    DialogParts.CheckboxItem(
                        zb.k0_2.E(R.string.push, composer),
                        second,
                        false,
                        0.0f,
                        null,
                        composer,
                        0,
                        28
                    )
                }
                return Unit
            }

            4 -> {
                val composer = rawComposer as q_2
                val changed = rawChanged as Int
                if (!composer.R(changed and 1, (changed and 3) != 2)) {
                    composer.U()
                } else {
                    // Both fields start from the same base h1.o_2.c, but each gets its own
                    // modifier from c_2.d with 1.0f. The base is also reused for the spacer
                    // between them.
                    val modifier = h1.o_2.c
                    val m = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val firstInput = first
                    // first.value must be a non-null String here; a null or any other type throws
                    // at this cast before anything is rendered.
                    val str = firstInput.value as String
                    val firstChanged = composer.f(firstInput)
                    var onFirstChange = composer.O()
                    val empty = v0.l_2.a
                    // A new callback is built only when f reports true for the holder or O returns
                    // the v0.l_2.a object. Otherwise the object returned by O is passed on as is.
                    // The new object is handed to k0 right after it is built, and every input in
                    // this class follows the same pattern.
                    if (firstChanged || onFirstChange === empty) {
                        // Tag 24 with first here, tag 25 with second below, so the two callbacks
                        // differ only in holder and tag.
                        onFirstChange = InputChangeAction(firstInput, 24)
                        composer.k0(onFirstChange)
                    }
                    // The two r0.w5_2.a calls in this branch differ only in value, callback,
                    // modifier and label. The trailing Int arguments 1573248, 12582912 and 8257464
                    // are identical in both.
                    r0.w5_2.a(
                        str,
                        onFirstChange as (String) -> Unit,
                        m,
                        false,
                        null,
                        DialogSingletons.firstInputLabel,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1573248,
                        12582912,
                        8257464
                    )
                    // A 10f spacer from the same base separates the two fields. Removing it puts
                    // the second field directly under the first.
                    z.c_2.c(androidx.compose.foundation.layout.c_2.f(modifier, 10f), composer)
                    val m3 = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val secondInput = second
                    val d2 = secondInput.value as String
                    val secondChanged = composer.f(secondInput)
                    var onSecondChange = composer.O()
                    if (secondChanged || onSecondChange === empty) {
                        onSecondChange = InputChangeAction(secondInput, 25)
                        composer.k0(onSecondChange)
                    }
                    r0.w5_2.a(
                        d2,
                        onSecondChange as (String) -> Unit,
                        m3,
                        false,
                        null,
                        DialogSingletons.secondInputLabel,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1573248,
                        12582912,
                        8257464
                    )
                }
                return Unit
            }

            12 -> {
                val composer = rawComposer as q_2
                val changed = rawChanged as Int
                if (!composer.R(changed and 1, (changed and 3) != 2)) {
                    composer.U()
                } else {
                    val modifier = h1.o_2.c
                    // Width modifier is combined with j6.d_2.o(composer) and true through
                    // j6.d_2.p. The result is materialised by h1.a_2.c below and set on the node
                    // together with the column policy.
                    val modifierA = j6.d_2.p(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), j6.d_2.o(composer), true)
                    val columnPolicy = z.q_2.a(z.j_2.c, h1.c_2.o, composer, 0)
                    // The hash of composer.T is compared against O further down. The key hash
                    // setter runs only when S is true or O differs from this hash.
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = h1.a_2.c(modifierA, composer)
                    val nodeFactory = g2.j_2.b
                    // From d0 to the p(true) at the end of this branch, order matters. The node is
                    // made with k(nodeFactory) when S is true, or continued with n0 otherwise.
                    // Then policy, local map, key hash and modifier are set, and only then are the
                    // header, fields and padded items emitted. Moving p(true) up or emitting items
                    // before the setters changes what falls between the open and the close.
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    v0.x_2.s(columnPolicy, g2.j_2.f, composer)
                    v0.x_2.s(localMap, g2.j_2.e, composer)
                    val setKeyHash = g2.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        o2.u_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    v0.x_2.s(materialized, g2.j_2.d, composer)
                    // One padding value is shared by both fields and both PaddedContent items, so
                    // all four use the same Spacing.fieldPadding.
                    val padding = Spacing.fieldPadding
                    DialogParts.PaddedItem(null, ScreenSingletons.formHeader, composer, 48)
                    z.c_2.c(androidx.compose.foundation.layout.c_2.f(modifier, 10f), composer)
                    val modifierK = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        padding
                    )
                    // Keyboard options are built separately for each field with the same arguments
                    // (3, 0, 123). They are passed as the twelfth argument, which is null in every
                    // other text field of this class.
                    val keyboardOptions = h0.e1_2(3, 0, 123)
                    val contactNameDockInput = first
                    val contactName = contactNameDockInput.value as String
                    val firstChanged = composer.f(contactNameDockInput)
                    var onFirstChange = composer.O()
                    val empty = v0.l_2.a
                    if (firstChanged || onFirstChange === empty) {
                        // TextChangeAction tag 1 is used for first and tag 2 for second. The label
                        // comes from ScreenSingletons, unlike branch 4, which uses
                        // DialogSingletons.
                        onFirstChange = TextChangeAction(contactNameDockInput, 1)
                        composer.k0(onFirstChange)
                    }
                    // The trailing Int arguments here (12779520, 8224696) differ from the other
                    // text fields in this class, whose keyboardOptions argument is null.
                    r0.w5_2.a(
                        contactName,
                        onFirstChange as (String) -> Unit,
                        modifierK,
                        false,
                        null,
                        ScreenSingletons.firstFieldLabel,
                        null,
                        null,
                        null,
                        false,
                        null,
                        keyboardOptions,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1573248,
                        12779520,
                        8224696
                    )
                    // PaddedContent with tag 1 and the shared padding, keyed 577756076. The second
                    // one below uses tag 2 and key 1309931531, so each call site has its own key.
                    DialogParts.PaddedItem(null, d1.o_2.d(577756076, PaddedContent(1, padding), composer), composer, 48)
                    // 15f spacer before the second field, against 10f after the header.
                    z.c_2.c(androidx.compose.foundation.layout.c_2.f(modifier, 15f), composer)
                    val modifierK2 = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        padding
                    )
                    val keyboardOptions2 = h0.e1_2(3, 0, 123)
                    val contactNameDockInput2 = second
                    val contactName2 = contactNameDockInput2.value as String
                    val secondChanged = composer.f(contactNameDockInput2)
                    var onSecondChange = composer.O()
                    if (secondChanged || onSecondChange === empty) {
                        onSecondChange = TextChangeAction(contactNameDockInput2, 2)
                        composer.k0(onSecondChange)
                    }
                    r0.w5_2.a(
                        contactName2,
                        onSecondChange as (String) -> Unit,
                        modifierK2,
                        false,
                        null,
                        ScreenSingletons.secondFieldLabel,
                        null,
                        null,
                        null,
                        false,
                        null,
                        keyboardOptions2,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1573248,
                        12779520,
                        8224696
                    )
                    // Second padded item, tag 2, placed after the second field.
                    DialogParts.PaddedItem(null, d1.o_2.d(1309931531, PaddedContent(2, padding), composer), composer, 48)
                    // Closes the node opened by d0 above; every child of this branch was emitted
                    // before this call.
                    composer.p(true)
                }
                return Unit
            }

            16 -> {
                val composer = rawComposer as q_2
                val changed = rawChanged as Int
                if (!composer.R(changed and 1, (changed and 3) != 2)) {
                    composer.U()
                } else {
                    // first.value must be a Boolean. second is cast to String only on the true
                    // path, so it may hold any type while first is false. Both arms call Z with
                    // different numbers, and both reach the single p(false) after the if.
                    if ((first.value as Boolean)) {
                        composer.Z(-716104909)
                        val d3 = androidx.compose.foundation.layout.c_2.d(h1.o_2.c, 1.0f)
                        val replyText = second.value as String
                        // Colour comes from composer.j(r0.t0_2.a) cast to r0.r0_2; its w member is
                        // the third argument. The text fills width through c_2.d with 1.0f.
                        r0.b6_2.b(replyText, d3, (composer.j(r0.t0_2.a) as r0.r0_2).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064)
                    } else {
                        composer.Z(-767836562)
                    }
                    composer.p(false)
                }
                return Unit
            }

            17 -> {
                val composer = rawComposer as q_2
                val changed = rawChanged as Int
                if (!composer.R(changed and 1, (changed and 3) != 2)) {
                    composer.U()
                } else {
                    // Header first, then a 10f spacer, then the padded StateContent built over
                    // second, then the delete-files checkbox bound to first.
                    DialogParts.HeaderItem(
                        null,
                        null,
                        null,
                        ScreenSingletons.removalHeader,
                        composer,
                        3072,
                        7
                    )
                    val modifier = h1.o_2.c
                    z.c_2.c(androidx.compose.foundation.layout.c_2.f(modifier, 10f), composer)
                    // StateContent receives second with tag 16 and is keyed -362266689. In this
                    // branch, second is read only through that object.
                    DialogParts.PaddedItem(
                        null,
                        (d1.o_2.d(
                            -362266689,
                            StateContent(second, 16),
                            composer
                        )),
                        composer,
                        48
                    )
                    // Label built through a2.r_2.e with the base modifier and 5f, and that same
                    // composer passed twice along with the string id.
                    val deleteFilesText = a2.r_2.e(modifier, 5f, composer, R.string.del_files_on_disk, composer)
                    DialogParts.CheckboxItem(deleteFilesText, first, false, 0.0f, null, composer, 0, 28)
                    // The hint is emitted only while first.value is true. The Z number differs per
                    // arm, and the p(false) after the if closes either path.
                    if ((first.value as Boolean)) {
                        composer.Z(25392965)
                        DialogParts.PaddedItem(
                            null,
                            ScreenSingletons.deleteFilesHint,
                            composer,
                            48
                        )
                    } else {
                        composer.Z(-15590988)
                    }
                    composer.p(false)
                }
                return Unit
            }

            13 -> {
                val composer = rawComposer as q_2
                val changed = rawChanged as Int
                if (!composer.R(changed and 1, (changed and 3) != 2)) {
                    composer.U()
                } else {
                    // Outer body for case 14: the same first and second go into a new instance
                    // with caseIndex 14, keyed -867602619. It is passed to ScrollColumn with 6,
                    // which is the same flag every ScrollColumn call in this class uses.
                    DialogParts.ScrollColumn(
                        (d1.o_2.d(
                            -867602619,
                            DialogContentLambda2(
                                first,
                                second,
                                14,
                                0
                            ),
                            composer
                        )),
                        composer,
                        6
                    )
                }
                return Unit
            }

            5 -> {
                val composer = rawComposer as q_2
                val changed = rawChanged as Int
                if (!composer.R(changed and 1, (changed and 3) != 2)) {
                    composer.U()
                } else {
                    // Config header, then two checkboxes. The parent_config one uses first and is
                    // labelled through a2.r_2.e with 15f; the submodule_config one uses second.
                    DialogParts.PaddedItem(
                        null,
                        DialogSingletons.configHeader,
                        composer,
                        48
                    )
                    DialogParts.CheckboxItem(a2.r_2.e(h1.o_2.c, 15f, composer, R.string.parent_config, composer), first, false, 0.0f, null, composer, 0, 28)
                    DialogParts.CheckboxItem(zb.k0_2.E(R.string.submodule_config, composer), second, false, 0.0f, null, composer, 0, 28)
                }
                return Unit
            }

            14 -> {
                val composer = rawComposer as q_2
                val changed = rawChanged as Int
                if (!composer.R(changed and 1, (changed and 3) != 2)) {
                    composer.U()
                } else {
                    // Header, then a 15f spacer, then the dual form. Flags 0 are passed here,
                    // while branch 23 passes v0.x_2.v(1).
                    DialogParts.PaddedItem(null, ScreenSingletons.stateFormHeader, composer, 48)
                    z.c_2.c(
                        androidx.compose.foundation.layout.c_2.f(h1.o_2.c, 15f),
                        composer
                    )
                    StateForms.DualStateForm(first, second, composer, 0)
                }
                return Unit
            }

            21 -> {
                return renderNameFields(rawComposer as q_2, rawChanged as Int)
            }

            23 -> {
                // Reached through the secondary constructor, which always selects 23. Unlike every
                // other branch, it has no R/U check and always calls DualStateForm. The incoming
                // changed Int is cast and dropped, and the result of v0.x_2.v(1) is passed as
                // flags.
                val composer = rawComposer as q_2
                rawChanged as Int
                val changedFlags = v0.x_2.v(1)
                StateForms.DualStateForm(first, second, composer, changedFlags)
                return Unit
            }

            20 -> {
                val composer = rawComposer as q_2
                val changed = rawChanged as Int
                if (!composer.R(changed and 1, (changed and 3) != 2)) {
                    composer.U()
                } else {
                    val modifier = h1.o_2.c
                    // Same outer column setup as branch 12. Here the arrangement and the four
                    // g2.j_2 setters are kept in locals so the inner row below reuses them.
                    val modifierA2 = j6.d_2.p(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), j6.d_2.o(composer), true)
                    val arrangement = z.j_2.c
                    val columnPolicy = z.q_2.a(arrangement, h1.c_2.o, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = h1.a_2.c(modifierA2, composer)
                    val nodeFactory = g2.j_2.b
                    // The outer node opened here is closed by the p(true) at the very end. The
                    // inner row opened further down is closed first by its own p(true), then the Z
                    // group by p(false). So opens and closes nest as outer, group, row.
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = g2.j_2.f
                    v0.x_2.s(columnPolicy, setMeasurePolicy, composer)
                    val setLocalMap = g2.j_2.e
                    v0.x_2.s(localMap, setLocalMap, composer)
                    val setKeyHash = g2.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        o2.u_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = g2.j_2.d
                    v0.x_2.s(materialized, setModifier, composer)
                    // Checkbox bound to first; the offset editor below appears only while
                    // first.value is false. When first is true, the branch emits only this
                    // checkbox plus the Z/p(false) pair.
                    DialogParts.CheckboxItem(zb.k0_2.E(R.string.follow_system, composer), first, false, 0.0f, null, composer, 0, 28)
                    if (!(first.value as Boolean)) {
                        composer.Z(-940065007)
                        val modifierJ = androidx.compose.foundation.layout.b_2.k(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                            Spacing.itemPadding
                        )
                        val timezoneOffset = second
                        // second must hold a String; it is cast only inside the false arm.
                        val str6 = timezoneOffset.value as String
                        val offsetChanged = composer.f(timezoneOffset)
                        var onOffsetChange = composer.O()
                        val empty = v0.l_2.a
                        if (offsetChanged || onOffsetChange === empty) {
                            // TextChangeAction tag 9 on second. The system-offset and clear links
                            // below act on the same holder through StateClickAction tags 2 and 3.
                            onOffsetChange = TextChangeAction(timezoneOffset, 9)
                            composer.k0(onOffsetChange)
                        }
                        r0.w5_2.a(
                            str6,
                            onOffsetChange as (String) -> Unit,
                            modifierJ,
                            false,
                            null,
                            ScreenSingletons.timezoneLabel,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            true,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            1573248,
                            12582912,
                            8257464
                        )
                        DialogParts.PaddedItem(
                            null,
                            ScreenSingletons.timezoneHint,
                            composer,
                            48
                        )
                        // The row uses full width with endPadding 10f passed to b_2.o. The same
                        // 10f value is reused for the trailing spacer so the two stay equal.
                        val rowWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                        val endPadding = 10f
                        val m4 = androidx.compose.foundation.layout.b_2.o(rowWidth, 0.0f, 0.0f, endPadding, 0.0f, 11)
                        // The inner policy uses h1.c_2.q and flag 48 with the same arrangement,
                        // where the outer column used h1.c_2.o and 0.
                        val innerPolicy = z.q_2.a(arrangement, h1.c_2.q, composer, 48)
                        val innerKeyHash = composer.T.hashCode()
                        val innerLocalMap = composer.l()
                        val innerMaterialized = h1.a_2.c(m4, composer)
                        // The inner row repeats the node sequence with its own hash, local map and
                        // modifier, and reuses nodeFactory and the setters read for the outer
                        // node.
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        v0.x_2.s(innerPolicy, setMeasurePolicy, composer)
                        v0.x_2.s(innerLocalMap, setLocalMap, composer)
                        if (composer.S || composer.O() != innerKeyHash) {
                            o2.u_2.v(innerKeyHash, composer, innerKeyHash, setKeyHash)
                        }
                        v0.x_2.s(innerMaterialized, setModifier, composer)
                        val systemOffsetText = zb.k0_2.E(R.string.get_system_timezone_offset, composer)
                        val actionModifier = CommonModifiers.actionTextModifier
                        // Each link reads f and O for second separately, so the text field
                        // callback and the two link callbacks are each rebuilt on their own check.
                        val systemOffsetChanged = composer.f(timezoneOffset)
                        var onSystemOffset = composer.O()
                        if (systemOffsetChanged || onSystemOffset === empty) {
                            onSystemOffset = StateClickAction(timezoneOffset, 2)
                            composer.k0(onSystemOffset)
                        }
                        // The callback is attached to CommonModifiers.actionTextModifier through
                        // androidx.compose.foundation.a_2.d with false, null and 7. The clear link
                        // below builds its modifier the same way inline.
                        val systemOffsetModifier = androidx.compose.foundation.a_2.d(
                            actionModifier,
                            false,
                            null,
                            onSystemOffset as () -> Unit,
                            7
                        )
                        // v2.s_2.g is passed as the font weight for both links. Branch 2 passes
                        // the same value to its text.
                        val fontWeight = v2.s_2.g
                        Widgets.LinkText(
                            systemOffsetText,
                            0,
                            0,
                            fontWeight,
                            null,
                            0L,
                            0L,
                            systemOffsetModifier,
                            composer,
                            3072,
                            118
                        )
                        // Clear label through a2.r_2.e with 15f, the same helper and spacing used
                        // for labels elsewhere in this class.
                        val clearText = a2.r_2.e(modifier, 15f, composer, R.string.clear, composer)
                        val clearChanged = composer.f(timezoneOffset)
                        var onClear = composer.O()
                        if (clearChanged || onClear === empty) {
                            onClear = StateClickAction(timezoneOffset, 3)
                            composer.k0(onClear)
                        }
                        Widgets.LinkText(
                            clearText,
                            0,
                            0,
                            fontWeight,
                            null,
                            0L,
                            0L,
                            androidx.compose.foundation.a_2.d(
                                actionModifier,
                                false,
                                null,
                                onClear as () -> Unit,
                                7
                            ),
                            composer,
                            3072,
                            118
                        )
                        z.c_2.c(
                            androidx.compose.foundation.layout.c_2.f(modifier, endPadding),
                            composer
                        )
                        // Closes the inner row; this must come before the p(false) and p(true)
                        // below to keep the nesting order.
                        composer.p(true)
                    } else {
                        composer.Z(-960882282)
                    }
                    composer.p(false)
                    composer.p(true)
                }
                return Unit
            }

            15 -> {
                val composer = rawComposer as q_2
                val changed = rawChanged as Int
                if (!composer.R(changed and 1, (changed and 3) != 2)) {
                    composer.U()
                } else {
                    // When first.value is true, second.value is passed as a nullable String, so a
                    // null there is accepted by this cast.
                    if ((first.value as Boolean)) {
                        composer.Z(-616615880)
                        r0.b2_2.b(
                            a.b_2.u(),
                            second.value as String?,
                            null,
                            (composer.j(r0.t0_2.a) as r0.r0_2).w,
                            composer,
                            0,
                            4
                        )
                    } else {
                        composer.Z(-668780386)
                    }
                    composer.p(false)
                }
                return Unit
            }

            6 -> {
                val composer = rawComposer as q_2
                val changed = rawChanged as Int
                if (!composer.R(changed and 1, (changed and 3) != 2)) {
                    composer.U()
                } else {
                    // The del_config checkbox is bound to first and the del_files checkbox to
                    // second. Each is followed by its own hint only when its value is true.
                    DialogParts.CheckboxItem(zb.k0_2.E(R.string.del_config, composer), first, false, 0.0f, null, composer, 0, 28)
                    if (first.value as Boolean) {
                        composer.Z(-1209966638)
                        DialogParts.PaddedItem(null, DialogSingletons.deleteConfigHint, composer, 48)
                    } else {
                        // Both else arms in this branch use the same Z number, while the true arms
                        // differ. Each conditional is closed by its own p(false) before the next
                        // checkbox starts.
                        composer.Z(-1240184198)
                    }
                    composer.p(false)
                    DialogParts.CheckboxItem(a2.r_2.e(h1.o_2.c, 15f, composer, R.string.del_files, composer), second, false, 0.0f, null, composer, 0, 28)
                    if (second.value as Boolean) {
                        composer.Z(-1209548944)
                        DialogParts.PaddedItem(null, DialogSingletons.deleteFilesHint, composer, 48)
                    } else {
                        composer.Z(-1240184198)
                    }
                    composer.p(false)
                }
                return Unit
            }

            11 -> {
                val composer = rawComposer as q_2
                val changed = rawChanged as Int
                if (!composer.R(changed and 1, (changed and 3) != 2)) {
                    composer.U()
                } else {
                    // first.value selects between the two samples. second is cast to o1.s_2 and
                    // its a member is read only on the true path, so second may hold another type
                    // while first is false. Each arm closes its own Z with p(false).
                    if ((first.value as Boolean)) {
                        composer.Z(-518549750)
                        Widgets.ColorSample(null, (second.value as o1.s_2).a, composer, 0)
                        composer.p(false)
                    } else {
                        composer.Z(-518441126)
                        Widgets.NoColorSample(null, composer, 0)
                        composer.p(false)
                    }
                }
                return Unit
            }

            7 -> {
                val composer = rawComposer as q_2
                val changed = rawChanged as Int
                if (!composer.R(changed and 1, (changed and 3) != 2)) {
                    composer.U()
                } else {
                    // Outer body for case 5 (config checkboxes), keyed 50361442.
                    DialogParts.ScrollColumn(
                        (d1.o_2.d(
                            50361442,
                            DialogContentLambda2(
                                first,
                                second,
                                5,
                                0
                            ),
                            composer
                        )),
                        composer,
                        6
                    )
                }
                return Unit
            }

            8 -> {
                val composer = rawComposer as q_2
                val changedAlias = rawChanged as Int
                if (!composer.R(changedAlias and 1, (changedAlias and 3) != 2)) {
                    composer.U()
                } else {
                    // Outer body for case 4 (two input fields), keyed -2097333975.
                    DialogParts.ScrollColumn(
                        (d1.o_2.d(
                            -2097333975,
                            DialogContentLambda2(
                                first,
                                second,
                                4,
                                0
                            ),
                            composer
                        )),
                        composer,
                        6
                    )
                }
                return Unit
            }

            9 -> {
                val composer = rawComposer as q_2
                val changed = rawChanged as Int
                if (!composer.R(changed and 1, (changed and 3) != 2)) {
                    composer.U()
                } else {
                    // Outer body for case 6 (delete checkboxes), keyed -596760088.
                    DialogParts.ScrollColumn(
                        (d1.o_2.d(
                            -596760088,
                            DialogContentLambda2(
                                first,
                                second,
                                6,
                                0
                            ),
                            composer
                        )),
                        composer,
                        6
                    )
                }
                return Unit
            }

            0 -> {
                val composerCompat = rawComposer as q_2
                val changed = rawChanged as Int
                if (!composerCompat.R(changed and 1, (changed and 3) != 2)) {
                    composerCompat.U()
                } else {
                    // first takes precedence: when both flags are true, the repo-name-exists
                    // message is chosen. With first = false and second = true, the illegal-chars
                    // message is chosen. With both false, the else arm runs its own Z/p(false)
                    // pair and yields "".
                    val format = if (first.value as Boolean) {
                        a2.r_2.l(
                            composerCompat,
                            -1758333379,
                            R.string.repo_name_exists_err,
                            composerCompat,
                            false
                        )
                    } else if (second.value as Boolean) {
                        a2.r_2.l(
                            composerCompat,
                            -1758329100,
                            R.string.err_repo_name_has_illegal_chars_or_too_long,
                            composerCompat,
                            false
                        )
                    } else {
                        composerCompat.Z(1326475854)
                        composerCompat.p(false)
                        ""
                    }
                    // The same condition is checked again, so "" is only computed, never shown. If
                    // both flags are false, this if takes the Z(1293353906) arm and nothing is
                    // drawn.
                    if (first.value as Boolean || second.value as Boolean) {
                        composerCompat.Z(1326593315)
                        val localContentColor = composerCompat.j(r0.t0_2.a) as r0.r0_2
                        // The message goes through r0.b2_2.b with a.b_2.u() and the colour's w
                        // member. Branch 1 shows the same choice through r0.b6_2.b instead.
                        r0.b2_2.b(a.b_2.u(), format, null, localContentColor.w, composerCompat, 0, 4)
                    } else {
                        composerCompat.Z(1293353906)
                    }
                    composerCompat.p(false)
                }
                return Unit
            }

            1 -> {
                val composerCompat2 = rawComposer as q_2
                val changed2 = rawChanged as Int
                if (!composerCompat2.R(changed2 and 1, (changed2 and 3) != 2)) {
                    composerCompat2.U()
                } else {
                    // Same precedence as branch 0, first before second, but with its own Z numbers
                    // and keys for a2.r_2.l.
                    val message = if (first.value as Boolean) {
                        a2.r_2.l(
                            composerCompat2,
                            -1936531827,
                            R.string.repo_name_exists_err,
                            composerCompat2,
                            false
                        )
                    } else if (second.value as Boolean) {
                        a2.r_2.l(
                            composerCompat2,
                            -1936527548,
                            R.string.err_repo_name_has_illegal_chars_or_too_long,
                            composerCompat2,
                            false
                        )
                    } else {
                        composerCompat2.Z(97291262)
                        composerCompat2.p(false)
                        ""
                    }
                    if (first.value as Boolean || second.value as Boolean) {
                        composerCompat2.Z(97411172)
                        // Unlike branch 0, the message here is drawn at full width through c_2.d
                        // with 1.0f. The colour is passed as the third argument.
                        val layoutNode = androidx.compose.foundation.layout.c_2.d(h1.o_2.c, 1.0f)
                        val localContentColor2 = composerCompat2.j(r0.t0_2.a)
                        r0.b6_2.b(
                            message,
                            layoutNode,
                            (localContentColor2 as r0.r0_2).w,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerCompat2,
                            48,
                            0,
                            131064
                        )
                    } else {
                        composerCompat2.Z(64894466)
                    }
                    composerCompat2.p(false)
                }
                return Unit
            }

            2 -> {
                val composerCompat3 = rawComposer as q_2
                val changed3 = rawChanged as Int
                if (!composerCompat3.R(changed3 and 1, (changed3 and 3) != 2)) {
                    composerCompat3.U()
                } else {
                    // The template receives two values in list order, left then right. Both casts
                    // allow null, so either holder may be empty without throwing here.
                    val template = zb.k0_2.E(R.string.squash_commits_not_include_the_left_commit, composerCompat3)
                    val leftCommit = first.value as String?
                    val rightCommit = second.value as String?
                    val format2 = Placeholders.fill(template, listOf(leftCommit, rightCommit))
                    // The Int flag 196608 is passed together with v2.s_2.g as the sixth argument.
                    // The final Int 131038 also differs from the other b6_2.b calls in this class.
                    val step7 = 196608
                    r0.b6_2.b(
                        format2,
                        null,
                        0L,
                        0L,
                        null,
                        v2.s_2.g,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composerCompat3,
                        step7,
                        0,
                        131038
                    )
                }
                return Unit
            }

            19 -> {
                val composer = rawComposer as q_2
                val changed = rawChanged as Int
                if (!composer.R(changed and 1, (changed and 3) != 2)) {
                    composer.U()
                } else {
                    // checked is read from first, which must be a Boolean. The ToggleRow receives
                    // it along with StateAction(first, 29) and StateCallback(second, 0), each
                    // rebuilt under its own f/O check.
                    val firstState = first
                    val checked = firstState.value as Boolean
                    val firstChanged = composer.f(firstState)
                    var onFirstAction = composer.O()
                    val empty = v0.l_2.a
                    if (firstChanged || onFirstAction === empty) {
                        onFirstAction = StateAction(firstState, 29)
                        composer.k0(onFirstAction)
                    }
                    val firstAction = onFirstAction as () -> Unit
                    val secondState = second
                    val secondChanged = composer.f(secondState)
                    var onSecondAction = composer.O()
                    if (secondChanged || onSecondAction === empty) {
                        onSecondAction = StateCallback(secondState, 0)
                        composer.k0(onSecondAction)
                    }
                    Widgets.ToggleRow(
                        checked,
                        firstAction,
                        null,
                        (onSecondAction as () -> Unit),
                        composer,
                        0
                    )
                }
                return Unit
            }

            18 -> {
                val composer = rawComposer as q_2
                val changed = rawChanged as Int
                if (!composer.R(changed and 1, (changed and 3) != 2)) {
                    composer.U()
                } else {
                    // Outer body for case 17 (removal header and delete-files option), keyed
                    // 2101854670.
                    DialogParts.ScrollColumn(
                        (d1.o_2.d(
                            2101854670,
                            DialogContentLambda2(
                                first,
                                second,
                                17,
                                0
                            ),
                            composer
                        )),
                        composer,
                        6
                    )
                }
                return Unit
            }

            10 -> {
                val composer = rawComposer as q_2
                val changed = rawChanged as Int
                if (!composer.R(changed and 1, (changed and 3) != 2)) {
                    composer.U()
                } else {
                    // Text comes from first.value, which must be a String. The click goes through
                    // ClickAction over second with tag 18, attached through a_2.d on the base
                    // modifier.
                    val text = first.value as String
                    val clickState = second
                    val clickChanged = composer.f(clickState)
                    var onClick = composer.O()
                    if (clickChanged || onClick === v0.l_2.a) {
                        onClick = ClickAction(clickState, 18)
                        composer.k0(onClick)
                    }
                    val clickAction = onClick as () -> Unit
                    r0.b6_2.b(
                        text,
                        androidx.compose.foundation.a_2.d(
                            h1.o_2.c,
                            false,
                            null,
                            clickAction,
                            7
                        ),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131068
                    )
                }
                return Unit
            }

            22 -> {
                val composer = rawComposer as q_2
                val changed = rawChanged as Int
                if (!composer.R(changed and 1, (changed and 3) != 2)) {
                    composer.U()
                } else {
                    // Outer body for case 21, the two name fields in renderNameFields, keyed
                    // -1055550225.
                    DialogParts.ScrollColumn(
                        (d1.o_2.d(
                            -1055550225,
                            DialogContentLambda2(
                                first,
                                second,
                                21,
                                0
                            ),
                            composer
                        )),
                        composer,
                        6
                    )
                }
                return Unit
            }

            3 -> {
                val composerCompat5 = rawComposer as q_2
                val changed5 = rawChanged as Int
                if (!composerCompat5.R(changed5 and 1, (changed5 and 3) != 2)) {
                    composerCompat5.U()
                } else {
                    // A null first.value selects line_at_n; any other value, true or false,
                    // selects new_line_at_n.
                    val template = zb.k0_2.E(
                        if (first.value == null) R.string.line_at_n else R.string.new_line_at_n,
                        composerCompat5
                    )
                    val lineState = second
                    // second.value must be a Number, and its toInt result decides the EOF case.
                    // For example, with second = -1 the text is EOF whatever first holds.
                    val lineNumber = (lineState.value as Number).toInt()
                    // Otherwise, first.value == false adds one: second = 4 gives "5". When first
                    // is null or true, the raw value is used as is: second = 4 gives "4". The
                    // value is turned into text through the string template below.
                    val substitution = if (lineNumber == -1) "EOF" else if (first.value != false) lineState.value else (lineState.value as Number).toInt() + 1
                    val format3 = Placeholders.fill(template, listOf("$substitution"))
                    val step2 = 0
                    r0.b6_2.b(
                        format3,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composerCompat5,
                        0,
                        step2,
                        131070
                    )
                }
                return Unit
            }

            else -> {
                val composer = rawComposer as q_2
                val changed = rawChanged as Int
                if (!composer.R(changed and 1, (changed and 3) != 2)) {
                    composer.U()
                } else {
                    // Any caseIndex outside 0 to 24 ends here and shows case 24, the fetch and
                    // push checkboxes, keyed -133080553.
                    DialogParts.ScrollColumn(
                        (d1.o_2.d(
                            -133080553,
                            DialogContentLambda2(
                                first,
                                second,
                                24,
                                0
                            ),
                            composer
                        )),
                        composer,
                        6
                    )
                }
                return Unit
            }
        }
    }

    /**
     * Body for case 21: first field, then a row node, then second field. Both fields cast their
     * holder's value to String, so a non-String value throws before that field is emitted.
     */
    private fun renderNameFields(composer: q_2, changedBitmask: Int) {
        if (!composer.R(changedBitmask and 1, (changedBitmask and 3) != 2)) {
            composer.U()
        } else {
            val modifier = h1.o_2.c
            val m = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val firstInput = first
            val contactName = firstInput.value as String
            val firstChanged = composer.f(firstInput)
            var onFirstChange = composer.O()
            val empty = v0.l_2.a
            if (firstChanged || onFirstChange === empty) {
                // TextChangeAction tag 18 for first and tag 19 for second, labelled through
                // FieldLabels rather than the dialog or screen singletons.
                onFirstChange = TextChangeAction(firstInput, 18)
                composer.k0(onFirstChange)
            }
            r0.w5_2.a(
                contactName,
                (onFirstChange as (String) -> Unit),
                m,
                false,
                null,
                FieldLabels.firstLabel,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                true,
                0,
                0,
                null,
                null,
                composer,
                1573248,
                12582912,
                8257464
            )
            // The row has padding 5f and uses z.b1_2.a with z.j_2.a and h1.c_2.l. The column
            // branches above use z.q_2.a instead.
            val m2 = androidx.compose.foundation.layout.b_2.k(modifier, 5f)
            val rowPolicy = z.b1_2.a(z.j_2.a, h1.c_2.l, composer, 0)
            val keyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = h1.a_2.c(m2, composer)
            val nodeFactory = g2.j_2.b
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            v0.x_2.s(rowPolicy, g2.j_2.f, composer)
            v0.x_2.s(localMap, g2.j_2.e, composer)
            val setKeyHash = g2.j_2.g
            if (composer.S || composer.O() != keyHash) {
                o2.u_2.v(keyHash, composer, keyHash, setKeyHash)
            }
            v0.x_2.s(materialized, g2.j_2.d, composer)
            // The row is closed right after its modifier setter, so nothing is emitted inside it.
            // The second field below is placed after the row, not in it.
            composer.p(true)
            val m3 = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val secondInput = second
            val d2 = secondInput.value as String
            val secondChanged = composer.f(secondInput)
            var onSecondChange = composer.O()
            if (secondChanged || onSecondChange === empty) {
                onSecondChange = TextChangeAction(secondInput, 19)
                composer.k0(onSecondChange)
            }
            r0.w5_2.a(
                d2,
                (onSecondChange as (String) -> Unit),
                m3,
                false,
                null,
                FieldLabels.secondLabel,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                true,
                0,
                0,
                null,
                null,
                composer,
                1573248,
                12582912,
                8257464
            )
        }
    }
}
