/*
 * Draws three icon buttons in a fixed order: delete, retry and edit. Each is sized by itemSize
 * through the same c_2.l helper and labelled from a string resource. Each click action is built
 * from repo, plus the button's own callback for delete and retry. The action is taken from
 * composer.O unless a change check or the v0.l_2.a marker calls for a new one, which is handed to
 * composer.k0. The retry icon is built on first use and kept in a static field shared by all
 * instances.
 */
package app.ui3;

import com.catpuppyapp.puppygit.play.pro.R;

public final class RepoActionButtons implements sb.p_2 {
    public final float itemSize;
    public final float iconSize;
    public final sb.l_2 onDelete;
    public final k6.e_2 repo;
    public final sb.l_2 onRetry;

    public RepoActionButtons(float itemSize, float iconSize, sb.l_2 onDelete, k6.e_2 repo, sb.l_2 onRetry) {
        this.itemSize = itemSize;
        this.iconSize = iconSize;
        this.onDelete = onDelete;
        this.repo = repo;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.q_2 composer = (v0.q_2) obj;
        // For an obj2 of 2 the check is R(0, false), and for 3 it is R(1, true). When R returns
        // false, the else branch calls only composer.U and no button is drawn.
        if (composer.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
            u1.f_2 deleteIcon = ub.a_2.v();
            String deleteLabel = zb.k0_2.E(R.string.del_repo, composer);
            h1.o_2 companion = h1.o_2.c;
            float itemSize = this.itemSize;
            h1.r_2 deleteModifier = androidx.compose.foundation.layout.c_2.l(companion, itemSize);
            sb.l_2 onDelete = this.onDelete;
            k6.e_2 repo = this.repo;
            // The single | evaluates both f and h even when f already reports a change; || would
            // skip the h call.
            boolean deleteChanged = composer.f(onDelete) | composer.h(repo);
            Object deleteAction = composer.O();
            v0.u0_2 empty = v0.l_2.a;
            if (deleteChanged || deleteAction == empty) {
                deleteAction = new f7.n6_2(onDelete, repo, 4);
                composer.k0(deleteAction);
            }
            IconComponents.IconAction(deleteIcon, deleteLabel, null, deleteModifier, this.iconSize, false, 0L, (sb.a_2) deleteAction, composer, 27648, 100);
            u1.f_2 retryIcon = zb.k0_2.k;
            // Build the Filled.Replay icon once and cache it
            if (retryIcon == null) {
                u1.e_2 builder = new u1.e_2("Filled.Replay", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = u1.g0_2.a;
                o1.m0 fill = new o1.m0(o1.s_2.b);
                v9.a_2 path = new v9.a_2(3, (byte) 0);
                path.p(12.0f, 5.0f);
                path.x(1.0f);
                path.n(7.0f, 6.0f);
                path.o(5.0f, 5.0f);
                path.x(7.0f);
                path.j(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                path.u(-2.69f, 6.0f, -6.0f, 6.0f);
                path.u(-6.0f, -2.69f, -6.0f, -6.0f);
                path.l(4.0f);
                path.j(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
                path.u(8.0f, -3.58f, 8.0f, -8.0f);
                path.u(-3.58f, -8.0f, -8.0f, -8.0f);
                path.h();
                u1.e_2.a(builder, path.b, 0, fill);
                retryIcon = builder.b();
                // Once stored, zb.k0_2.k is non-null, so later passes skip straight to the label
                // lookup.
                zb.k0_2.k = retryIcon;
            }
            String retryLabel = zb.k0_2.E(R.string.retry, composer);
            h1.r_2 retryModifier = androidx.compose.foundation.layout.c_2.l(companion, itemSize);
            sb.l_2 onRetry = this.onRetry;
            // Retry checks onRetry and repo but not onDelete, so a change to onDelete alone does
            // not force a new retry action.
            boolean retryChanged = composer.f(onRetry) | composer.h(repo);
            Object retryAction = composer.O();
            if (retryChanged || retryAction == empty) {
                retryAction = new f7.n6_2(onRetry, repo, 5);
                composer.k0(retryAction);
            }
            IconComponents.IconAction(retryIcon, retryLabel, null, retryModifier, this.iconSize, false, 0L, (sb.a_2) retryAction, composer, 27648, 100);
            u1.f_2 editIcon = a.a_2.s();
            String editLabel = zb.k0_2.E(R.string.edit_repo, composer);
            h1.r_2 editModifier = androidx.compose.foundation.layout.c_2.l(companion, itemSize);
            // The edit action captures only repo, so h(repo) together with the marker test alone
            // decides whether a new f7.t1_2 is built.
            boolean editChanged = composer.h(repo);
            Object editAction = composer.O();
            if (editChanged || editAction == empty) {
                editAction = new f7.t1_2(repo, 2);
                composer.k0(editAction);
            }
            IconComponents.IconAction(editIcon, editLabel, null, editModifier, this.iconSize, false, 0L, (sb.a_2) editAction, composer, 27648, 100);
        } else {
            composer.U();
        }
        return db.c0_2.a;
    }
}
