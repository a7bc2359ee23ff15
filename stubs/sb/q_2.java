// Stands in for kotlin.jvm.functions.Function3 (machine name sb.q_2).
package sb;

public interface q_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, db.e_2 {
    Object invoke(Object p1, Object p2, Object p3);
}
