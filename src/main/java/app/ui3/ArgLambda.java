/*
 * Zero-argument callback that forwards its stored index and arg to a Kotlin Function2 and returns
 * db.c0_2.a. Both branches of the kind switch do the same work, so kind does not change the
 * outcome.
 */
package app.ui3;

public final class ArgLambda
implements sb.a_2 {

    public final kotlin.jvm.functions.Function2 block;
    public final int index;
    public final Object arg;
    public final int kind;

    public ArgLambda(kotlin.jvm.functions.Function2 block, int index, Object arg, int kind) {
        this.kind = kind;
        this.block = block;
        this.index = index;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {

        switch (kind) {

        case 0: {
            Object arg = this.arg;
            // The int index is autoboxed to an Integer because Function2.invoke takes objects.
            // block always receives index first and arg second.
            Integer index = this.index;
            kotlin.jvm.functions.Function2 block = this.block;
            block.invoke(index, arg);
            return db.c0_2.a;
        }

        default: {
            Object arg = this.arg;
            Integer index = this.index;
            kotlin.jvm.functions.Function2 block = this.block;
            block.invoke(index, arg);
            return db.c0_2.a;
        }
        }
    }
}
