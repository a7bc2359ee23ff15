// Stands in for androidx.compose.runtime.internal.ComposableLambda: a composable lambda called with its
// arguments, then the composer and the changed flags.
package app.lambda;

public interface ComposableLambda extends sb.p_2, sb.q_2 {
    Object invoke2(Object p1, Object p2, Object composer, int changed);

    Object invoke3(Object p1, Object p2, Object p3, Object composer, int changed);

    Object invoke4(Object p1, Object p2, Object p3, Object p4, Object composer, int changed);

    Object invoke5(Object p1, Object p2, Object p3, Object p4, Object p5, Object composer, int changed);

    Object invoke7(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object composer, int changed);
}
