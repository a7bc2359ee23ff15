/*
 * Adapts one Function to both reference iteration interfaces: a native pointer goes through
 * Reference.invokeReferenceFunction, and a name goes straight to the function.
 */
package com.github.veldevik.core;

import java.util.function.Function;

public final class ReferenceCallbackAdapter implements Reference.ForeachNameCb, Reference.ForeachCb {
    public final Function target;

    public ReferenceCallbackAdapter(Function target) {
        this.target = target;
    }

    @Override
    public int accept(long cPtr) {
        return Reference.invokeReferenceFunction(target, cPtr);
    }

    @Override
    public int accept(String object) {
        // The function must return an Integer. A null result throws NullPointerException when it
        // is unboxed.
        return (Integer) target.apply(object);
    }
}
