/*
 * Two shadow colors from h0_2.e, a card padding modifier and its alias (the same object), and an
 * a.a_2.w(16) corner; currentShadow returns shadowLight in dark theme and shadowDark otherwise.
 */
package theme;

import appearance.ThemeColors;
import o1.h0_2;

public final class ShapeTokens {
   public static final long shadowDark = h0_2.e(4278210519L);
   public static final long shadowLight = h0_2.e(4278228735L);
   public static final h1.r_2 cardPadding = androidx.compose.foundation.layout.c_2.b(h1.o_2.c, 25, 0.0F, 2);
   public static final h1.r_2 cardPaddingAlias = cardPadding;
   public static final long cardCorner = a.a_2.w(16);

   public static final long currentShadow() {
      return ThemeColors.isDarkTheme ? shadowLight : shadowDark;
   }
}
