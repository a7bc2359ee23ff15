/*
 * Holds two callbacks selected by kind, which each constructor fixes: kind 0 checks an r8.a_2
 * holder's collection, and kind 1 builds a connection-timeout report from an e_2 owner's writer
 * and reader pools and passes it to a_2.P.
 */
package app.ui.compose;

import android.database.SQLException;

import a.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import v4.e_2;

public final class ConnectionTimeoutAction implements Function0 {
    public final int kind;
    public final boolean isReader;
    public final Object owner;

    public ConnectionTimeoutAction(boolean isReader, r8.a_2<?> owner) {
        kind = 0;
        this.isReader = isReader;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                r8.a_2<?> snapshotHolder = (r8.a_2<?>)this.owner;
                // Readers always get false; a writer gets true only for a collection of exactly
                // one element, so sizes 0 or 2 give false.
                boolean requiresSnapshot = this.isReader ? false : (snapshotHolder.get().size() == 1);
                return requiresSnapshot;
            }
            default: {
                e_2 owner = (e_2)this.owner;
                String pool = this.isReader ? "reader" : "writer";
                StringBuilder builder = new StringBuilder();
                String message = "Timed out attempting to acquire a " + pool + " connection.";
                builder.append(message);
                // Writer pool text goes in before reader pool text, both appended to this same
                // builder.
                builder.append("\n\nWriter pool:\n");
                owner.d.d(builder);
                builder.append("Reader pool:");
                builder.append('\n');
                owner.c.d(builder);
                String fullMessage = builder.toString();

                try {
                    // P reports the timeout by throwing; the null throw is only reached if it returns
                    a_2.P(5, fullMessage);
                    throw null;
                } catch (SQLException e) {
                    // Only SQLException is caught: owner.i of 1 rethrows it, 2 prints its stack
                    // trace then returns Unit, and any other value returns Unit silently.
                    int mode = owner.i;
                    if (mode == 1) {
                        throw e;
                    }
                    if (mode == 2) {
                        e.printStackTrace();
                    }
                    return Unit.INSTANCE;
                }
            }
        }
    }

    public ConnectionTimeoutAction(e_2 owner, boolean isReader) {
        kind = 1;
        this.owner = owner;
        this.isReader = isReader;
    }
}
