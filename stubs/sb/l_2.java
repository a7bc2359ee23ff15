// Stands in for kotlin.jvm.functions.Function1 (machine name sb.l_2).
package sb;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object>, db.e_2 {
    Object invoke(Object p1);
}
