// Stands in for a Compose runtime marker interface under its machine name; it declares nothing the callers use.
package v0;

public interface t1_2 {
}
