/*
 * Turns a native pointer into a Remote.Callbacks object through Remote.Callbacks.create.
 */
package com.github.veldevik.core;

import java.util.function.LongFunction;

public final class RemoteCallbacksLookup implements LongFunction<Object> {
    @Override
    public final Object apply(long cPtr) {
        return Remote.Callbacks.create(cPtr);
    }
}
