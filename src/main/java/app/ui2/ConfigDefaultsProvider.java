/*
 * Builds an initial value picked by an integer kind that is fixed at construction. Most kinds pass
 * false, true, 0, an empty string or a fixed string literal to ComposeSetter.stateOf and return
 * its result. Kinds 16 and 17 return a new ChangeList, and kind 20 returns the shared
 * DefaultHolder.defaultValue. Nothing is cached, so each invoke call builds its value again. Kinds
 * 0 through 28 each have their own case, and any other kind, negative ones included, takes the
 * default branch.
 */
package app.ui2;

import app.notify.ChangeList;
import app.storage.DefaultHolder;
import sb.a_2;
import v0.ComposeSetter;

public final class ConfigDefaultsProvider implements a_2 {
   /**
    * Selects the case in invoke; being final, one instance yields the same kind of value on every
    * call.
    */
   public final int kind;

   public ConfigDefaultsProvider(int kind) {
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
            // The literal 0 is autoboxed to an Integer before stateOf receives it, so kinds 3, 4,
            // 21, 22 and 28 start from an Integer where the boolean kinds start from a Boolean.
            value = ComposeSetter.stateOf(0);
            break;
         case 4:
            value = ComposeSetter.stateOf(0);
            break;
         case 5:
            // Kind 5 is the only case here that starts from true; every other boolean kind starts
            // from false.
            value = ComposeSetter.stateOf(Boolean.TRUE);
            break;
         case 6:
            value = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 7:
            value = ComposeSetter.stateOf("");
            break;
         case 8:
            value = ComposeSetter.stateOf("");
            break;
         case 9:
            value = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 10:
            // Kind 10 is the only numbered case that starts from a non-empty string literal.
            value = ComposeSetter.stateOf("cl_navi_init_value");
            break;
         case 11:
            value = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 12:
            value = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 13:
            value = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 14:
            value = ComposeSetter.stateOf("");
            break;
         case 15:
            value = ComposeSetter.stateOf("");
            break;
         case 16:
            // Kinds 16 and 17 skip stateOf and return a ChangeList constructed on this call, so
            // two calls give two distinct lists.
            value = new ChangeList();
            break;
         case 17:
            value = new ChangeList();
            break;
         case 18:
            value = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 19:
            value = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 20:
            // Kind 20 returns the reference the static field holds at the moment of the call, so
            // every caller of this kind shares that same object, and a null field gives a null
            // result.
            value = DefaultHolder.defaultValue;
            break;
         case 21:
            value = ComposeSetter.stateOf(0);
            break;
         case 22:
            value = ComposeSetter.stateOf(0);
            break;
         case 23:
            value = ComposeSetter.stateOf("");
            break;
         case 24:
            value = ComposeSetter.stateOf("");
            break;
         case 25:
            value = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 26:
            value = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 27:
            value = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 28:
            value = ComposeSetter.stateOf(0);
            break;
         // Any kind outside 0 to 28, for example -1 or 29, lands here and gets a state built from
         // a fixed string literal rather than an error.
         default:
            value = ComposeSetter.stateOf("TreeToTree_ChangeList_refresh_init_value_63wk");
      }

      return value;
   }
}
