// Stands in for androidx.lifecycle.ViewModel under its machine name.
package androidx.lifecycle;

public abstract class p0 {
    /** Clears the model when its store drops it. */
    public void a() {
    }
}
