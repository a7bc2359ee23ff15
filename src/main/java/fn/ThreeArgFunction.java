/*
 * Declares a three-argument invoke on Object values returning Object, atop sb.q_2.
 */
package fn;

public interface ThreeArgFunction extends sb.q_2 {
   public Object invoke(Object arg1, Object arg2, Object arg3);
}
