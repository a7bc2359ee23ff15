// Stands in for Compose UI's drag-and-drop start on a view (API 24+).
package app.view;

import android.view.View;

public final class ViewOperations {
    public static final ViewOperations INSTANCE = new ViewOperations();

    /** Starts a drag with [shadow]; the transfer data, when given, is not modelled. */
    public boolean start(View view, Object transferData, View.DragShadowBuilder shadow) {
        return view.startDragAndDrop(null, shadow, null, 0);
    }
}
