/*
 * While visible is true, shows either the caller-supplied content or a default button. A non-null
 * content is invoked with the composer and 0 and replaces the button entirely. With null content,
 * the button is built from onDismiss and enabled, with a ButtonLabel made from label, enabled and
 * timeoutMillis.
 */
package app.ui3;

public final class ConditionalHostContent implements sb.p_2 {
    public final sb.a_2 onDismiss;
    public final sb.p_2 content;
    public final boolean enabled;
    public final String label;
    public final long timeoutMillis;
    public final boolean visible;

    public ConditionalHostContent(boolean visible, sb.p_2 content, sb.a_2 onDismiss, boolean enabled, String label, long timeoutMillis) {
        this.visible = visible;
        this.content = content;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.label = label;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        v0.q_2 composer = (v0.q_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            if (this.visible) {
                composer.Z(-299168288);
                final sb.p_2 content = this.content;
                if (content != null) {
                    composer.Z(-299146309);
                    content.invoke(composer, 0);
                    composer.p(false);
                } else {
                    composer.Z(-299078419);
                    final sb.a_2 onDismiss = this.onDismiss;
                    boolean dismissChanged = composer.f(onDismiss);
                    Object remembered = composer.O();
                    // The ActionDispatcher around onDismiss is rebuilt and handed to k0 only when
                    // f(onDismiss) returns true or O returns v0.l_2.a, so an unchanged onDismiss
                    // keeps the same click object.
                    if (dismissChanged || remembered == v0.l_2.a) {
                        remembered = new ActionDispatcher(12, onDismiss);
                        composer.k0(remembered);
                    }
                    sb.a_2 onClick = (sb.a_2) remembered;
                    final String label = this.label;
                    final boolean enabled = this.enabled;
                    final long timeoutMillis = this.timeoutMillis;
                    // Unlike LoadingHostContent, this passes the enabled field as the third
                    // argument instead of a fixed false.
                    r0.l4_2.h(onClick, null, enabled, null, null, null,
                            d1.o_2.d(748750641, new ButtonLabel(label, enabled, timeoutMillis, 1), composer),
                            composer, 805306368, 506);
                    composer.p(false);
                }
            } else {
                // When hidden, only this Z and the shared p(false) run; every path pairs each Z
                // with one p(false).
                composer.Z(-301954227);
            }
            composer.p(false);
        } else {
            composer.U();
        }
        return db.c0_2.a;
    }
}
