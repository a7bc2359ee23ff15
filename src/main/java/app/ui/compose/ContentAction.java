/*
 * Two-argument callable that obtains a PopAction for the held d.p_2 and passes it as the dismiss
 * action to MenuItemKt.show, together with a ContentSlot built from the state and the enabled
 * flag. A new PopAction is created only when composer.h reports true for the d.p_2 or composer.O()
 * gives v0.l_2.a.
 */
package app.ui.compose;

import app.ui2.ContentSlot;
import app.ui3.MenuItemKt;

public final class ContentAction implements sb.p_2 {
    public final d.p_2 content;
    public final r8.b_2 state;
    public final boolean enabled;
    public final int kind;

    public ContentAction(d.p_2 callback, r8.b_2 state, boolean enabled, int kind) {
        this.kind = kind;
        this.content = callback;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches run the same steps. Kind 0 uses PopAction kind 0, ContentSlot kind 2 and
        // key -1757333664, while any other kind uses PopAction kind 1, ContentSlot kind 3 and key
        // 1608490753.
        switch (this.kind) {
            case 0:
                v0.q_2 composer = (v0.q_2) composerArg;
                int changed = (Integer) changedArg;
                // When composer.R returns false, only composer.U runs and show is not called.
                if (composer.R(1 & changed, (changed & 3) != 2)) {
                    d.p_2 content = this.content;
                    boolean v1 = composer.h(content);
                    Object rememberedValue = composer.O();
                    // A newly built PopAction is handed to k0 and then used; otherwise the value
                    // from O() is reused unchanged.
                    if (v1 || rememberedValue == v0.l_2.a) {
                        sb.a_2 thunk = new PopAction(content, 0);
                        composer.k0(thunk);
                        rememberedValue = thunk;
                    }
                    sb.a_2 onDismissRequest = (sb.a_2) rememberedValue;
                    MenuItemKt.show(null, false, 0, 0, onDismissRequest, d1.o_2.d(-1757333664, new ContentSlot(this.state, this.enabled, 2), composer), composer, 196608, 15);
                } else {
                    composer.U();
                }
                return db.c0_2.a;
            default:
                v0.q_2 composer2 = (v0.q_2) composerArg;
                int changed2 = (Integer) changedArg;
                if (composer2.R(1 & changed2, (changed2 & 3) != 2)) {
                    d.p_2 content2 = this.content;
                    boolean v12 = composer2.h(content2);
                    Object rememberedValue2 = composer2.O();
                    if (v12 || rememberedValue2 == v0.l_2.a) {
                        sb.a_2 thunk2 = new PopAction(content2, 1);
                        composer2.k0(thunk2);
                        rememberedValue2 = thunk2;
                    }
                    sb.a_2 onDismissRequest2 = (sb.a_2) rememberedValue2;
                    MenuItemKt.show(null, false, 0, 0, onDismissRequest2, d1.o_2.d(1608490753, new ContentSlot(this.state, this.enabled, 3), composer2), composer2, 196608, 15);
                } else {
                    composer2.U();
                }
                return db.c0_2.a;
        }
    }
}
