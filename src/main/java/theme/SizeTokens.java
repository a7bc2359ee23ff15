/*
 * fabSize is 60; fabMargin adds 20 to reach 80, and fabOffset equals fabSize.
 */
package theme;

public abstract class SizeTokens {
   public static final float fabSize = (float)60;
   public static final float fabMargin = (float)20 + SizeTokens.fabSize;
   public static final float fabOffset = SizeTokens.fabSize;
}
