/*
 * Redeclares Kotlin's Function7 invoke with every parameter and the result typed Object, and also
 * extends db.e_2.
 */
package fn;

public interface SevenArgFunction extends kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object>, db.e_2 {
   public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7);
}
