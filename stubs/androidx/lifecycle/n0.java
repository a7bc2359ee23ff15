// Stands in for androidx.lifecycle.ViewModelProvider.OnRequeryFactory's holder: the lifecycle and saved-state registry a factory keeps.
package androidx.lifecycle;

public abstract class n0 implements r0_2 {
    public Object d;
    public Object e;
}
