/*
 * Extracts a long from an object by kind: unboxing a Long, or taking an AnnotatedCommit's or a
 * Tree.Update's raw pointer.
 */
package com.github.veldevik.core;

import java.util.function.ToLongFunction;

public final class LongExtractor implements ToLongFunction<Object> {
    public final int kind;

    public LongExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final long applyAsLong(Object arg) {
        switch (kind) {
            case 0:
                // Unboxing a null Long throws NullPointerException.
                return (Long) arg;
            case 1:
                return ((AnnotatedCommit) arg).getRawPointer();
            default:
                return ((Tree.Update) arg).getRawPointer();
        }
    }
}
