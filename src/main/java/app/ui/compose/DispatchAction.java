/*
 * Wraps another no-argument callback, invokes it exactly once per call, then shapes the result by
 * kind: most kinds discard it and return Unit, kinds 19, 20, 21, 23 and 25 turn a numeric result
 * into a positive-or-not Boolean, and kind 24 treats the result as a file path and reports whether
 * that file is readable.
 */
package app.ui.compose;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
    /**
     * Fixed at construction; the switch maps it to a result shape, and the inner callback runs
     * whichever branch is chosen.
     */
    public final int kind;
    public final Function0 inner;

    public DispatchAction(int kind, Function0 inner) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: 
                this.inner.invoke();
                return Unit.INSTANCE;
            case 1: 
                this.inner.invoke();
                return Unit.INSTANCE;
            case 2: 
                this.inner.invoke();
                return Unit.INSTANCE;
            case 3: 
                this.inner.invoke();
                return Unit.INSTANCE;
            case 4: 
                this.inner.invoke();
                return Unit.INSTANCE;
            case 5: 
                this.inner.invoke();
                return Unit.INSTANCE;
            case 6: 
                this.inner.invoke();
                return Unit.INSTANCE;
            case 7: 
                this.inner.invoke();
                return Unit.INSTANCE;
            case 8: 
                this.inner.invoke();
                return Unit.INSTANCE;
            case 9: 
                this.inner.invoke();
                return Unit.INSTANCE;
            case 10: 
                this.inner.invoke();
                return Unit.INSTANCE;
            case 11: 
                this.inner.invoke();
                return Unit.INSTANCE;
            case 12: 
                this.inner.invoke();
                return Unit.INSTANCE;
            case 13: 
                this.inner.invoke();
                return Unit.INSTANCE;
            case 14: 
                this.inner.invoke();
                return Unit.INSTANCE;
            case 15: 
                this.inner.invoke();
                return Unit.INSTANCE;
            case 16: 
                this.inner.invoke();
                return Unit.INSTANCE;
            case 17: 
                this.inner.invoke();
                return Unit.INSTANCE;
            case 18: 
                this.inner.invoke();
                return Unit.INSTANCE;
            // The inner result must be a Number; intValue truncates, so 3 gives true while 0, -2
            // or 0.7 give false. A null or non-Number result throws rather than returning false.
            case 19: {
                Object value = this.inner.invoke();
                return ((Number)value).intValue() > 0;
            }
            case 20: {
                Object value = this.inner.invoke();
                return ((Number)value).intValue() > 0;
            }
            case 21: {
                Object value = this.inner.invoke();
                return ((Number)value).intValue() > 0;
            }
            case 22: 
                this.inner.invoke();
                return Unit.INSTANCE;
            case 23: {
                Object value = this.inner.invoke();
                return ((Number)value).intValue() > 0;
            }
            // Any exception while building or checking the file, including a null or non-String
            // result, is swallowed and leaves the answer false; e.g. a null path makes the File
            // constructor throw, so false comes back.
            case 24: {
                boolean readable = false;
                try {
                    File file = new File((String)this.inner.invoke());
                    readable = file.canRead();
                } catch (Exception ignored) {}
                return readable;
            }
            case 25: {
                Object value = this.inner.invoke();
                return ((Number)value).intValue() > 0;
            }
            case 26: 
                this.inner.invoke();
                return Unit.INSTANCE;
            case 27: 
                this.inner.invoke();
                return Unit.INSTANCE;
            case 28: 
                this.inner.invoke();
                return Unit.INSTANCE;
            // Every kind not listed, including negatives and values above 28, lands here and acts
            // like the Unit-returning kinds.
            default: 
                this.inner.invoke();
                return Unit.INSTANCE;
        }
    }
}
