// Stands in for androidx.lifecycle.Lifecycle.Event under its machine name; the files only pass it on.
package androidx.lifecycle;

public final class o_2 {
}
