// Stands in for kotlin.jvm.functions.Function0 (machine name sb.a_2).
package sb;

public interface a_2 extends kotlin.jvm.functions.Function0<Object>, db.e_2 {
    Object invoke();
}
