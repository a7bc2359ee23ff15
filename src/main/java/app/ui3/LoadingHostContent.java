/*
 * While visible is true, emits either the given content, invoked with the composer and 0, or a
 * default button whose label is a ButtonLabel built from timeoutMillis and text. When visible is
 * false, only a Z/p pair runs.
 */
package app.ui3;

public final class LoadingHostContent implements sb.p_2 {
    public final boolean visible;
    public final sb.p_2 content;
    public final sb.a_2 onClick;
    public final String text;
    public final long timeoutMillis;

    public LoadingHostContent(boolean visible, sb.p_2 content, sb.a_2 onClick, String text, long timeoutMillis) {
        this.visible = visible;
        this.content = content;
        this.onClick = onClick;
        this.text = text;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        v0.q_2 composer = (v0.q_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            if (this.visible) {
                composer.Z(1087147020);
                final sb.p_2 content = this.content;
                if (content != null) {
                    composer.Z(1087178485);
                    content.invoke(composer, 0);
                    composer.p(false);
                } else {
                    composer.Z(1087244608);
                    final d1.i_2 label = d1.o_2.d(2017348659, new ButtonLabel(1, timeoutMillis, this.text), composer);
                    // onClick is passed as stored, without the O/k0 caching that
                    // ConditionalHostContent applies, and the third argument is fixed at false
                    // rather than taken from a field.
                    r0.l4_2.h(this.onClick, null, false, null, null, null, label, composer, 805306368, 510);
                    composer.p(false);
                }
            } else {
                composer.Z(1084838667);
            }
            composer.p(false);
        } else {
            composer.U();
        }
        return db.c0_2.a;
    }
}
