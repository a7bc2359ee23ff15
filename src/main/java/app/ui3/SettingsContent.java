/*
 * Composable lambda that replays one of two calls with stored arguments. Case 0, made by the first
 * constructor, calls SettingsComposables.showSettings with an expanded state, an r0.c5_2 value, a
 * title and d1.i_2 content. Case 1, made by the second constructor, calls
 * ResourceUtils.showActions with three callbacks and an ActionLambda. The generic first, second,
 * third and content slots hold different types in each case, so each branch casts them back.
 */
package app.ui3;

public final class SettingsContent implements sb.p_2 {

    public final int caseIndex;
    /**
     * Slot types depend on caseIndex: case 0 holds a v0.y0_2, an r0.c5_2 and a String; case 1
     * holds three sb.a_2 callbacks.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final sb.a_2 onClick;
    public final int changed;
    /**
     * Holds a d1.i_2 in case 0 and an ActionLambda in case 1.
     */
    public final db.e_2 content;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.caseIndex) {
            case 0: {
                v0.y0_2 expanded = (v0.y0_2) this.first;
                r0.c5_2 deferredResult = (r0.c5_2) this.second;
                String title = (String) this.third;
                d1.i_2 composable = (d1.i_2) this.content;
                v0.q_2 composer = (v0.q_2) composerObj;
                ((Integer) changedObj).intValue();
                // Case 0 passes a fixed 0x180001 through v0.x_2.v; the stored changed goes to
                // showSettings as its own separate argument.
                int updatedChanged = v0.x_2.v(0x180001);
                SettingsComposables.showSettings(expanded, deferredResult, title, this.flag, this.onClick, this.changed, composable, composer, updatedChanged);
                return db.c0_2.a;
            }
            default: {
                sb.a_2 onValueChange = (sb.a_2) this.first;
                sb.a_2 onHelpClick = (sb.a_2) this.second;
                sb.a_2 onValidationError = (sb.a_2) this.third;
                ActionLambda content = (ActionLambda) this.content;
                v0.q_2 composer = (v0.q_2) composerObj;
                ((Integer) changedObj).intValue();
                // Case 1 sets bit 0 of changed before v0.x_2.v, so 4 becomes 5.
                int updatedChanged = v0.x_2.v(this.changed | 1);
                ResourceUtils.showActions(this.flag, this.onClick, onValueChange, onHelpClick, onValidationError, content, composer, updatedChanged);
                return db.c0_2.a;
            }
        }
    }

    public SettingsContent(v0.y0_2 expanded, r0.c5_2 deferredResult, String title, boolean flag, sb.a_2 onClick, int changed, d1.i_2 composable, int defaults) {
        this.caseIndex = 0;
        this.first = expanded;
        this.second = deferredResult;
        this.third = title;
        this.flag = flag;
        this.onClick = onClick;
        this.changed = changed;
        this.content = composable;
    }

    public SettingsContent(boolean flag, sb.a_2 onClick, sb.a_2 onValueChange, sb.a_2 onHelpClick, sb.a_2 onValidationError, ActionLambda actionLambda, int changed) {
        this.caseIndex = 1;
        this.flag = flag;
        this.onClick = onClick;
        this.first = onValueChange;
        this.second = onHelpClick;
        this.third = onValidationError;
        this.content = actionLambda;
        this.changed = changed;
    }


}
