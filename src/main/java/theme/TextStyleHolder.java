/*
 * One t1_2 built from two colors, an h0_2.e and an h0_2.c result, returned by getTextStyle.
 */
package theme;

import l0.t1_2;

import o1.h0_2;

public abstract class TextStyleHolder {
   public static final t1_2 textStyle = new t1_2(h0_2.e(2236312774L), h0_2.c(1969915601));

   public static final t1_2 getTextStyle() {
      return textStyle;
   }
}
