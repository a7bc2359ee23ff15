// Stand-in for the machine-named statement interface of androidx.sqlite's framework driver.
package c5;

public interface c_2 extends androidx.sqlite.SQLiteStatement {
    void e();

    void reset();
}
