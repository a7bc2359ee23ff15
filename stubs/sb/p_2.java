// Stands in for kotlin.jvm.functions.Function2 (machine name sb.p_2).
package sb;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, db.e_2 {
    Object invoke(Object p1, Object p2);
}
