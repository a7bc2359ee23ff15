// Stands in for kotlin.jvm.functions.Function4 (machine name sb.r_2).
package sb;

public interface r_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, db.e_2 {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
