package app.ui3;

import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import theme.LayoutTokens;

/**
 * Kinds 0 and 1 render the string that content returns for value and differ only in
 * LayoutTokens.layoutSmall versus layoutLarge. Other kinds hand the element to the channel's
 * onUndeliveredElement (content).
 */
public final class ChannelLambda implements sb.q_2 {
    public final int kind;
    public final sb.l_2 content;
    public final Object value;

    public ChannelLambda(sb.l_2 content, int kind, Object value) {
        this.kind = kind;
        this.content = content;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                v0.q_2 composer = (v0.q_2) arg1;
                int changed = (Integer) arg2;
                // Mask 0x11 tests bits 0 and 4. For example, changed 16 gives false, while 0, 1
                // and 17 give true. arg0 is unused here.
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // The cast throws ClassCastException if content returns a non-String; a null
                    // return passes.
                    r0.b6_2.b((String) this.content.invoke(this.value), null, 0L, LayoutTokens.layoutSmall, null, null, null, 0L, null, 0L, 2,
                            false, 1, 0, null, composer, 3072, 3120, 120822);
                } else {
                    composer.U();
                }
                return db.c0_2.a;
            }
            case 1: {
                v0.q_2 composer = (v0.q_2) arg1;
                int changed = (Integer) arg2;
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    r0.b6_2.b((String) this.content.invoke(this.value), null, 0L, LayoutTokens.layoutLarge, null, null, null, 0L, null, 0L, 2,
                            false, 1, 0, null, composer, 3072, 3120, 120822);
                } else {
                    composer.U();
                }
                return db.c0_2.a;
            }
            default: {
                // Here arg0 is the Throwable and arg2 the coroutine context, unlike the composer and
                // changed layout of kinds 0 and 1.
                Throwable error = (Throwable) arg0;
                kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) arg2;
                OnUndeliveredElementKt.callUndeliveredElement((kotlin.jvm.functions.Function1) this.content, this.value, context);
                return db.c0_2.a;
            }
        }
    }
}
