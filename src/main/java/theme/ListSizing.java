/*
 * Two a.a_2.w values and four modifiers, all built once at class load from h1.o_2.c; the top and
 * bottom pairs differ only in width, 60 versus 160, with a shared gap of 5.
 */
package theme;

public abstract class ListSizing {
   public static final long listItemPaddingA = a.a_2.w(20);
   public static final long listItemPaddingB = a.a_2.w(15);
   public static final h1.r_2 listTopModifier;
   public static final h1.r_2 listTopFixed;
   public static final h1.r_2 listBottomModifier;
   public static final h1.r_2 listBottomFixed;

   static {
      float narrowWidth = 60;
      float wideWidth = 160;
      float gap = 5;
      h1.o_2 base = h1.o_2.c;
      // The third argument to b_2.o is width plus gap, 60 + 5 = 65 here, and the bottom version
      // receives 160 + 5 = 165; the fixed modifier gets the bare width.
      listTopModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.o(base, 0.0F, 0.0F, narrowWidth + gap,
            0.0F, 11), 1.0F);
      listTopFixed = androidx.compose.foundation.layout.c_2.p(base, narrowWidth);
      listBottomModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.o(base, 0.0F, 0.0F, wideWidth + gap,
            0.0F, 11), 1.0F);
      listBottomFixed = androidx.compose.foundation.layout.c_2.p(base, wideWidth);
   }
}
