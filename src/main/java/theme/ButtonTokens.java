/*
 * Button color constants set once at class load: pressed and hovered pass the s_2 constants c and
 * e to s_2.b with 0.2, while enabled and disabled come from h0_2.c on fixed ints.
 */
package theme;

import o1.h0_2;
import o1.s_2;

public abstract class ButtonTokens {
   public static final int buttonMode = 0;
   public static final long buttonPressed;
   public static final long buttonHovered;
   public static final long buttonEnabled;
   public static final long buttonDisabled;

   static {
      long baseColor = s_2.c;
      buttonPressed = s_2.b(baseColor, 0.2F);
      baseColor = s_2.e;
      buttonHovered = s_2.b(baseColor, 0.2F);
      buttonEnabled = h0_2.c(541608008);
      buttonDisabled = h0_2.c(716814777);
   }
}
