/*
 * Produces a value picked by a kind that is fixed at construction. Most kinds return
 * ComposeSetter.stateOf applied to 0, false or an empty string. A handful of kinds instead write
 * shared state, build a Placeholder or read SharedLocks.mutex. Every kind outside 0 to 28 gets a
 * false state.
 */
package app.ui2;

import app.callbacks.AppContext;
import app.storage.Placeholder;
import sb.a_2;
import kotlinx.coroutines.sync.Mutex;
import kotlin.Unit;
import v0.ComposeSetter;

/**
 * Not every kind returns a state. Kind 14 writes false to AppContext.flagState and returns
 * Unit.INSTANCE. Kind 15 returns a new Placeholder. Kind 16 returns Unit.INSTANCE,
 * and kind 21 returns null. Callers have to accept whichever of these their kind produces.
 */
public final class StateResetTask implements a_2 {
   /**
    * Set only in the constructor, so an instance always runs the same branch of invoke.
    */
   public final int kind;

   public StateResetTask(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      // Starting from Unit.INSTANCE lets kinds 14 and 16, which assign nothing, still return a
      // value; without this initializer Java would reject the return below as reading a possibly
      // unassigned variable.
      Object result = Unit.INSTANCE;
      switch(this.kind) {
         case 0:
            // Kinds 0, 4 and 6 to 13 start from the Integer 0, produced by autoboxing the literal.
            result = ComposeSetter.stateOf(0);
            break;
         case 1:
            result = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 2:
            // Kind 2 is the only numbered case that starts from an empty string.
            result = ComposeSetter.stateOf("");
            break;
         case 3:
            result = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 4:
            result = ComposeSetter.stateOf(0);
            break;
         case 5:
            result = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 6:
            result = ComposeSetter.stateOf(0);
            break;
         case 7:
            result = ComposeSetter.stateOf(0);
            break;
         case 8:
            result = ComposeSetter.stateOf(0);
            break;
         case 9:
            result = ComposeSetter.stateOf(0);
            break;
         case 10:
            result = ComposeSetter.stateOf(0);
            break;
         case 11:
            result = ComposeSetter.stateOf(0);
            break;
         case 12:
            result = ComposeSetter.stateOf(0);
            break;
         case 13:
            result = ComposeSetter.stateOf(0);
            break;
         case 14:
            // This write happens on every call, even when the value is already false, and it is
            // seen by every other reader of that shared field.
            AppContext.flagState.setValue(false);
            break;
         case 15:
            result = new Placeholder();
            break;
         case 16: {
            // reading the field makes sure SharedLocks is initialized
            Mutex lock = SharedLocks.mutex;
            break;
         }
         case 17:
            result = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 18:
            result = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 19:
            result = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 20:
            result = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         // Reads the same field as kind 16, but returns null instead of Unit.INSTANCE.
         case 21: {
            Mutex lock = SharedLocks.mutex;
            // Assigning null replaces the Unit.INSTANCE default set above, so callers that
            // dereference the result must not use this kind.
            result = null;
            break;
         }
         case 22:
            result = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 23:
            result = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 24:
            result = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 25:
            result = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 26:
            result = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 27:
            result = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         case 28:
            result = ComposeSetter.stateOf(Boolean.FALSE);
            break;
         default:
            // Any kind below 0 or above 28 returns a false state, like kinds 17 to 20 and 22 to
            // 28, rather than failing.
            result = ComposeSetter.stateOf(Boolean.FALSE);
      }

      return result;
   }
}
