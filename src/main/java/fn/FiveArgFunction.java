/*
 * Declares a five-argument invoke over Object values returning Object, atop sb.s_2.
 */
package fn;

public interface FiveArgFunction extends sb.s_2 {
   public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}
