package app.ui2;

import fn.OneArgFunction;
import sb.a_2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Passes the captured int to action. Kind 0 wraps it in a one-element list; all other kinds pass
 * it alone. Always returns Unit.INSTANCE.
 */
public final class SingleIntNotifier implements a_2 {
   public final int kind;
   public final OneArgFunction action;
   public final int value;

   public SingleIntNotifier(OneArgFunction action, int value, int kind) {
      this.kind = kind;
      this.action = action;
      this.value = value;
   }

   @Override
   public Object invoke() {
      switch(this.kind) {
         case 0:
            this.action.invoke(CollectionsKt.listOf(this.value));
            break;
         case 1:
            this.action.invoke(this.value);
            break;
         case 2:
            this.action.invoke(this.value);
            break;
         default:
            this.action.invoke(this.value);
      }

      return Unit.INSTANCE;
   }
}
