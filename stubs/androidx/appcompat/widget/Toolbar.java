// Stands in for appcompat's Toolbar as its overflow-menu runnable reaches it: the menu view.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {
    public ActionMenuView mMenuView;

    public Toolbar(Context context) {
        super(context);
    }
}
