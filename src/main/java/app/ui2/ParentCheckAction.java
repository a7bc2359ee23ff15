/*
 * Checks that the ChangeList held in a b_2 reference has a parent before handing it on. With no
 * parents it logs a localized message through ErrorLog and skips the callback. Otherwise it calls
 * the three-argument callback with the commit id string, the first parent id and the full parent
 * list. Index 0 and every other index differ only in which string resource is logged.
 */
package app.ui2;

import android.content.Context;

import app.core.ErrorLog;
import app.notify.ChangeList;
import com.catpuppyapp.puppygit.play.pro.R;
import db.c0_2;
import sb.a_2;
import sb.q_2;
import r8.b_2;

import java.util.List;

public final class ParentCheckAction implements a_2 {
    public final int index;
    public final q_2 callback;
    public final Context context;
    /**
     * get() is called again for every property read in the branches, rather than once per
     * invocation.
     */
    public final b_2 commit;

    public ParentCheckAction(b_2 commitRef, Context context, q_2 callback, int i) {
        this.index = i;
        this.commit = commitRef;
        this.context = context;
        this.callback = callback;
    }

    @Override // sb.a_2
    public final Object invoke() {
        switch (this.index) {
            case 0:
                b_2 commitRef = this.commit;
                // The emptiness check guards the get(0) below, which would throw on an empty list.
                if (((ChangeList) commitRef.get()).getParentOidStrList().isEmpty()) {
                    String string = this.context.getString(R.string.no_parent_for_find_changes_for_cherrypick);
                    // ErrorLog.log receives the message twice, with the literal "getString(...)"
                    // between.
                    ErrorLog.log(string, "getString(...)", string);
                } else {
                    Object obj = ((ChangeList) commitRef.get()).getOidStr();
                    Object obj2 = ((ChangeList) commitRef.get()).getParentOidStrList().get(0);
                    List list = ((ChangeList) commitRef.get()).getParentOidStrList();
                    // e.g. for parents [p1, p2] the callback receives (oid, p1, [p1, p2]); only
                    // the first parent is also passed on its own.
                    this.callback.invoke(obj, obj2, list);
                }
                return c0_2.a;
            default:
                b_2 commitRef2 = this.commit;
                if (((ChangeList) commitRef2.get()).getParentOidStrList().isEmpty()) {
                    String string2 = this.context.getString(R.string.no_parent_for_find_changes_for_create_patch);
                    ErrorLog.log(string2, "getString(...)", string2);
                } else {
                    Object obj3 = ((ChangeList) commitRef2.get()).getOidStr();
                    Object obj4 = ((ChangeList) commitRef2.get()).getParentOidStrList().get(0);
                    List list2 = ((ChangeList) commitRef2.get()).getParentOidStrList();
                    this.callback.invoke(obj3, obj4, list2);
                }
                return c0_2.a;
        }
    }
}
