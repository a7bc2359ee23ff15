// Stand-in for the statement interface of androidx.sqlite that the framework statements implement.
package c5;

public interface c_2 {
    void e();

    void reset();
}
