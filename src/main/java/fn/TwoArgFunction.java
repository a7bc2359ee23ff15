/*
 * Declares invoke over two Object arguments returning Object, extending sb.p_2.
 */
package fn;

public interface TwoArgFunction extends sb.p_2 {
   public Object invoke(Object arg1, Object arg2);
}
