package app.ui2;

import java.util.UUID;

/**
 * The home page's refresh: kind 0 gives each page's refresh trigger a new value, so the pages
 * that read one load again.
 */
public final class mb_2 implements sb.a_2 {
    public final v0.y0_2 trigger1;
    public final v0.y0_2 trigger2;
    public final v0.y0_2 trigger3;
    public final v0.y0_2 trigger4;
    public final v0.y0_2 trigger5;
    public final r8.b_2 ref;
    public final int kind;

    public mb_2(v0.y0_2 trigger1, v0.y0_2 trigger2, v0.y0_2 trigger3, v0.y0_2 trigger4, v0.y0_2 trigger5,
            r8.b_2 ref, int kind) {
        this.trigger1 = trigger1;
        this.trigger2 = trigger2;
        this.trigger3 = trigger3;
        this.trigger4 = trigger4;
        this.trigger5 = trigger5;
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String token = UUID.randomUUID().toString();
        this.trigger1.setValue(token);
        this.trigger2.setValue(token);
        this.trigger3.setValue(token);
        this.trigger4.setValue(token);
        this.trigger5.setValue(token);
        return db.c0_2.a;
    }
}
