// Stands in for androidx.compose.ui.draganddrop.DragAndDropEvent: d the platform drag event.
package a2;

public final class a0_2 {
    public final android.view.DragEvent d;

    public a0_2(android.view.DragEvent d) {
        this.d = d;
    }
}
