// Stands in for one of kotlin.jvm.internal.Ref's holders (machine name c0_2); the callers only keep it.
package kotlin.jvm.internal;

public final class c0_2 {
}
