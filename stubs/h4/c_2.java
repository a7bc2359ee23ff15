// Stands in for the machine-named key a lifecycle effect restarts on; the files only pass it on.
package h4;

public final class c_2 {
}
