/*
 * Zero-argument callable that wraps the held callback, client, context and handlers in a new
 * LoadRunner, then passes the client and that runner to block and returns db.c0_2.a. Several
 * constructor parameters fill a field with a different name, for example exceptionHandler goes to
 * block and context to client.
 */
package app.ui.compose;

import android.content.Context;

import app.model.BitmaskValue;

public final class CoroutineAction implements sb.a_2 {
    public final sb.p_2 block;
    public final BitmaskValue client;
    public final sb.s_2 callback;
    public final Context context;
    public final sb.r_2 onError;
    public final sb.p_2 onDone;
    public final int kind;

    public CoroutineAction(sb.p_2 exceptionHandler, BitmaskValue context, sb.s_2 callback2, Context logError, sb.r_2 reportError, sb.p_2 sequentialDispatcher, int kind) {
        this.kind = kind;
        this.block = exceptionHandler;
        this.client = context;
        this.callback = callback2;
        this.context = logError;
        this.onError = reportError;
        this.onDone = sequentialDispatcher;
    }

    @Override
    public final Object invoke() {
        // kind only selects the LoadRunner's last argument: kind 0 gives 1, kind 1 gives 2, and
        // any other kind gives 0. The null sixth argument is the same in every branch.
        switch (this.kind) {
            case 0:
                BitmaskValue client1;
                LoadRunner runner = new LoadRunner(this.callback, client1 = this.client, this.context, this.onError, this.onDone, null, 1);
                this.block.invoke(client1, runner);
                break;
            case 1:
                BitmaskValue client12;
                LoadRunner runner2 = new LoadRunner(this.callback, client12 = this.client, this.context, this.onError, this.onDone, null, 2);
                this.block.invoke(client12, runner2);
                break;
            default:
                BitmaskValue client13;
                LoadRunner runner3 = new LoadRunner(this.callback, client13 = this.client, this.context, this.onError, this.onDone, null, 0);
                this.block.invoke(client13, runner3);
                break;
        }
        return db.c0_2.a;
    }
}
