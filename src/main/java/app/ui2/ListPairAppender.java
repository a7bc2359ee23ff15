/*
 * Records an (index, item) pair by appending the item to the list that items yields and the index
 * to the list that indices yields, so the nth item and the nth index are appended together. Kind 0
 * casts the item to ChangeList and any other kind casts it to Entry. A wrong type throws
 * ClassCastException before either list changes.
 */
package app.ui2;

import app.notify.ChangeList;
import app.notify.Entry;
import fn.TwoArgFunction;
import kotlin.Unit;

public final class ListPairAppender implements TwoArgFunction {
   public final int kind;
   public final r8.a_2<Object> items;
   public final r8.a_2<Object> indices;

   public ListPairAppender(r8.a_2<Object> items, r8.a_2<Object> indices, int kind) {
      this.kind = kind;
      this.items = items;
      this.indices = indices;
   }

   @Override
   public Object invoke(Object index, Object item) {
      // A non-Integer index throws ClassCastException here, also before any list is touched.
      Integer position = (Integer)index;
      // unboxing fails fast on a null index before anything is added
      position.intValue();
      switch(this.kind) {
         case 0:
            ChangeList changeList = (ChangeList)item;
            this.items.get().add(changeList);
            this.indices.get().add(position);
            break;
         default:
            Entry entry = (app.notify.Entry)item;
            this.items.get().add(entry);
            this.indices.get().add(position);
      }

      return Unit.INSTANCE;
   }
}
