// Stands in for kotlin.jvm.internal.Ref.ObjectRef (machine name e0_2), whose element is c.
package kotlin.jvm.internal;

public final class e0_2 {
    public Object c;
}
