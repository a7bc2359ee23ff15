/*
 * Supplies a composable body whose content is chosen by caseId. Every case except 1 reads
 * visibleState and renders one icon button: a close button that calls onClose when the value is
 * true, or a back button that calls onBack when it is false. Case 1 either hands a loading string
 * to r0.b6_2.b or lays out the empty-list message followed by a row of action buttons. Each
 * icon-button path keeps its click handler through composer.O and composer.k0. It builds a new
 * handler only when a composer.f check reports true or the slot holds v0.l_2.a.
 */
package app.ui2

import com.catpuppyapp.puppygit.play.pro.R
import app.ui3.ComposeUtilKt
import app.ui3.MenuItemKt

/**
 * Callers invoke an instance as a two-argument function with the composer and a changed-bits
 * integer. caseId is a val, so one instance always takes the same branch, and any value outside 0
 * to 13 falls to the else branch. Apart from case 1, instances differ only in the keys passed to
 * composer.Z and the integer given to the handler constructors.
 */
class NavButtonsContent(
    @JvmField val visibleState: v0.y0_2<Boolean>,
    @JvmField val onClose: () -> Unit,
    @JvmField val onBack: () -> Unit,
    @JvmField val caseId: Int
) : Function2<v0.q_2, Int, Unit> {
    /**
     * The unchecked cast applies to onClick, which composer.O returns untyped and which is cast to
     * () -> Unit before it reaches ComposeUtilKt.iconButton. The cast succeeds only while every
     * object stored through composer.k0 on these paths implements () -> Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: v0.q_2, changed: Int) {
        // Cases 0 and 2 to 13, plus the else branch, share one close-or-back shape and differ only
        // in constants, so a layout change to one button has to be repeated in each of them.
        when (caseId) {
            0 -> {
                // The body runs only when composer.R returns true, given the low bit of changed
                // and the test (changed and 3) != 2. For example, changed = 2 passes 0 and false,
                // changed = 0 passes 0 and true, and changed = 7 passes 1 and true. When R returns
                // false, the else branch calls composer.U and builds nothing for this case.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The state is read once, so the branch choice and the handler set up in this
                    // pass rest on the same value.
                    val booleanValue = visibleState.value
                    // This sentinel is compared by identity (===) with whatever composer.O
                    // returns, not by equals.
                    val empty = v0.l_2.a
                    if (booleanValue) {
                        // Each composer.Z call in these branches is closed by composer.p(false) at
                        // the end of the same branch. Any new step belongs between the two calls,
                        // and the two branches use different integer keys.
                        composer.Z(-884804703)
                        // The label and description both come from R.string.close through
                        // zb.k0_2.E, so changing that resource changes both texts.
                        val label = zb.k0_2.E(R.string.close, composer)
                        val icon = ub.a_2.u()
                        val description = zb.k0_2.E(R.string.close, composer)
                        // The non-short-circuit `or` means both composer.f calls run on every
                        // pass. With `||`, the check on visibleState would be skipped whenever the
                        // check on onClose returned true. Both values are checked because the
                        // PageStore built below captures both.
                        val invalid = composer.f(onClose) or composer.f(visibleState)
                        var onClick = composer.O()
                        // A new handler is built when either f check returned true or O returned
                        // the very object v0.l_2.a. On every other pass the object from O is
                        // passed on unchanged.
                        if (invalid || onClick === empty) {
                            // The third PageStore argument is a distinct constant in each case: 0,
                            // 1, 5, 7, 9, 10, 14, 20, 21, 22, 23, 26, 27 and 28 for cases 0 and 2
                            // to 13 and else. Its effect is left to PageStore.
                            onClick = PageStore(onClose, visibleState, 0)
                            // The new handler goes to composer.k0 right after it is built, so a
                            // later pass can get the same object back from composer.O.
                            composer.k0(onClick)
                        }
                        // Only the label, icon, description, onClick and composer vary between
                        // calls. The other arguments are null, false or 0.0f, and the trailing 0,
                        // 0, 4067 are identical across all button calls here.
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    } else {
                        // When visibleState is false, the back button is shown instead, with its
                        // own group key.
                        composer.Z(-884372687)
                        val label = zb.k0_2.E(R.string.back, composer)
                        // The back icon comes from a.a_2.q, while the close branch takes its icon
                        // from ub.a_2.u.
                        val icon = a.a_2.q()
                        val description = zb.k0_2.E(R.string.back, composer)
                        // Only onBack is checked, because the handler built below captures onBack
                        // and a constant but not visibleState.
                        val invalid = composer.f(onBack)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // Cases 0 and 2 to 7 build a NullableActionInvoker with 1, 10, 12, 15,
                            // 21, 22 and 25. Cases 8 to 13 and else switch to IndexedAction with
                            // 0, 1, 2, 4, 8, 16 and 17.
                            onClick = NullableActionInvoker(1, onBack)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
            }

            // In this case a true visibleState selects the loading text rather than a close
            // button, which is the reverse sense of the surrounding cases.
            1 -> {
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    if (visibleState.value) {
                        composer.Z(-1441697410)
                        // The loading string is the first argument; the rest are null, zero or
                        // false defaults ending in 0, 0, 131070. The same argument list is used
                        // for the empty-list text below.
                        r0.b6_2.b(zb.k0_2.E(R.string.loading, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070)
                        composer.p(false)
                    } else {
                        composer.Z(-1441576758)
                        // Inline layout node: the empty-list message followed by the action buttons
                        val measurePolicy = z.b1_2.a(z.j_2.a, h1.c_2.l, composer, 0)
                        // The hash of composer.T is captured here so it can be compared with the
                        // value read from composer.O before o2.u_2.v is called.
                        val keyHash = composer.T.hashCode()
                        val localMap = composer.l()
                        val modifier = h1.a_2.c(h1.o_2.c, composer)
                        val factory = g2.j_2.b
                        // After composer.d0, exactly one of composer.k(factory) or composer.n0()
                        // runs, depending on composer.S.
                        composer.d0()
                        if (composer.S) {
                            composer.k(factory)
                        } else {
                            composer.n0()
                        }
                        // The four values go to v0.x_2.s or o2.u_2.v in a fixed order under the
                        // keys f, e, g and d. Reordering these calls changes the sequence the
                        // composer receives.
                        v0.x_2.s(measurePolicy, g2.j_2.f, composer)
                        v0.x_2.s(localMap, g2.j_2.e, composer)
                        val setKeyHash = g2.j_2.g
                        // The != comparison uses equals, so an earlier boxed Int equal to keyHash
                        // counts as unchanged. For example, with S false and O returning the same
                        // hash as before, o2.u_2.v is skipped, while S true forces the call
                        // whatever O returns.
                        if (composer.S || composer.O() != keyHash) {
                            o2.u_2.v(keyHash, composer, keyHash, setKeyHash)
                        }
                        v0.x_2.s(modifier, g2.j_2.d, composer)
                        // The empty-list text is emitted after the modifier and before
                        // composer.p(true), so it sits inside the node opened by d0.
                        r0.b6_2.b(zb.k0_2.E(R.string.item_list_is_empty, composer), null, 0L, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                        // The p(true) call comes after the text and before buttonRow, so the
                        // button row is not part of the node opened by d0.
                        composer.p(true)
                        // A new ActionButtonsLambda capturing onClose, onBack and 0 is built on
                        // each pass through this branch. It is wrapped by d1.o_2.d with key
                        // 1031337463, and whether it is reused is up to that call. Unlike the
                        // icon-button paths, no composer.O lookup happens here.
                        MenuItemKt.buttonRow(null, d1.o_2.d(1031337463, ActionButtonsLambda(onClose, onBack, 0), composer), composer, 48)
                        // This p(false) closes the branch started by composer.Z(-1441576758).
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
            }

            // Same close-or-back shape as case 0, with its own group keys.
            2 -> {
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val booleanValue = visibleState.value
                    val empty = v0.l_2.a
                    if (booleanValue) {
                        composer.Z(872773992)
                        val label = zb.k0_2.E(R.string.close, composer)
                        val icon = ub.a_2.u()
                        val description = zb.k0_2.E(R.string.close, composer)
                        val invalid = composer.f(onClose) or composer.f(visibleState)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // This case passes 1 to PageStore, where case 0 passed 0.
                            onClick = PageStore(onClose, visibleState, 1)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    } else {
                        composer.Z(873310881)
                        val label = zb.k0_2.E(R.string.back, composer)
                        val icon = a.a_2.q()
                        val description = zb.k0_2.E(R.string.back, composer)
                        val invalid = composer.f(onBack)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // This case passes 10 to NullableActionInvoker.
                            onClick = NullableActionInvoker(10, onBack)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
            }

            // Same shape again; only the group keys and handler constants below differ.
            3 -> {
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val booleanValue = visibleState.value
                    val empty = v0.l_2.a
                    if (booleanValue) {
                        composer.Z(-1721023956)
                        val label = zb.k0_2.E(R.string.close, composer)
                        val icon = ub.a_2.u()
                        val description = zb.k0_2.E(R.string.close, composer)
                        val invalid = composer.f(onClose) or composer.f(visibleState)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // This case passes 5 to PageStore.
                            onClick = PageStore(onClose, visibleState, 5)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    } else {
                        composer.Z(-1720591971)
                        val label = zb.k0_2.E(R.string.back, composer)
                        val icon = a.a_2.q()
                        val description = zb.k0_2.E(R.string.back, composer)
                        val invalid = composer.f(onBack)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // This case passes 12 to NullableActionInvoker.
                            onClick = NullableActionInvoker(12, onBack)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
            }

            // Same shape; the group keys here are 319181371 for close and 319612395 for back.
            4 -> {
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val booleanValue = visibleState.value
                    val empty = v0.l_2.a
                    if (booleanValue) {
                        composer.Z(319181371)
                        val label = zb.k0_2.E(R.string.close, composer)
                        val icon = ub.a_2.u()
                        val description = zb.k0_2.E(R.string.close, composer)
                        val invalid = composer.f(onClose) or composer.f(visibleState)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // This case passes 7 to PageStore.
                            onClick = PageStore(onClose, visibleState, 7)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    } else {
                        composer.Z(319612395)
                        val label = zb.k0_2.E(R.string.back, composer)
                        val icon = a.a_2.q()
                        val description = zb.k0_2.E(R.string.back, composer)
                        val invalid = composer.f(onBack)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // This case passes 15 to NullableActionInvoker.
                            onClick = NullableActionInvoker(15, onBack)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
            }

            // Same shape as the neighbouring cases.
            5 -> {
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val booleanValue = visibleState.value
                    val empty = v0.l_2.a
                    if (booleanValue) {
                        composer.Z(-1635060451)
                        val label = zb.k0_2.E(R.string.close, composer)
                        val icon = ub.a_2.u()
                        val description = zb.k0_2.E(R.string.close, composer)
                        val invalid = composer.f(onClose) or composer.f(visibleState)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // This case passes 9 to PageStore.
                            onClick = PageStore(onClose, visibleState, 9)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    } else {
                        composer.Z(-1634628466)
                        val label = zb.k0_2.E(R.string.back, composer)
                        val icon = a.a_2.q()
                        val description = zb.k0_2.E(R.string.back, composer)
                        val invalid = composer.f(onBack)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // This case passes 21 to NullableActionInvoker.
                            onClick = NullableActionInvoker(21, onBack)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
            }

            // Same shape, with positive group keys in both branches.
            6 -> {
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val booleanValue = visibleState.value
                    val empty = v0.l_2.a
                    if (booleanValue) {
                        composer.Z(151655468)
                        val label = zb.k0_2.E(R.string.close, composer)
                        val icon = ub.a_2.u()
                        val description = zb.k0_2.E(R.string.close, composer)
                        val invalid = composer.f(onClose) or composer.f(visibleState)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // This case passes 10 to PageStore.
                            onClick = PageStore(onClose, visibleState, 10)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    } else {
                        composer.Z(152087577)
                        val label = zb.k0_2.E(R.string.back, composer)
                        val icon = a.a_2.q()
                        val description = zb.k0_2.E(R.string.back, composer)
                        val invalid = composer.f(onBack)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // This case passes 22 to NullableActionInvoker.
                            onClick = NullableActionInvoker(22, onBack)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
            }

            // This is the last case whose back branch builds a NullableActionInvoker.
            7 -> {
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val booleanValue = visibleState.value
                    val empty = v0.l_2.a
                    if (booleanValue) {
                        composer.Z(1654121171)
                        val label = zb.k0_2.E(R.string.close, composer)
                        val icon = ub.a_2.u()
                        val description = zb.k0_2.E(R.string.close, composer)
                        val invalid = composer.f(onClose) or composer.f(visibleState)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // This case passes 14 to PageStore.
                            onClick = PageStore(onClose, visibleState, 14)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    } else {
                        composer.Z(1654597517)
                        val label = zb.k0_2.E(R.string.back, composer)
                        val icon = a.a_2.q()
                        val description = zb.k0_2.E(R.string.back, composer)
                        val invalid = composer.f(onBack)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // This case passes 25 to NullableActionInvoker.
                            onClick = NullableActionInvoker(25, onBack)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
            }

            // From here on, the back branch builds an IndexedAction instead of a
            // NullableActionInvoker; the close branch is unchanged in form.
            8 -> {
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val booleanValue = visibleState.value
                    val empty = v0.l_2.a
                    if (booleanValue) {
                        composer.Z(1602190652)
                        val label = zb.k0_2.E(R.string.close, composer)
                        val icon = ub.a_2.u()
                        val description = zb.k0_2.E(R.string.close, composer)
                        val invalid = composer.f(onClose) or composer.f(visibleState)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // This case passes 20 to PageStore.
                            onClick = PageStore(onClose, visibleState, 20)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    } else {
                        composer.Z(1602645701)
                        val label = zb.k0_2.E(R.string.back, composer)
                        val icon = a.a_2.q()
                        val description = zb.k0_2.E(R.string.back, composer)
                        val invalid = composer.f(onBack)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // IndexedAction receives 0 and onBack. The cast at the iconButton call
                            // still requires it to implement () -> Unit.
                            onClick = IndexedAction(0, onBack)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
            }

            // Same shape as case 8, differing only in constants.
            9 -> {
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val booleanValue = visibleState.value
                    val empty = v0.l_2.a
                    if (booleanValue) {
                        composer.Z(-453610978)
                        val label = zb.k0_2.E(R.string.close, composer)
                        val icon = ub.a_2.u()
                        val description = zb.k0_2.E(R.string.close, composer)
                        val invalid = composer.f(onClose) or composer.f(visibleState)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // This case passes 21 to PageStore.
                            onClick = PageStore(onClose, visibleState, 21)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    } else {
                        composer.Z(-453178001)
                        val label = zb.k0_2.E(R.string.back, composer)
                        val icon = a.a_2.q()
                        val description = zb.k0_2.E(R.string.back, composer)
                        val invalid = composer.f(onBack)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // IndexedAction receives 1 here.
                            onClick = IndexedAction(1, onBack)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
            }

            // Same shape; the group keys differ from case 9's.
            10 -> {
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val booleanValue = visibleState.value
                    val empty = v0.l_2.a
                    if (booleanValue) {
                        composer.Z(-982638328)
                        val label = zb.k0_2.E(R.string.close, composer)
                        val icon = ub.a_2.u()
                        val description = zb.k0_2.E(R.string.close, composer)
                        val invalid = composer.f(onClose) or composer.f(visibleState)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // This case passes 22 to PageStore.
                            onClick = PageStore(onClose, visibleState, 22)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    } else {
                        composer.Z(-982206343)
                        val label = zb.k0_2.E(R.string.back, composer)
                        val icon = a.a_2.q()
                        val description = zb.k0_2.E(R.string.back, composer)
                        val invalid = composer.f(onBack)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // IndexedAction receives 2 here.
                            onClick = IndexedAction(2, onBack)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
            }

            // Same shape with its own keys.
            11 -> {
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val booleanValue = visibleState.value
                    val empty = v0.l_2.a
                    if (booleanValue) {
                        composer.Z(-523406196)
                        val label = zb.k0_2.E(R.string.close, composer)
                        val icon = ub.a_2.u()
                        val description = zb.k0_2.E(R.string.close, composer)
                        val invalid = composer.f(onClose) or composer.f(visibleState)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // This case passes 23 to PageStore.
                            onClick = PageStore(onClose, visibleState, 23)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    } else {
                        composer.Z(-522973219)
                        val label = zb.k0_2.E(R.string.back, composer)
                        val icon = a.a_2.q()
                        val description = zb.k0_2.E(R.string.back, composer)
                        val invalid = composer.f(onBack)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // IndexedAction receives 4 here.
                            onClick = IndexedAction(4, onBack)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
            }

            // Same shape with its own keys.
            12 -> {
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val booleanValue = visibleState.value
                    val empty = v0.l_2.a
                    if (booleanValue) {
                        composer.Z(-1916685908)
                        val label = zb.k0_2.E(R.string.close, composer)
                        val icon = ub.a_2.u()
                        val description = zb.k0_2.E(R.string.close, composer)
                        val invalid = composer.f(onClose) or composer.f(visibleState)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // This case passes 26 to PageStore.
                            onClick = PageStore(onClose, visibleState, 26)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    } else {
                        composer.Z(-1916252931)
                        val label = zb.k0_2.E(R.string.back, composer)
                        val icon = a.a_2.q()
                        val description = zb.k0_2.E(R.string.back, composer)
                        val invalid = composer.f(onBack)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // IndexedAction receives 8 here.
                            onClick = IndexedAction(8, onBack)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
            }

            // Same shape with its own keys.
            13 -> {
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val booleanValue = visibleState.value
                    val empty = v0.l_2.a
                    if (booleanValue) {
                        composer.Z(1546259820)
                        val label = zb.k0_2.E(R.string.close, composer)
                        val icon = ub.a_2.u()
                        val description = zb.k0_2.E(R.string.close, composer)
                        val invalid = composer.f(onClose) or composer.f(visibleState)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // This case passes 27 to PageStore.
                            onClick = PageStore(onClose, visibleState, 27)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    } else {
                        composer.Z(1546692797)
                        val label = zb.k0_2.E(R.string.back, composer)
                        val icon = a.a_2.q()
                        val description = zb.k0_2.E(R.string.back, composer)
                        val invalid = composer.f(onBack)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // IndexedAction receives 16 here.
                            onClick = IndexedAction(16, onBack)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
            }

            else -> {
                // The else branch covers caseId 14 and every other value not matched above,
                // including negative numbers. All of them render the same close-or-back button
                // with the constants below.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val booleanValue = visibleState.value
                    val empty = v0.l_2.a
                    if (booleanValue) {
                        composer.Z(1481127730)
                        val label = zb.k0_2.E(R.string.close, composer)
                        val icon = ub.a_2.u()
                        val description = zb.k0_2.E(R.string.close, composer)
                        val invalid = composer.f(onClose) or composer.f(visibleState)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // The else branch passes 28 to PageStore, so every caseId outside 0 to
                            // 13 shares this handler constant.
                            onClick = PageStore(onClose, visibleState, 28)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    } else {
                        composer.Z(1481582748)
                        val label = zb.k0_2.E(R.string.back, composer)
                        val icon = a.a_2.q()
                        val description = zb.k0_2.E(R.string.back, composer)
                        val invalid = composer.f(onBack)
                        var onClick = composer.O()
                        if (invalid || onClick === empty) {
                            // IndexedAction receives 17 for every caseId that reaches the else
                            // branch.
                            onClick = IndexedAction(17, onBack)
                            composer.k0(onClick)
                        }
                        ComposeUtilKt.iconButton(null, null, label, icon, description, false, null, false, null, null, 0.0f, null, onClick as () -> Unit, composer,
                            0, 0, 4067)
                        composer.p(false)
                    }
                } else {
                    // As in the other cases, a false result from composer.R leads only to
                    // composer.U, and no handler is built or read.
                    composer.U()
                }
            }
        }
    }
}
