/*
 * Draws one line of text from a Project with b6_2.b, passing the modifier in the same slot for
 * both kinds. Kind 0 shows the result of Libgit2Helper.formatRevision on owner and repo. Any other
 * kind shows the text field as is. When composer.R returns false, composer.U runs instead of the
 * draw.
 */
package app.ui5;

import app.helper.Libgit2Helper;
import app.notify.Project;
import db.c0_2;
import r0.b6_2;
import sb.p_2;
import v0.q_2;

public final class ImageComposable implements p_2 {
    public final int kind;
    public final Project image;
    public final v2.s_2 modifier;

    public ImageComposable(Project image, v2.s_2 modifier, int kind) {
        this.kind = kind;
        this.image = image;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        switch (kind) {
            case 0: {
                q_2 composer = (q_2) obj;
                changed = (Integer) obj2;
                // The first argument is the low bit of changed, and the second is false only when
                // the two low bits are binary 10. For example, changed = 2 gives R(0, false) and
                // changed = 3 gives R(1, true).
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    Project project = this.image;
                    Libgit2Helper gitRevisions = Libgit2Helper.instance;
                    String str = Libgit2Helper.formatRevision(project.owner, project.repo);
                    b6_2.b(str, null, 0, 0, null, this.modifier, null, 0, null, 0, 2, false, 1, 0, null, composer, 196608, 3120, 120798);
                } else {
                    composer.U();
                }
                return c0_2.a;
            }
            default: {
                q_2 composer = (q_2) obj;
                changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    b6_2.b(this.image.text, null, 0, 0, null, this.modifier, null, 0, null, 0, 2, false, 1, 0, null, composer, 196608, 3120, 120798);
                } else {
                    composer.U();
                }
                return c0_2.a;
            }
        }
    }
}
