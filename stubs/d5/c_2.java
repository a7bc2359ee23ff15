// Stand-in for androidx.sqlite.db.SupportSQLiteProgram (bind by position).
package d5;

public interface c_2 {
    void c(int index, long value);

    void r(int index, double value);

    void m(int index, String value);

    void H(int index, byte[] value);

    void S(int index);
}
