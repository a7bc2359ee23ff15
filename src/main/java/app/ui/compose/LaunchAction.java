/*
 * Zero-argument callable that takes the c field of a2.r_2.a(source) and hands it to
 * ComposeTasks.launch with context, target, fallback, fallbackState and false. All three kind
 * branches run identical code, so kind does not change what happens.
 */
package app.ui.compose;

import android.content.Context;


public final class LaunchAction implements sb.a_2 {
    public final r8.a_2<?> source;
    public final Context context;
    public final v0.y0_2 target;
    public final r8.a_2<?> fallback;
    public final v0.y0_2 fallbackState;
    public final int kind;

    /**
     * onComplete is stored as fallback and onError as fallbackState.
     */
    public LaunchAction(r8.a_2<?> source2, Context ctx, v0.y0_2 target2, r8.a_2<?> onComplete, v0.y0_2 onError, int kind) {
        this.kind = kind;
        this.source = source2;
        this.context = ctx;
        this.target = target2;
        this.fallback = onComplete;
        this.fallbackState = onError;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                z0.b_2 items = a2.r_2.a(this.source).c;
                ComposeTasks.launch(this.context, this.target, this.fallback, this.fallbackState, items, false);
                break;
            case 1:
                z0.b_2 items2 = a2.r_2.a(this.source).c;
                ComposeTasks.launch(this.context, this.target, this.fallback, this.fallbackState, items2, false);
                break;
            default:
                z0.b_2 items3 = a2.r_2.a(this.source).c;
                ComposeTasks.launch(this.context, this.target, this.fallback, this.fallbackState, items3, false);
                break;
        }
        return db.c0_2.a;
    }
}
