/*
 * Three float constants, 30, 35 and 60, named compact, normal and roomy.
 */
package theme;

public abstract class DensityTokens {
   public static final float densityCompact = (float)30;
   public static final float densityNormal = (float)35;
   public static final float densityRoomy = (float)60;
}
