/*
 * Runs a stored five-argument action once per invoke, reading its first two arguments from two
 * sources at call time. The first argument is the getId() result of the object keySource yields,
 * cast to e_2. The second is whatever valueSource yields, passed on unconverted. The last three
 * are fixed Booleans: kinds 0, 2, 4 and 6 pass false, false, true, while kinds 1, 3 and 5 and
 * every kind above 6 or below 0 pass false, false, false. The action's result is dropped and
 * Unit.INSTANCE is returned.
 */
package app.ui2;

import fn.FiveArgFunction;
import sb.a_2;
import r8.b_2;
import kotlin.Unit;
import k6.e_2;

public final class KeyedUpdateTask implements a_2 {
   public final int kind;
   /**
    * Receives (id, value, flag, flag, flag) in that order; whatever it returns is ignored.
    */
   public final FiveArgFunction action;
   /**
    * Read again on each invoke, together with valueSource, so both arguments reflect what the
    * sources hold at call time rather than at construction.
    */
   public final b_2 keySource;
   public final b_2 valueSource;

   public KeyedUpdateTask(FiveArgFunction action, b_2 keySource, b_2 valueSource, int kind) {
      this.kind = kind;
      this.action = action;
      this.keySource = keySource;
      this.valueSource = valueSource;
   }

   @Override
   public Object invoke() {
      FiveArgFunction target;
      String id;
      Object value;
      Boolean visibleByConfig;
      Boolean gitBusyLock;
      Boolean isGroupCheckBox;
      switch(this.kind) {
         case 0:
            // Java evaluates arguments left to right, so keySource is read and cast first; a key
            // that is not an e_2 throws ClassCastException before valueSource is read or the
            // action runs.
            this.action.invoke(((e_2)this.keySource.get()).getId(), this.valueSource.get(), Boolean.FALSE, Boolean.FALSE, Boolean.TRUE);
            break;
         case 1:
            target = this.action;
            id = ((e_2)this.keySource.get()).getId();
            value = this.valueSource.get();
            // For these kinds all three trailing flags are false; only the last position differs
            // from the even kinds 0 to 6.
            visibleByConfig = Boolean.FALSE;
            gitBusyLock = Boolean.FALSE;
            isGroupCheckBox = Boolean.FALSE;
            target.invoke(id, value, visibleByConfig, gitBusyLock, isGroupCheckBox);
            break;
         case 2:
            this.action.invoke(((e_2)this.keySource.get()).getId(), this.valueSource.get(), Boolean.FALSE, Boolean.FALSE, Boolean.TRUE);
            break;
         case 3:
            target = this.action;
            id = ((e_2)this.keySource.get()).getId();
            value = this.valueSource.get();
            visibleByConfig = Boolean.FALSE;
            gitBusyLock = Boolean.FALSE;
            isGroupCheckBox = Boolean.FALSE;
            target.invoke(id, value, visibleByConfig, gitBusyLock, isGroupCheckBox);
            break;
         case 4:
            this.action.invoke(((e_2)this.keySource.get()).getId(), this.valueSource.get(), Boolean.FALSE, Boolean.FALSE, Boolean.TRUE);
            break;
         case 5:
            target = this.action;
            id = ((e_2)this.keySource.get()).getId();
            value = this.valueSource.get();
            visibleByConfig = Boolean.FALSE;
            gitBusyLock = Boolean.FALSE;
            isGroupCheckBox = Boolean.FALSE;
            target.invoke(id, value, visibleByConfig, gitBusyLock, isGroupCheckBox);
            break;
         case 6:
            this.action.invoke(((e_2)this.keySource.get()).getId(), this.valueSource.get(), Boolean.FALSE, Boolean.FALSE, Boolean.TRUE);
            break;
         default:
            target = this.action;
            id = ((e_2)this.keySource.get()).getId();
            value = this.valueSource.get();
            visibleByConfig = Boolean.FALSE;
            gitBusyLock = Boolean.FALSE;
            isGroupCheckBox = Boolean.FALSE;
            target.invoke(id, value, visibleByConfig, gitBusyLock, isGroupCheckBox);
      }

      // Returned for every kind, whatever the action produced.
      return Unit.INSTANCE;
   }
}
