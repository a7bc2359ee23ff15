// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper as the driver calls it.
package app.dbhelper;

public interface OpenHelper {
    String getDatabaseName();

    app.sqlite.Database openWritable();
}
