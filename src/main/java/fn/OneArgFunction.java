/*
 * Declares a one-argument invoke taking and returning Object, extending sb.l_2.
 */
package fn;

public interface OneArgFunction extends sb.l_2 {
   public Object invoke(Object arg1);
}
