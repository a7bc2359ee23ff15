/*
 * Float padding constants: 50 for large icons and 5 for small ones.
 */
package theme;

public abstract class IconTokens {
   public static final float iconPaddingLarge = (float)50;
   public static final float iconPaddingSmall = (float)5;
}
