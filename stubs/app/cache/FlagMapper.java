// Stands in for the grammar engine's anchor resolver: a pattern's form for the \A and \G flags.
package app.cache;

import java.util.function.Function;

public final class FlagMapper implements Function<RangePair, Object> {
    public final boolean allowA;
    public final boolean allowG;

    public FlagMapper(boolean allowA, boolean allowG) {
        this.allowA = allowA;
        this.allowG = allowG;
    }

    @Override
    public Object apply(RangePair pair) {
        if (pair.formatted == null) {
            return pair.start;
        }
        return pair.formatted[(allowA ? 2 : 0) + (allowG ? 1 : 0)];
    }
}
