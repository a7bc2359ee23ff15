/*
 * Two-argument callback whose role is picked by kind. Kind 0 wraps a fresh kind-1 CardLambda,
 * sharing the same viewModel and content, through d1.o_2.d with key 634128073 and hands it to
 * ComposeUtilKt.drawContainer. Kind 1 lays out three pieces: a full-width padded field bound to
 * viewModel's value, a spacer of 15, and a slot built from content via RepoListContent. In both
 * branches U is called instead when R returns false.
 */
package app.ui3;

public final class CardLambda
implements sb.p_2 {

    public final r8.b_2 viewModel;
    public final sb.l_2 content;
    public final int kind;

    public CardLambda(int kind, r8.b_2 viewModel, sb.l_2 content) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        v0.q_2 $this$invoke = (v0.q_2) composer;
        int changed = (Integer) changedBits;

        switch (kind) {

        case 0: {

            // R receives the low bit of changed and whether its low two bits differ from 2. For
            // example, changed 2 yields (0, false) and changed 3 yields (1, true).
            if ($this$invoke.R(changed & 1, (changed & 3) != 2)) {
                // Kind 0 only sets up the nesting. The field and the slot are drawn by the kind-1
                // instance it creates here.
                app.ui3.ComposeUtilKt.drawContainer(
                        d1.o_2.d(
                                634128073,
                                new app.ui3.CardLambda(1, viewModel, content),
                                $this$invoke),
                        $this$invoke,
                        6);

            } else {
                $this$invoke.U();
            }

            return db.c0_2.a;
        }

        default: {

            if ($this$invoke.R(changed & 1, (changed & 3) != 2)) {

                h1.o_2 companion = h1.o_2.c;

                // The modifier first applies c_2.d with fraction 1.0F to the companion, then b_2.k
                // with the theme padding.
                h1.r_2 field = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.c_2.d(companion, 1.0F),
                        theme.DefaultStyle.padding);

                r8.b_2 ref = viewModel;

                // The value is read from viewModel each time this branch runs and is not stored in
                // the slot like the handler is.
                w2.w_2 value =
                        (w2.w_2) ref.get();

                // change handler is rebuilt only when the ref changes
                boolean refChanged = $this$invoke.h(ref);
                // A slot that still holds the v0.l_2.a marker also forces construction, which
                // covers the first pass before anything was stored. ScreenActionLambda is built
                // with mode 10.
                Object onChange = $this$invoke.O();
                if (refChanged || onChange == v0.l_2.a) {
                    onChange = new app.ui2.ScreenActionLambda(ref, 10);
                    $this$invoke.k0(onChange);
                }

                // Only value, the handler and the modifier vary. The remaining arguments are fixed
                // null, false and integer constants, ending with 384, 100663296 and 8126456.
                r0.w5_2.b(
                        value,
                        (sb.l_2) onChange,
                        field,
                        false,
                        null, null, null, null, null,
                        false,
                        null, null, null,
                        false,
                        6, 0,
                        null, null,
                        $this$invoke,
                        384,
                        100663296,
                        8126456);

                z.c_2.c(
                        androidx.compose.foundation.layout.c_2.f(companion, 15),
                        $this$invoke);

                // content reaches drawSlot only inside a RepoListContent of kind 4, wrapped with
                // key 1330931770.
                app.ui3.ComposeUtilKt.drawSlot(
                        null,
                        d1.o_2.d(
                                1330931770,
                                new app.ui2.RepoListContent(4, content),
                                $this$invoke),
                        $this$invoke,
                        48);

            } else {
                $this$invoke.U();
            }

            return db.c0_2.a;
        }
        }
    }
}
