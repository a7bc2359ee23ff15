// Stands in for the descriptor that ee.c_2 factories receive.
package ee;

public class d_2 {
}
