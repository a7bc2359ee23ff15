// Stands in for a factory that makes an ee.b_2 for a descriptor and a class, or a default one.
package ee;

public interface c_2 {
    b_2 b(d_2 descriptor, Class<?> type);

    b_2 e();
}
