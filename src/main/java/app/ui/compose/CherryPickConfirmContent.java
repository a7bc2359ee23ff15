/*
 * Renders the body of a cherry-pick confirmation dialog as a two-argument callback that takes a
 * composer and an int of flags. The mode-0 instance draws nothing itself: it builds a mode-1 copy
 * with the same state and names and hands it to ComposeUtilKt.drawContainer. The mode-1 branch
 * emits four rows in a fixed order: the target line, the parent line, the localized prompt and the
 * auto-commit checkbox.
 */
package app.ui.compose;

import app.core.ErrorLog;
import app.ui3.ComposeUtilKt;
import theme.DefaultStyle;
import com.catpuppyapp.puppygit.play.pro.R;
import kotlin.jvm.functions.Function2;

/**
 * Dialog content with two modes. Mode 0 hands a mode-1 instance to ComposeUtilKt.drawContainer. Any
 * other mode draws the target, the parent, the prompt and the auto-commit checkbox.
 */
public final class CherryPickConfirmContent implements Function2 {
    /**
     * Chooses the branch in invoke. The constructor does not check it, so any value other than 0
     * takes the row-drawing path.
     */
    public final int mode; // 0,1

    /**
     * Handed unchanged to labeledCheckBox with the auto-commit label. invoke neither reads nor
     * writes it directly.
     */
    public final v0.y0_2 repoState;

    /**
     * Appended to the builder exactly as given, with no trimming or formatting, right after the
     * localized label and ": ".
     */
    public final String targetName;
    public final String parentName;


    public CherryPickConfirmContent(
            v0.y0_2 repoState, String targetName, String parentName, int mode) {
        this.mode = mode;
        this.repoState = repoState;
        this.targetName = targetName;
        this.parentName = parentName;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(mode) {
            case 0 -> {
                v0.q_2 composerImpl = (v0.q_2) obj;
                int flags = ((Integer) obj2).intValue();
                // Work happens only when R returns true for the arguments flags & 1 and (flags &
                // 3) != 2. For example, flags 2 makes the second argument false and flags 3 makes
                // it true. On a false result the else branch calls U instead.
                if(composerImpl.R(flags & 1, (flags & 3) != 2)) {
                    // The key 1426686143, the new mode-1 instance and the composer go to d, and
                    // its result is what drawContainer receives along with the constant 6.
                    ComposeUtilKt.drawContainer(d1.o_2.d(1426686143, new CherryPickConfirmContent(this.repoState, this.targetName, this.parentName,1), composerImpl), composerImpl, 6);
                } else {
                    composerImpl.U();
                }
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                String targetName = this.targetName;
                String parentName = this.parentName;

                v0.q_2 composerImpl = (v0.q_2) obj;
                int flags = ((Integer) obj2).intValue();
                if(composerImpl.R(flags & 1, (flags & 3) != 2)) {
                    // "Target: <name>" with the name styled
                    composerImpl.Z(950818216);
                    r2.d_2 builder = new r2.d_2();
                    String targetLabel = zb.k0_2.E(R.string.target, composerImpl);
                    builder.a(targetLabel + ": ");
                    v2.s_2 fontWeight = v2.s_2.l;
                    // e returns an index that must later be passed to c. The style passes
                    // fontWeight with every other slot zero or null, and an identical style is
                    // rebuilt for the parent row below.
                    int index = builder.e(new r2.f0_2(0L, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                    // c sits in finally so the span opened by e is closed even if appending the
                    // name throws, before f builds the text.
                    try {
                        builder.a(targetName);
                    } finally {
                        builder.c(index);
                    }
                    r2.g_2 text = builder.f();
                    // Closes the group opened by Z(950818216). The parent row repeats this Z and
                    // p(false) bracket with its own key, 950833576.
                    composerImpl.p(false);
                    float padding = DefaultStyle.horizontalPadding;
                    h1.o_2 modifier = h1.o_2.c;
                    // DefaultStyle.horizontalPadding and 0.0f are passed to m on the shared
                    // modifier, so every row is laid out with the same arguments.
                    r0.b6_2.c(text, androidx.compose.foundation.layout.b_2.m(modifier, padding, 0.0f, 2), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, null, composerImpl, 48, 0, 262140);

                    // "Parent: <name>" with the name styled
                    composerImpl.Z(950833576);
                    r2.d_2 builder2 = new r2.d_2();
                    String parentLabel = zb.k0_2.E(R.string.parent, composerImpl);
                    builder2.a(parentLabel + ": ");
                    int index2 = builder2.e(new r2.f0_2(0L, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                    try {
                        builder2.a(parentName);
                    } finally {
                        builder2.c(index2);
                    }
                    r2.g_2 text2 = builder2.f();
                    composerImpl.p(false);
                    r0.b6_2.c(text2, androidx.compose.foundation.layout.b_2.m(modifier, padding, 0.0f, 2), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, null, composerImpl, 48, 0, 262140);

                    // This spacing of 10 feeds spacedString for both the prompt and the checkbox
                    // label, so changing it affects both rows.
                    float spacing = 10;
                    r0.b6_2.b(ErrorLog.spacedString(modifier, spacing, composerImpl, R.string.will_cherrypick_changes_of_selected_files_are_you_sure, composerImpl), androidx.compose.foundation.layout.b_2.m(modifier, padding, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 48, 0, 131068);
                    ComposeUtilKt.labeledCheckBox(ErrorLog.spacedString(modifier, spacing, composerImpl, R.string.auto_commit, composerImpl), repoState, false, 0.0f, null, composerImpl, 0, 28);
                } else {
                    composerImpl.U();
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
