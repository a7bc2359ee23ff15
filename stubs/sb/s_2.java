// Stands in for kotlin.jvm.functions.Function5 (machine name sb.s_2).
package sb;

public interface s_2 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>, db.e_2 {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5);
}
