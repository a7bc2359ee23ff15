/*
 * Eighteen overlay colors, each computed once at class load by passing a base color and a factor
 * between 0.1 and 0.8 to s_2.b, with bases taken from ThemeColors.accentPrimary,
 * ThemeColors.accentSecondary or s_2 constants. Nine getters read ThemeColors.isDarkTheme on every
 * call and pick one of two stored values. If the flag changes, the results follow it without
 * anything being recomputed.
 */
package theme;

import appearance.ThemeColors;
import o1.s_2;

public final class OverlayColors {
   public static final int overlayAlpha = 0;
   public static final long overlayPrimaryLow;
   public static final long overlayPrimaryHigh;
   public static final long overlaySecondaryLow;
   public static final long overlaySecondaryHigh;
   public static final long overlayAccentLow;
   public static final long overlayAccentMid;
   public static final long overlayErrorLow;
   public static final long overlayErrorHigh;
   public static final long overlayNeutralLow;
   public static final long overlayNeutralMid;
   public static final long overlayInfoLow;
   public static final long overlayInfoHigh;
   public static final long overlayWarnLow;
   public static final long overlayWarnHigh;
   public static final long overlaySuccessLow;
   public static final long overlaySuccessHigh;
   public static final long overlayMutedLow;
   public static final long overlayMutedHigh;

   static {
      // Reading ThemeColors here initializes that class first if needed; baseColor is reassigned
      // before every s_2.b call, so each field depends only on the base set just above it.
      long baseColor = ThemeColors.accentPrimary;
      overlayPrimaryLow = s_2.b(baseColor, 0.1F);
      baseColor = ThemeColors.accentPrimary;
      overlayPrimaryHigh = s_2.b(baseColor, 0.2F);
      baseColor = s_2.l;
      overlaySecondaryLow = s_2.b(baseColor, 0.1F);
      baseColor = s_2.l;
      overlaySecondaryHigh = s_2.b(baseColor, 0.2F);
      baseColor = ThemeColors.accentPrimary;
      overlayAccentLow = s_2.b(baseColor, 0.2F);
      baseColor = ThemeColors.accentPrimary;
      overlayAccentMid = s_2.b(baseColor, 0.4F);
      // The two halves of a pair need not share a base: ErrorLow uses accentSecondary at 0.4, but
      // ErrorHigh uses s_2.i at 0.2.
      baseColor = ThemeColors.accentSecondary;
      overlayErrorLow = s_2.b(baseColor, 0.4F);
      baseColor = s_2.i;
      overlayErrorHigh = s_2.b(baseColor, 0.2F);
      baseColor = s_2.l;
      overlayNeutralLow = s_2.b(baseColor, 0.2F);
      baseColor = s_2.l;
      overlayNeutralMid = s_2.b(baseColor, 0.4F);
      baseColor = ThemeColors.accentPrimary;
      overlayInfoLow = s_2.b(baseColor, 0.4F);
      baseColor = ThemeColors.accentPrimary;
      overlayInfoHigh = s_2.b(baseColor, 0.8F);
      baseColor = s_2.l;
      overlayWarnLow = s_2.b(baseColor, 0.4F);
      baseColor = s_2.l;
      overlayWarnHigh = s_2.b(baseColor, 0.8F);
      baseColor = ThemeColors.accentSecondary;
      overlaySuccessLow = s_2.b(baseColor, 0.6F);
      baseColor = s_2.i;
      overlaySuccessHigh = s_2.b(baseColor, 0.8F);
      baseColor = s_2.g;
      overlayMutedLow = s_2.b(baseColor, 0.4F);
      baseColor = s_2.g;
      overlayMutedHigh = s_2.b(baseColor, 0.8F);
   }

   /**
    * Dark theme gives overlaySuccessLow (accentSecondary at 0.6), otherwise overlaySuccessHigh
    * (s_2.i at 0.8).
    */
   public static final long overlaySurfaceA() {
      return ThemeColors.isDarkTheme ? overlaySuccessLow : overlaySuccessHigh;
   }

   /**
    * Both choices share the accentPrimary base, at 0.4 for dark and 0.8 otherwise.
    */
   public static final long overlaySurfaceB() {
      return ThemeColors.isDarkTheme ? overlayInfoLow : overlayInfoHigh;
   }

   public static final long overlayBorderA() {
      return ThemeColors.isDarkTheme ? overlayWarnLow : overlayWarnHigh;
   }

   public static final long overlayBorderB() {
      return ThemeColors.isDarkTheme ? overlayNeutralLow : overlayNeutralMid;
   }

   public static final long overlayTextA() {
      return ThemeColors.isDarkTheme ? overlayPrimaryLow : overlayPrimaryHigh;
   }

   /**
    * Dark theme gives accentSecondary at 0.4; otherwise it gives s_2.i at 0.2.
    */
   public static final long overlayTextB() {
      return ThemeColors.isDarkTheme ? overlayErrorLow : overlayErrorHigh;
   }

   public static final long overlayIconA() {
      return ThemeColors.isDarkTheme ? overlayAccentLow : overlayAccentMid;
   }

   public static final long overlayIconB() {
      return ThemeColors.isDarkTheme ? overlaySecondaryLow : overlaySecondaryHigh;
   }

   /**
    * Both choices share the s_2.g base, at 0.4 for dark and 0.8 otherwise.
    */
   public static final long overlayHintA() {
      return ThemeColors.isDarkTheme ? overlayMutedLow : overlayMutedHigh;
   }
}
