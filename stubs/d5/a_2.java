// Stand-in for androidx.sqlite's framework database handle that a statement is built on.
package d5;

public class a_2 {
    public final android.database.sqlite.SQLiteDatabase db;

    public a_2(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }
}
