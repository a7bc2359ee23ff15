/*
 * Eight color constants in light and dark pairs, each made once at class load by passing a fixed
 * long to h0_2.e; errorLight and errorDark receive the identical argument.
 */
package theme;

import o1.h0_2;

public abstract class ColorTokens {
   public static final long primaryLight = h0_2.e(4279335969L);
   public static final long primaryDark = h0_2.e(4286098296L);
   public static final long accentLight = h0_2.e(4281036738L);
   public static final long accentDark = h0_2.e(4284127961L);
   public static final long errorLight = h0_2.e(4290658368L);
   public static final long errorDark = h0_2.e(4290658368L);
   public static final long surfaceLight = h0_2.e(4287250622L);
   public static final long surfaceDark = h0_2.e(4287512766L);
}
