/*
 * Declares invoke over six Object arguments returning Object, extending sb.t_2.
 */
package fn;

public interface SixArgFunction extends sb.t_2 {
   public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6);
}
