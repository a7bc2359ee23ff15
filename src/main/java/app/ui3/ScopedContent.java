/*
 * Makes one of three calls, chosen by the constructor that built the instance. A modifier first
 * selects kind 0 (ComposeUtilKt.EnabledContent), and a String title selects kind 1
 * (ComposeUtilKt.ListSection). A d1.i_2 first selects kind 2, which invokes that lambda itself
 * with name, flag, the composer and bits taken from flags. The name and content fields are typed
 * Object, so the casts in invoke depend on kind matching the constructor that set them.
 */
package app.ui3;

import java.util.List;

public final class ScopedContent implements sb.p_2 {
    public final int kind;
    public final Object content;
    public final Object name;
    public final boolean flag;
    public final int flags;

    public ScopedContent(h1.r_2 name, boolean flag, d1.i_2 content, int flags) {
        this.kind = 0;
        this.name = name;
        this.flag = flag;
        this.content = content;
        this.flags = flags;
    }

    public ScopedContent(String name, List content, boolean flag, int flags) {
        this.kind = 1;
        this.name = name;
        this.content = content;
        this.flag = flag;
        this.flags = flags;
    }

    public ScopedContent(d1.i_2 content, Object name, boolean flag, int flags) {
        this.kind = 2;
        this.content = content;
        this.name = name;
        this.flag = flag;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                h1.r_2 modifier = (h1.r_2) this.name;
                d1.i_2 composableLambda = (d1.i_2) this.content;
                v0.q_2 composer = (v0.q_2) composerArg;
                ((Integer) changedArg).getClass();
                // Kinds 0 and 1 cast-check the changed value and ignore it, setting bit 0 of flags
                // before v0.x_2.v instead; they then break to the shared return below.
                int updatedFlags = v0.x_2.v(this.flags | 1);
                ComposeUtilKt.EnabledContent(modifier, this.flag, composableLambda, composer, updatedFlags);
                break;
            }
            case 1: {
                String title = (String) this.name;
                List items = (List) this.content;
                v0.q_2 composer = (v0.q_2) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = v0.x_2.v(this.flags | 1);
                ComposeUtilKt.ListSection(title, items, this.flag, composer, updatedFlags);
                break;
            }
            default: {
                d1.i_2 composableLambda = (d1.i_2) this.content;
                v0.q_2 composer = (v0.q_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    Boolean flagValue = this.flag;
                    // Since >> binds tighter than &, this is (flags >> 6) & 8, which keeps only
                    // bit 9 of flags, moved to bit 3: flags 512 gives 8, and flags 64 gives 0.
                    Integer contentFlags = this.flags >> 6 & 8;
                    composableLambda.invoke(this.name, flagValue, composer, contentFlags);
                } else {
                    composer.U();
                }
                return db.c0_2.a;
            }
        }
        return db.c0_2.a;
    }
}
