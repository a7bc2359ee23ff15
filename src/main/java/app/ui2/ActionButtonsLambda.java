/*
 * Implements a two-argument callback whose behavior is picked by the integer id given at
 * construction, with six numbered cases and a default. Each case casts the first argument to
 * v0.q_2, and most cases also cast the second to Integer. The two captured thunks are then used to
 * call into ComposeUtilKt, MenuItemKt, r0.l4_2.h or r0.b6_2.b. Invoker objects built from the
 * thunks are stored on the composer and rebuilt only when composer.f returns true for a thunk or
 * the stored slot holds v0.l_2.a. Every case returns db.c0_2.a.
 */
package app.ui2;

import com.catpuppyapp.puppygit.play.pro.R;

import app.callbacks.ActionCallback;
import app.ui.compose.CompareCallback;
import app.ui3.ComposableLambdas;
import app.ui3.ComposeUtilKt;
import app.ui3.MenuItemKt;

public final class ActionButtonsLambda implements sb.p_2 {
    /**
     * Selects the branch in invoke: values 0 to 5 have their own cases, and any other value runs
     * the default text branch.
     */
    public final int id;
    /**
     * First captured thunk, whose role depends on id: it is the fetch button's action in case 0
     * and the Boolean test for showing text in the default case.
     */
    public final sb.a_2 onFetch;
    /**
     * Second captured thunk; invoke casts its result, so it must return a Boolean in case 1 and a
     * String in the default case.
     */
    public final sb.a_2 onCreate;

    /**
     * Stores both thunks and the id exactly as given, with no null checks.
     */
    public ActionButtonsLambda(sb.a_2 thunk, sb.a_2 thunk2, int i) {
        this.id = i;
        this.onFetch = thunk;
        this.onCreate = thunk2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                v0.q_2 composer = (v0.q_2) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // The body runs only when composer.R returns true for bit 0 of the int and for
                // whether its low two bits differ from 2. For example, 3 gives (1, true) and 2
                // gives (0, false). Otherwise only composer.U() is called.
                if (composer.R(iIntValue & 1, (iIntValue & 3) != 2)) {
                    u1.f_2 imageVectorFetchIcon = y1.c_2.p();
                    String strResolveString = zb.k0_2.E(R.string.fetch, composer);
                    boolean zChanged = composer.f(this.onFetch);
                    Object objRememberedValue = composer.O();
                    // A new invoker is built and written back with k0 only when
                    // composer.f(onFetch) returned true or the slot still holds the sentinel
                    // v0.l_2.a. Later calls with the same thunk reuse the stored object instead of
                    // allocating.
                    if (zChanged || objRememberedValue == v0.l_2.a) {
                        objRememberedValue = new NullableActionInvoker(4, this.onFetch);
                        composer.k0(objRememberedValue);
                    }
                    // The fetch button gets only its label, icon and stored invoker; every other
                    // parameter is passed as null, false or zero.
                    ComposeUtilKt.actionButton(null, null, strResolveString, imageVectorFetchIcon, null, false, null, false, null, null, 0.0f, null, (sb.a_2) objRememberedValue, composer, 0, 0, 4083);
                    u1.f_2 imageVectorCreateIcon = zb.k0_2.o();
                    String strResolveString2 = zb.k0_2.E(R.string.create, composer);
                    // The create button repeats the store-or-reuse step on its own slot, keyed
                    // only on onCreate, so a change to onFetch does not rebuild this invoker.
                    boolean zChanged2 = composer.f(this.onCreate);
                    Object objRememberedValue2 = composer.O();
                    if (zChanged2 || objRememberedValue2 == v0.l_2.a) {
                        objRememberedValue2 = new NullableActionInvoker(5, this.onCreate);
                        composer.k0(objRememberedValue2);
                    }
                    ComposeUtilKt.actionButton(null, null, strResolveString2, imageVectorCreateIcon, null, false, null, false, null, null, 0.0f, null, (sb.a_2) objRememberedValue2, composer, 0, 0, 4083);
                } else {
                    composer.U();
                }
                return db.c0_2.a;
            }
            case 1: {
                v0.q_2 composer2 = (v0.q_2) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer2.R(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    boolean zChanged3 = composer2.f(this.onFetch);
                    Object objRememberedValue3 = composer2.O();
                    if (zChanged3 || objRememberedValue3 == v0.l_2.a) {
                        objRememberedValue3 = new CompareCallback(25, this.onFetch);
                        composer2.k0(objRememberedValue3);
                    }
                    // The enabled flag comes from invoking onCreate on every pass through this
                    // branch, so onCreate must return a Boolean; onFetch only feeds the stored
                    // CompareCallback.
                    r0.l4_2.h((sb.a_2) objRememberedValue3, null, ((Boolean) this.onCreate.invoke()).booleanValue(), null, null, null, ComposableLambdas.enabledButtonContent, composer2, 805306368, 506);
                } else {
                    composer2.U();
                }
                return db.c0_2.a;
            }
            case 2: {
                v0.q_2 composer3 = (v0.q_2) obj;
                // Cases 2 and 5 neither read the second argument nor call composer.R; the value
                // from v0.x_2.v(1) is passed on as the last argument.
                int iCompositeKey = v0.x_2.v(1);
                MenuItemKt.MenuItemRow(this.onFetch, this.onCreate, composer3, iCompositeKey);
                return db.c0_2.a;
            }
            case 3: {
                v0.q_2 composer4 = (v0.q_2) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                if (composer4.R(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    // Both checks use the non-short-circuit |, so composer.f runs on each thunk
                    // even when the first returns true. The ActionCallback holding both thunks is
                    // rebuilt if either check is true.
                    boolean zChanged4 = composer4.f(this.onFetch) | composer4.f(this.onCreate);
                    Object objRememberedValue4 = composer4.O();
                    if (zChanged4 || objRememberedValue4 == v0.l_2.a) {
                        objRememberedValue4 = new ActionCallback(this.onFetch, this.onCreate, 6);
                        composer4.k0(objRememberedValue4);
                    }
                    r0.l4_2.h((sb.a_2) objRememberedValue4, null, false, null, null, null, ComposableLambdas.firstActionButtonContent, composer4, 805306368, 510);
                } else {
                    composer4.U();
                }
                return db.c0_2.a;
            }
            case 4: {
                v0.q_2 composer5 = (v0.q_2) obj;
                int iIntValue5 = ((Integer) obj2).intValue();
                if (composer5.R(iIntValue5 & 1, (iIntValue5 & 3) != 2)) {
                    boolean zChanged5 = composer5.f(this.onFetch) | composer5.f(this.onCreate);
                    Object objRememberedValue5 = composer5.O();
                    if (zChanged5 || objRememberedValue5 == v0.l_2.a) {
                        // Same as case 3 apart from the ActionCallback code and the content
                        // passed, so the two buttons follow one pattern but keep separate stored
                        // invokers.
                        objRememberedValue5 = new ActionCallback(this.onFetch, this.onCreate, 8);
                        composer5.k0(objRememberedValue5);
                    }
                    r0.l4_2.h((sb.a_2) objRememberedValue5, null, false, null, null, null, ComposableLambdas.secondActionButtonContent, composer5, 805306368, 510);
                } else {
                    composer5.U();
                }
                return db.c0_2.a;
            }
            case 5: {
                v0.q_2 composer6 = (v0.q_2) obj;
                int iCompositeKey2 = v0.x_2.v(1);
                ComposeUtilKt.contentRow(this.onFetch, this.onCreate, composer6, iCompositeKey2);
                return db.c0_2.a;
            }
            default: {
                v0.q_2 composer7 = (v0.q_2) obj;
                int iIntValue7 = ((Integer) obj2).intValue();
                if (composer7.R(iIntValue7 & 1, (iIntValue7 & 3) != 2)) {
                    // Text is shown only while the first callback reports true
                    if (((Boolean) this.onFetch.invoke()).booleanValue()) {
                        // Each branch makes exactly one Z call with its own key, so one Z call
                        // precedes the shared p(false) below on either path.
                        composer7.Z(674244797);
                        h1.r_2 modifier = androidx.compose.foundation.layout.c_2.d(h1.o_2.c, 1.0F);
                        // onCreate must return a String here, because its result is cast before
                        // being passed as the first argument.
                        r0.b6_2.b((String) this.onCreate.invoke(), modifier, ((r0.r0_2) composer7.j(r0.t0_2.a)).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 48, 0, 131064);
                    } else {
                        composer7.Z(670842826);
                    }
                    composer7.p(false);
                } else {
                    composer7.U();
                }
                return db.c0_2.a;
            }
        }
    }

    public ActionButtonsLambda(sb.a_2 thunk, sb.a_2 thunk2, int i, int id) {
        this.id = id;
        this.onFetch = thunk;
        this.onCreate = thunk2;
    }
}
