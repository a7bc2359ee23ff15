// Stands in for the value that ee.c_2 factories make for a type.
package ee;

public interface b_2 {
}
