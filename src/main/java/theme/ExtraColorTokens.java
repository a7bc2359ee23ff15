/*
 * Two colors from h0_2.e plus an int extraMode of 0; TextColors reuses both colors.
 */
package theme;

import o1.h0_2;

public abstract class ExtraColorTokens {
   public static final int extraMode = 0;
   public static final long extraAccent = h0_2.e(4289901234L);
   public static final long extraMuted = h0_2.e(4283453520L);
}
