// Stands in for appcompat's ActionMenuView: the presenter that shows its overflow menu.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import n.MenuPresenter;

public class ActionMenuView extends LinearLayout {
    public MenuPresenter mPresenter;

    public ActionMenuView(Context context) {
        super(context);
    }
}
