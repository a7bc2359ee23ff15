/*
 * Fifteen text colors fixed at class load, taken from s_2 constants, from ExtraColorTokens, or
 * from h0_2.e and h0_2.c on literal numbers. textActive and textAlternate read
 * ThemeColors.isDarkTheme on each call, choosing textInfo or textSuccess and textLink or
 * textDisabled respectively.
 */
package theme;

import appearance.ThemeColors;
import o1.h0_2;
import o1.s_2;

public final class TextColors {
   public static final int textMode = 0;
   public static final long textPrimary;
   public static final long textSecondary;
   public static final long textTertiary;
   public static final long textDisabled;
   public static final long textLink;
   public static final long textHint;
   public static final long textError;
   public static final long textOnPrimary;
   public static final long textOnSurface;
   public static final long textOnAccent;
   public static final long textOnError;
   public static final long textInverse;
   public static final long textWarning;
   public static final long textSuccess;
   public static final long textInfo;

   /**
    * Delegates, so any change to the choice textActive makes also changes this result.
    */
   public static final long textDefault() {
      return textActive();
   }

   public static final long textActive() {
      return ThemeColors.isDarkTheme ? textInfo : textSuccess;
   }

   public static final long textAlternate() {
      return ThemeColors.isDarkTheme ? textLink : textDisabled;
   }

   static {
      textPrimary = s_2.n;
      // Reading ExtraColorTokens here loads that class first, so these two fields hold exactly its
      // extraAccent and extraMuted values.
      textSecondary = ExtraColorTokens.extraAccent;
      textTertiary = ExtraColorTokens.extraMuted;
      textDisabled = h0_2.e(4278221066L);
      textLink = h0_2.e(4280265510L);
      textHint = s_2.d;
      textError = h0_2.e(4284308829L);
      textOnPrimary = s_2.c;
      textOnSurface = h0_2.e(4287927444L);
      textOnAccent = h0_2.c(1709696999);
      textOnError = h0_2.c(457261377);
      textInverse = h0_2.e(4281150765L);
      textWarning = h0_2.e(4289572269L);
      textSuccess = h0_2.e(4288937984L);
      textInfo = h0_2.e(4291715425L);
   }
}
