// Stands in for kotlin.collections' list and set builders, kotlin.coroutines' intrinsics and four cached
// material icons (machine name ub.a_2).
package ub;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;

public final class a_2 {
    private a_2() {
    }

    /** listOf(element). */
    public static <T> List<T> H(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements). */
    public static List I(Object[] elements) {
        return elements.length > 0 ? ArraysKt.asList(elements) : CollectionsKt.emptyList();
    }

    /** Set plus Iterable. */
    public static Set I(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    /** Char.isWhitespace. */
    public static boolean G(char c) {
        return CharsKt.isWhitespace(c);
    }

    /**
     * A library composable R8 merged here, taking a flag, a key, a ViewModelStoreOwner and a
     * callback; nothing shows its body, so the stand-in draws nothing.
     */
    public static void d(Boolean enabled, Object key, androidx.lifecycle.u_2 owner, sb.l_2 callback, v0.q_2 composer, int changed) {
    }

    /** Lifecycle-compose's LifecycleEventEffect(event, owner, onEvent): the owner stand-in has no lifecycle, so nothing runs. */
    public static void c(androidx.lifecycle.o_2 event, androidx.lifecycle.u_2 owner, sb.a_2 onEvent, v0.q_2 composer, int changed) {
    }

    /** Lifecycle-compose's LifecycleStartEffect(key, owner, effects): the owner stand-in has no lifecycle, so nothing runs. */
    public static void e(androidx.lifecycle.u_2 owner, h4.c_2 key, sb.l_2 effect, v0.q_2 composer, int changed) {
    }

    /** createCoroutineUnintercepted(receiver, completion). */
    public static Continuation m(Function2 block, Object receiver, Continuation completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** Icons.AutoMirrored.Filled.OpenInNew. */
    public static u1.f_2 B() {
        return (u1.f_2) androidx.compose.material.icons.Icons.named("AutoMirrored.Filled.OpenInNew");
    }

    /** Icons.Filled.Refresh. */
    public static u1.f_2 C() {
        return (u1.f_2) androidx.compose.material.icons.Icons.named("Filled.Refresh");
    }

    /** Icons.Filled.Delete. */
    public static u1.f_2 v() {
        return (u1.f_2) androidx.compose.material.icons.Icons.named("Filled.Delete");
    }

    // The material Close icon (a placeholder named after it)
    /** Icons.Filled.Close. */
    public static u1.f_2 u() {
        return (u1.f_2) androidx.compose.material.icons.Icons.named("Filled.Close");
    }

}
