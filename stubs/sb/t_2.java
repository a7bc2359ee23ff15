// Stands in for kotlin.jvm.functions.Function6 (machine name sb.t_2).
package sb;

public interface t_2 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object>, db.e_2 {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);
}
