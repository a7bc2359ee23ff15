// Stands in for cached material icons (machine name a.b_2): placeholders named after them.
package a;

public final class b_2 {
    private b_2() {
    }

    /** Icons.Filled.Info. */
    public static u1.f_2 u() {
        return (u1.f_2) androidx.compose.material.icons.Icons.named("Filled.Info");
    }

    /** Icons.Filled.Save. */
    public static u1.f_2 x() {
        return (u1.f_2) androidx.compose.material.icons.Icons.named("Filled.Save");
    }

    /** FrameworkSQLiteOpenHelper's getWrappedDb: the ref's wrapper when it wraps db, else a new one kept in the ref. */
    public static app.database.c_2 y(app.core.a0_2 ref, android.database.sqlite.SQLiteDatabase db) {
        app.database.c_2 wrapped = (app.database.c_2) ref.d;
        if (wrapped == null || wrapped.c != db) {
            wrapped = new app.database.c_2(db);
            ref.d = wrapped;
        }
        return wrapped;
    }
}
