// Stands in for the default value an ee.c_2 factory makes.
package ie;

public final class b_2 implements ee.b_2 {
}
