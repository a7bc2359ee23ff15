/*
 * Holds a single float constant, iconSize, equal to 40.
 */
package theme;

public abstract class SmallSizeTokens {
   public static final float iconSize = (float)40;
}
