/*
 * Callback bound to a MainActivity: kind 0 sends the activity's task to the back, any other kind
 * finishes the activity, and both return the shared db.c0_2.a value.
 */
package activity;

import com.catpuppyapp.puppygit.activity.MainActivity;
import db.c0_2;

public final class ActivityAction implements sb.a_2 {
    public final MainActivity activity;
    public final int kind;

    public ActivityAction(MainActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object unit = c0_2.a;
        switch (i) {
            case 0:
                this.activity.moveTaskToBack(true);
                break;
            default:
                this.activity.finish();
                break;
        }
        return unit;
    }
}
