/*
 * Two-argument callback that shows either a caller-supplied placeholder or a button. When
 * placeholder is null, it keeps a kind-1 ActionLambda2 in the slot, built from onValueChange,
 * onClick, label and onError. That lambda becomes the button action, and a ButtonLabel of
 * contentDescription, enabled and durationMillis is its content. Each branch is opened by Z with
 * its own key and closed by p(false).
 */
package app.ui3;

public final class FieldLambda
implements sb.p_2 {

    public final sb.l_2 onValueChange;
    public final sb.a_2 onClick;
    public final String label;
    public final sb.l_2 onError;
    public final boolean enabled;
    public final sb.p_2 placeholder;
    public final String contentDescription;
    public final long durationMillis;

    public FieldLambda(sb.p_2 placeholder,
            sb.l_2 onValueChange, sb.a_2 onClick,
            String label, sb.l_2 onError,
            boolean enabled, String contentDescription, long durationMillis) {
        this.placeholder = placeholder;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.label = label;
        this.onError = onError;
        this.enabled = enabled;
        this.contentDescription = contentDescription;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        v0.q_2 $this$invoke = (v0.q_2) composer;
        int bits = (Integer) changedBits;

        if ($this$invoke.R(bits & 1, (bits & 3) != 2)) {

            if (placeholder == null) {

                $this$invoke.Z(-988644516);

                // f is applied to the first three captures and h to onError. The non-short-circuit
                // | makes all four calls run every time, even once an earlier one has returned
                // true.
                boolean changed =
                        $this$invoke.f(onValueChange) | $this$invoke.f(onClick)
                                | $this$invoke.f(label) | $this$invoke.h(onError);

                Object thunk = $this$invoke.O();

                if (changed || thunk == v0.l_2.a) {

                    // Kind 1 makes ActionLambda2 build its SheetLambda with mode 3 when the button
                    // fires.
                    thunk = new app.ui3.ActionLambda2(onValueChange, onClick, label, onError, 1);

                    $this$invoke.k0(thunk);
                }

                sb.a_2 action = (sb.a_2) thunk;

                String contentDescription = this.contentDescription;
                boolean enabled = this.enabled;
                long durationMillis = this.durationMillis;

                // enabled is passed both to the button and to its ButtonLabel, so the two always
                // get the same value.
                r0.l4_2.h(
                        action,
                        null,
                        enabled,
                        null,
                        null,
                        null,
                        d1.o_2.d(1344680610, new app.ui3.ButtonLabel(contentDescription, enabled, durationMillis, 4), $this$invoke),
                        $this$invoke,
                        805306368,
                        506);

                $this$invoke.p(false);

            } else {

                $this$invoke.Z(-988119283);

                // The placeholder is invoked with this composer and 0 as its second argument, and
                // nothing else is drawn.
                placeholder.invoke($this$invoke, 0);

                $this$invoke.p(false);
            }

        } else {
            // This branch is taken when R returns false, for example bits 2, which passes R(0,
            // false).
            $this$invoke.U();
        }

        return db.c0_2.a;
    }
}
