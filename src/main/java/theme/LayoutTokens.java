/*
 * Three a.a_2.w results for 18, 15 and 12, plus a 200 float maximum width; the getters return the
 * medium and large values unchanged, and the small one has none.
 */
package theme;

public abstract class LayoutTokens {
   public static final long layoutSmall = a.a_2.w(18);
   public static final long layoutMedium = a.a_2.w(15);
   public static final long layoutLarge = a.a_2.w(12);
   public static final float layoutMaxWidth = (float)200;

   public static final long layoutMediumValue() {
      return layoutMedium;
   }

   public static final long layoutLargeValue() {
      return layoutLarge;
   }
}
