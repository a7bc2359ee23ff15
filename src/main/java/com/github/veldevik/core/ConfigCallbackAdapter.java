/*
 * Forwards a native config pointer to one of three Config iteration helpers, chosen by kind:
 * entry, name or value. It also passes along the wrapped Config.ForeachCb and returns the helper's
 * int.
 */
package com.github.veldevik.core;

public final class ConfigCallbackAdapter implements Config.CallbackJ {
    public final Config.ForeachCb targetNonIncl;
    public final int kind;

    public ConfigCallbackAdapter(Config.ForeachCb targetNonIncl, int kind) {
        this.kind = kind;
        this.targetNonIncl = targetNonIncl;
    }

    @Override
    public final int accept(long cPtr) {
        switch (kind) {
            case 0:
                return Config.forEachEntry(targetNonIncl, cPtr);
            case 1:
                return Config.forEachName(targetNonIncl, cPtr);
            // Any kind other than 0 or 1 is handled as value iteration.
            default:
                return Config.forEachValue(targetNonIncl, cPtr);
        }
    }
}
