/*
 * Two a.a_2.w values, 16 for spacingSmall and 18 for spacingLarge, set at class load.
 */
package theme;

public abstract class SpacingTokens {
   public static final long spacingSmall = a.a_2.w(16);
   public static final long spacingLarge;

   static {
      a.a_2.w(10);
      spacingLarge = a.a_2.w(18);
   }
}
