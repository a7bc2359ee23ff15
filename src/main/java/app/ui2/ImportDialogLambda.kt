/*
 * Builds the import dialog pieces and the handlers that open it, choosing the behaviour from
 * caseIndex, which is fixed when the instance is made. Cases 0, 1 and 3 treat p1 as a v0.q_2 and
 * p2 as an Int flag word, and emit content only when p1.R accepts those flags; otherwise they call
 * p1.U(). Case 0 wraps a fresh case-1 instance, so the form sees the same three states as its
 * caller. The remaining cases fill titleState and textState from their arguments and set openState
 * to true. The states hold different types per case: case 1 reads titleState as a String, case 3
 * reads it as a Boolean, and case 4 writes a Boolean into textState. A caseIndex must therefore be
 * paired with states of matching content, or the casts fail at runtime.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.callbacks.CoroutineCallbacks
import app.callbacks.ImportCallback
import app.data.RepoEntity
import app.ui3.ComposeUtilKt
import app.ui3.ComposeWidgets
import com.catpuppyapp.puppygit.play.pro.R

class ImportDialogLambda(
    private val titleState: MutableState<Any?>,
    private val textState: MutableState<Any?>,
    private val openState: MutableState<Boolean>,
    private val caseIndex: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (caseIndex) {
            0 -> {
                p1 as v0.q_2
                p2 as Int
                // Bit 0 of p2 and whether its low two bits differ from 2 go to p1.R. For example,
                // p2 = 3 gives (1, true), while p2 = 2 gives (0, false), and the call may then
                // take the p1.U() branch.
                if (p1.R(p2 and 1, (p2 and 3) != 2)) {
                    // The nested instance uses case 1 and receives the same titleState, textState
                    // and openState, so edits made inside the column land in the caller's state.
                    ComposeWidgets.contentColumn(d1.o_2.d(-1096681691, ImportDialogLambda(titleState, textState, openState, 1), p1), p1, 6)
                } else {
                    p1.U()
                }
                return
            }
            1 -> {
                p1 as v0.q_2
                p2 as Int
                if (p1.R(p2 and 1, (p2 and 3) != 2)) {
                    val fillRow = androidx.compose.foundation.layout.c_2.d(Modifier, 1f)
                    val val_title = titleState.value as String
                    val val_text = textState.value as CharSequence
                    // A blank or whitespace-only text such as "  " makes this false. It is passed
                    // positionally to r0.w5_2.a further down.
                    val editEnabled = !val_text.isBlank()
                    // Uses a non-short-circuit or, so p1.f runs for both states on every pass.
                    val changedText = p1.f(titleState) or p1.f(textState)
                    // A new ImportDialogBlock (case 0) is built and given to p1.k0 only when
                    // either state changed or p1.O() returns v0.l_2.a. In every other case the
                    // earlier value is reused, which the cast below assumes takes a String.
                    val nextTitleEtc: ((String) -> Unit) = p1.O().let { nextValue ->
                        if (changedText || nextValue == v0.l_2.a) {
                            val newValue = ImportDialogBlock(titleState, textState, 0)

                            p1.k0(newValue)
                            newValue
                        } else {
                            nextValue
                        }
                    } as ((String) -> Unit)
                    // The two StateContentLambda arguments both read textState and differ only by
                    // case 0 and 1. editEnabled goes in the tenth position.
                    r0.w5_2.a(
                        val_title,
                        nextTitleEtc,
                        fillRow,
                        false,
                        null,
                        EmptyContent.textFieldLabel,
                        null,
                        d1.o_2.d(-1096470818, StateContentLambda(textState, 0, 0.toByte()), p1),
                        d1.o_2.d(-1162043250, StateContentLambda(textState, 1, 0.toByte()), p1),
                        editEnabled,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        p1,
                        806879616,
                        12583296,
                        8244664,
                    )
                    // In this case openState is the value behind the overwrite_if_exist checkbox,
                    // not a dialog-visibility flag.
                    ComposeWidgets.checkBoxWithText(
                        a2.r_2.e(Modifier, 10, p1, R.string.overwrite_if_exist, p1),
                        openState,
                        false,
                        0f,
                        null,
                        p1,
                        0,
                        28,
                    )
                } else {
                    p1.U()
                }
                return
            }
            2 -> {
                val title = p1 as String
                val url = p2 as String
                titleState.value = title
                textState.value = url
                // openState is set only after both values are stored, so anything reacting to it
                // sees the title and url already in place.
                openState.value = true

                return
            }
            3 -> {
                p1 as v0.q_2
                p2 as Int
                if (p1.R(p2 and 1, (p2 and 3) != 2)) {
                    // Here titleState must hold a Boolean. True shows textState's string; false
                    // builds a row with the empty-list message and a trailing box.
                    if (titleState.value as Boolean) {
                        r0.b6_2.b(
                            a2.r_2.b(p1, 1780960957, textState, "<get-value>(...)") as String,
                            null, 0L, 0L, null,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 131070,
                        )
                        p1.p(false)
                    } else {
                        p1.Z(1781057956)
                        // row layout node holding the empty-list message
                        val rowPolicy = z.b1_2.a(z.j_2.a, h1.c_2.l, p1, 0)
                        val hashCode = p1.T.hashCode()
                        val localMap = p1.l()
                        val rowModifier = h1.a_2.c(Modifier, p1)
                        val nodeFactory = g2.j_2.b
                        p1.d0()
                        if (p1.S) {
                            p1.k(nodeFactory)
                        } else {
                            p1.n0()
                        }
                        v0.x_2.s(rowPolicy, g2.j_2.f, p1)
                        v0.x_2.s(localMap, g2.j_2.e, p1)
                        val setHash = g2.j_2.g
                        // The o2.u_2.v call runs when p1.S is true or p1.O() differs from the hash
                        // taken above.
                        if (p1.S || p1.O() != hashCode) {
                            o2.u_2.v(hashCode, p1, hashCode, setHash)
                        }
                        v0.x_2.s(rowModifier, g2.j_2.d, p1)
                        r0.b6_2.b(
                            zb.k0_2.E(R.string.item_list_is_empty, p1),
                            null, 0L, 0L, null,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 131070,
                        )
                        p1.p(true)
                        // The trailing box content is a StateContentLambda over openState with
                        // case 24.
                        ComposeUtilKt.trailingBox(null, d1.o_2.d(787719527, StateContentLambda(openState, 24, 0.toByte()), p1), p1, 48)
                        p1.p(false)
                    }
                } else {
                    p1.U()
                }
                return
            }
            4 -> {
                val fileFullPath = p1 as String
                val newFlag = p2 as Boolean
                titleState.value = fileFullPath
                // Unlike cases 2 and 5, textState receives a Boolean here.
                textState.value = newFlag
                openState.value = true

                return
            }
            5 -> {
                val title = p1 as String
                val text = p2 as String
                titleState.value = title
                textState.value = text
                openState.value = true

                return
            }
            else -> {
                // This branch handles every caseIndex outside 0 to 5, negatives included.
                val repoEntity = p1 as RepoEntity
                val errMsg = p2 as String
                titleState.value = repoEntity.repoName
                textState.value = errMsg

                // Both states are filled and the dialog flag set before the import job starts.
                openState.value = true

                // The job is keyed by the repo's name alone. The error message stays only in
                // textState.
                CoroutineCallbacks.launchJob(callback = ImportCallback(repoEntity.repoName, null, 1))

                return
            }
        }
    }
}
