// Stands in for Kotlin's Intrinsics, Result and comparison helpers merged under one machine name (dd.d_2).
package dd;

import kotlin.ResultKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class d_2 {
    private d_2() {
    }

    /** Result.throwOnFailure: throws the failure a resumed continuation carries. */
    public static void R(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** compareValues: nulls first. */
    public static int q(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** Intrinsics.checkNotNull. */
    public static void i(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
