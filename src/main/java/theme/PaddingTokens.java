/*
 * One modifier, c_2.l on h1.o_2.c with 25, made at class load; getDefaultPadding returns it.
 */
package theme;

public abstract class PaddingTokens {
   public static final h1.r_2 defaultPadding;

   public static final h1.r_2 getDefaultPadding() {
      return defaultPadding;
   }

   static {
      defaultPadding = androidx.compose.foundation.layout.c_2.l(h1.o_2.c, 25);
   }
}
