/*
 * Declares invoke over four Object arguments returning Object, extending sb.r_2.
 */
package fn;

public interface FourArgFunction extends sb.r_2 {
   public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}
