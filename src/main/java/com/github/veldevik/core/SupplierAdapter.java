/*
 * Defers a lookup keyed by the stored string until get() is called. Kind 0 reads config and any
 * other kind looks up a submodule. Each call to get runs the lookup again.
 */
package com.github.veldevik.core;

import java.util.function.Supplier;

public final class SupplierAdapter implements Supplier<Object> {
    public final String target;
    public final int kind;

    public SupplierAdapter(String target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return Config.readConfig(target);
            default:
                return Submodule.lookupSubmodule(target);
        }
    }
}
