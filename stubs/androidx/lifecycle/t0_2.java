// Stands in for androidx.lifecycle.ViewModelProvider's extras keys under their machine name.
package androidx.lifecycle;

public final class t0_2 {
    /** The key of the view model's key in the creation extras. */
    public static final Object b = new Object();
}
