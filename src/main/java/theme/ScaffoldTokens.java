/*
 * Float inset of 70, plus scaffoldContent, which passes the c of the composer's t0_2.a value to
 * g6_2.a.
 */
package theme;

import r0.f6_2;
import r0.g6_2;
import r0.r0_2;
import r0.t0_2;

public abstract class ScaffoldTokens {
   public static final float scaffoldInset = (float)70;

   public static final f6_2 scaffoldContent(v0.q_2 composer) {
      return g6_2.a(((r0_2) composer.j(t0_2.a)).c, composer);
   }
}
