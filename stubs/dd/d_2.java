// Stands in for Kotlin's Intrinsics, Result and comparison helpers and three cached material icons,
// merged under one machine name (dd.d_2).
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

    /** Icons.Filled.ToggleOn. */
    public static u1.f_2 u() {
        return (u1.f_2) androidx.compose.material.icons.Icons.named("Filled.ToggleOn");
    }

    /** Icons.Filled.ToggleOff. */
    public static u1.f_2 v() {
        return (u1.f_2) androidx.compose.material.icons.Icons.named("Filled.ToggleOff");
    }

    /** Icons.Filled.Folder. */
    public static u1.f_2 y() {
        return (u1.f_2) androidx.compose.material.icons.Icons.named("Filled.Folder");
    }
}
