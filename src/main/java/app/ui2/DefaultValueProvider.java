/*
 * Builds an initial value for each of 29 numbered kinds plus a default. Every branch passes false,
 * true, the int 0 or an empty string to ComposeSetter.stateOf and returns whatever it gives back.
 * The kind is fixed when the object is built and is read on every invoke call. Each call invokes
 * stateOf anew instead of reusing an earlier result. Unlike ConfigDefaultsProvider, no branch here
 * builds a collection or reads a shared field.
 */
package app.ui2;

import sb.a_2;
import v0.ComposeSetter;

public final class DefaultValueProvider implements a_2 {
   /**
    * Final and set only by the constructor, so a given instance always takes the same branch.
    */
   public final int kind;

   public DefaultValueProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      Object value;
      switch(this.kind) {
         case 0:
            value = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 1:
            value = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 2:
            value = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 3:
            value = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 4:
            // The 0 is autoboxed to an Integer; kinds 4, 18 and 19 are the only ones whose state
            // starts as a number.
            value = ComposeSetter.stateOf(0);
            break;
         case 5:
            value = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 6:
            // The string kinds are 6, 8, 11, 12, 14, 16, 20, 22 and 26 to 28, and all of them
            // start empty.
            value = ComposeSetter.stateOf("");
            break;
         case 7:
            value = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 8:
            value = ComposeSetter.stateOf("");
            break;
         case 9:
            value = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 10:
            value = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 11:
            value = ComposeSetter.stateOf("");
            break;
         case 12:
            value = ComposeSetter.stateOf("");
            break;
         case 13:
            value = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 14:
            value = ComposeSetter.stateOf("");
            break;
         case 15:
            value = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 16:
            value = ComposeSetter.stateOf("");
            break;
         case 17:
            value = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 18:
            value = ComposeSetter.stateOf(0);
            break;
         case 19:
            value = ComposeSetter.stateOf(0);
            break;
         case 20:
            value = ComposeSetter.stateOf("");
            break;
         case 21:
            // Kind 21 is the only case that starts from true; every other boolean kind, and the
            // default, starts from false.
            value = ComposeSetter.stateOf(Boolean.TRUE);
            break;
         case 22:
            value = ComposeSetter.stateOf("");
            break;
         case 23:
            value = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 24:
            value = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 25:
            value = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 26:
            value = ComposeSetter.stateOf("");
            break;
         case 27:
            value = ComposeSetter.stateOf("");
            break;
         case 28:
            value = ComposeSetter.stateOf("");
            break;
         // Kinds outside 0 to 28 get a false Boolean state, the same value as most numbered kinds,
         // so an out-of-range kind raises no error.
         default:
            value = ComposeSetter.stateOf(Boolean.FALSE);
      }

      return value;
   }
}
