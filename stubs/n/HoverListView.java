// Stands in for appcompat's DropDownListView: the hover runnable it waits on and its drawable-state refresh.
package n;

import android.content.Context;
import android.widget.ListView;

public class HoverListView extends ListView {
    public Runnable pendingHoverRunnable;

    public HoverListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
