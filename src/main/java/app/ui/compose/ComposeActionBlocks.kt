/*
 * Implements one two-argument function whose integer kind, fixed at construction, picks one of
 * many unrelated small bodies in a single when. Kinds 0 to 2 compare or test BitmaskValue and
 * IndexStringPart values, and kinds 3 to 5 produce strings. Every higher kind, and the else
 * branch, treats arg1 as a v0.q_2 composer and arg2 as an Int mask. In those branches the result
 * of composer.R decides whether a text, title, note or row call runs or composer.U is called
 * instead, and Unit is returned. Kinds 19 and else emit nothing on either path. Passing arguments
 * of the wrong type for a kind fails at that branch's first cast.
 */
package app.ui.compose

import app.model.BitmaskValue
import app.res.StringResources
import app.index.IndexStringPart
import app.ui3.ComposableLambdas
import app.ui3.ComposeUtilKt
import app.ui3.DialogDisplay
import theme.TextColors
import app.components.DialogHelper
import com.catpuppyapp.puppygit.play.pro.R
import fn.TwoArgFunction

// Shared body of several small blocks; [kind] selects which one runs.
class ComposeActionBlocks(val kind: Int) : TwoArgFunction {
    /**
     * Each branch casts its own arguments, so the caller must pair every kind with the types that
     * branch expects. Kind 0 returns a Boolean, kind 1 a Boolean, kind 2 an Int and kind 3 a
     * String. Kinds 4 and 5 return arg2 as is, and all remaining kinds return Unit.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (kind) {
            // Membership is tested by id, not by equality. With arg1 holding items of id 3 and 7
            // and arg2 of id 7, indexOfFirst gives 1 and the result is true. An empty list gives
            // -1 and so false.
            0 -> (arg1 as List<BitmaskValue>).indexOfFirst { it.id == (arg2 as BitmaskValue).id } != -1
            // The same id test applied to a single pair, so two values with equal id match even
            // when their names differ.
            1 -> (arg1 as BitmaskValue).id == (arg2 as BitmaskValue).id
            // Orders parts by start alone. Starts 5 and 9 give a negative result and equal starts
            // give 0, which makes this branch usable as a comparator for sorting parts by
            // position.
            2 -> compareValuesBy(arg1 as IndexStringPart, arg2 as IndexStringPart) { it.start }
            // arg1 is ignored here. A null value and a null name both fall back to the empty
            // string.
            3 -> (arg2 as BitmaskValue?)?.name ?: ""
            // Kinds 4 and 5 ignore arg1 and return arg2 unchanged. A null or non-String arg2 fails
            // the non-null cast.
            4 -> arg2 as String
            5 -> arg2 as String
            6 -> {
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                // The two values handed to R come from the low bits of the mask. changed = 3
                // passes 1 and true, changed = 2 passes 0 and false, and changed = 0 passes 0 and
                // true. The text call runs only when R returns true; otherwise U runs.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The clone string is resolved through the composer before the call. All other
                    // arguments, including the trailing 131070, are the same constants repeated by
                    // every DialogHelper.text call in this class.
                    DialogHelper.text(StringResources.string(R.string.clone, composer), null, 0L, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                // The composer branches yield no value, so Unit comes back whichever path ran.
                Unit
            }
            7 -> {
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    DialogHelper.text(StringResources.string(R.string.import_str, composer), null, 0L, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                Unit
            }
            8 -> {
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Unlike the DialogHelper kinds, this branch appends a colon to the resolved
                    // text before noteText receives it. The call passes 0L and the flags 0, 2.
                    ComposeUtilKt.noteText(
                        "${StringResources.string(R.string.select_target_repo, composer)}:",
                        0L, composer, 0, 2
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            9 -> {
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // This call has the same shape as kind 8 but adds no colon.
                    ComposeUtilKt.noteText(
                        StringResources.string(R.string.apply_patch_check_note, composer),
                        0L, composer, 0, 2
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            10 -> {
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Kinds 10, 11, 15 and 16 have identical bodies, as do kinds 12, 13, 17 and
                    // 18. Each kind keeps its own branch, so editing one label leaves its twins
                    // unchanged.
                    DialogHelper.text(StringResources.string(R.string.username, composer), null, 0L, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                Unit
            }
            11 -> {
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    DialogHelper.text(StringResources.string(R.string.username, composer), null, 0L, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                Unit
            }
            12 -> {
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    DialogHelper.text(StringResources.string(R.string.email, composer), null, 0L, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                Unit
            }
            13 -> {
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    DialogHelper.text(StringResources.string(R.string.email, composer), null, 0L, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                Unit
            }
            14 -> {
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Kind 14 goes through DialogDisplay.title instead of DialogHelper.text,
                    // passing only the string, the composer and 0.
                    DialogDisplay.title(StringResources.string(R.string.user_info, composer), composer, 0)
                } else {
                    composer.U()
                }
                Unit
            }
            15 -> {
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    DialogHelper.text(StringResources.string(R.string.username, composer), null, 0L, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                Unit
            }
            16 -> {
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    DialogHelper.text(StringResources.string(R.string.username, composer), null, 0L, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                Unit
            }
            17 -> {
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    DialogHelper.text(StringResources.string(R.string.email, composer), null, 0L, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                Unit
            }
            18 -> {
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    DialogHelper.text(StringResources.string(R.string.email, composer), null, 0L, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                Unit
            }
            19 -> {
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                // Only the negated R test remains here. U runs when R returns false, and otherwise
                // the branch returns directly without emitting anything.
                if (!composer.R(changed and 1, (changed and 3) != 2)) {
                    composer.U()
                }
                Unit
            }
            20 -> {
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    DialogHelper.text(StringResources.string(R.string.target, composer), null, 0L, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                Unit
            }
            21 -> {
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Kinds 20 to 22 repeat the kind 6 pattern, each with its own string resource.
                    DialogHelper.text(StringResources.string(R.string.hash_branch_tag, composer), null, 0L, 0L, null,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                Unit
            }
            22 -> {
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    DialogHelper.text(StringResources.string(R.string.branch_name, composer), null, 0L, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                Unit
            }
            23 -> {
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Row layout node holding the note text
                    val rowPolicy = z.b1_2.a(z.j_2.a, h1.c_2.l, composer, 0)
                    // Kinds 23 to 25 build the row through the same fixed sequence of calls. They
                    // differ only in the note string and its colour and flag arguments, so any
                    // change to the sequence has to be made in all three.
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifier = h1.a_2.c(h1.o_2.c, composer)
                    val constructor = g2.j_2.b
                    composer.d0()
                    // Whether k(constructor) or n0 runs depends on S. Either way it comes after d0
                    // and before the x_2.s calls that pass the row policy, the local map and the
                    // modifier with their g2.j_2 keys.
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    v0.x_2.s(rowPolicy, g2.j_2.f, composer)
                    v0.x_2.s(localMap, g2.j_2.e, composer)
                    val setKeyHash = g2.j_2.g
                    // o2.u_2.v is called only when S is true or O() differs from the hash of
                    // composer.T. If O() already equals keyHash and S is false, the call is
                    // skipped.
                    if (composer.S || composer.O() != keyHash) {
                        o2.u_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    v0.x_2.s(modifier, g2.j_2.d, composer)
                    // Kinds 23 and 25 pass TextColors.textActive() with the flags 0, 0. Kind 24
                    // passes 0L with the flags 0, 2, the same arguments as the plain notes of
                    // kinds 8 and 9.
                    ComposeUtilKt.noteText(
                        StringResources.string(R.string.will_overwrite_if_branch_already_exists, composer),
                        TextColors.textActive(), composer, 0, 0
                    )
                    // p(true) runs only on the path that called d0, after the note has been
                    // emitted.
                    composer.p(true)
                } else {
                    composer.U()
                }
                Unit
            }
            24 -> {
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Row layout node holding the note text
                    val rowPolicy = z.b1_2.a(z.j_2.a, h1.c_2.l, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifier = h1.a_2.c(h1.o_2.c, composer)
                    val constructor = g2.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    v0.x_2.s(rowPolicy, g2.j_2.f, composer)
                    v0.x_2.s(localMap, g2.j_2.e, composer)
                    val setKeyHash = g2.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        o2.u_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    v0.x_2.s(modifier, g2.j_2.d, composer)
                    ComposeUtilKt.noteText(
                        StringResources.string(R.string.wont_checkout_only_create_branch, composer),
                        0L, composer, 0, 2
                    )
                    composer.p(true)
                } else {
                    composer.U()
                }
                Unit
            }
            25 -> {
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Row layout node holding the note text
                    val rowPolicy = z.b1_2.a(z.j_2.a, h1.c_2.l, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifier = h1.a_2.c(h1.o_2.c, composer)
                    val constructor = g2.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    v0.x_2.s(rowPolicy, g2.j_2.f, composer)
                    v0.x_2.s(localMap, g2.j_2.e, composer)
                    val setKeyHash = g2.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        o2.u_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    v0.x_2.s(modifier, g2.j_2.d, composer)
                    // This branch uses the same row sequence as kind 23, with the force-checkout
                    // warning in the active colour.
                    ComposeUtilKt.noteText(
                        StringResources.string(R.string.warn_force_checkout_will_overwrite_uncommitted_changes, composer),
                        TextColors.textActive(), composer, 0, 0
                    )
                    composer.p(true)
                } else {
                    composer.U()
                }
                Unit
            }
            26 -> {
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Shows the master-password clearing confirmation text, with the same call
                    // shape as kind 6.
                    DialogHelper.text(StringResources.string(R.string.clear_master_password_confirm, composer), null,
                        0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                Unit
            }
            27 -> {
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Kind 27 hands the prebuilt lambda25 to showContent with the flag 6 instead
                    // of issuing a text call itself.
                    ComposeUtilKt.showContent(
                        ComposableLambdas.lambda25,
                        composer,
                        6
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            28 -> {
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Kind 28 passes a null first argument, lambda26 and the flag 48 to
                    // showContentWithModifier.
                    ComposeUtilKt.showContentWithModifier(
                        null,
                        ComposableLambdas.lambda26,
                        composer,
                        48
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            else -> {
                val composer = arg1 as v0.q_2
                val changed = arg2 as Int
                // Every kind outside 0 to 28, negative values included, ends up here and behaves
                // like kind 19.
                if (!composer.R(changed and 1, (changed and 3) != 2)) {
                    composer.U()
                }
                Unit
            }
        }
    }
}
