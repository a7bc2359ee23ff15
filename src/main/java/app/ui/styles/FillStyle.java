/*
 * Builds and runs a single-row INSERT for the table picked by kind, with the column names and
 * values taken from the entity. createQuery lists each column in backticks with a matching ? mark.
 * bind then fills the marks in order, choosing the bind call by each value's Java type.
 */
package app.ui.styles;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.List;
import k6.Entity;

/**
 * Insert adapter of one entity: 0 repo, 1 credential, 2 error, 3 settings, 4 remote.
 */
public final class FillStyle {
    /**
     * Indexed by kind; a kind outside 0 to 4 throws when the query is built.
     */
    static final String[] TABLES = {"repo", "credential", "error", "settings", "remote"};

    public final int kind;

    public FillStyle(int kind) {
        this.kind = kind;
    }

    public String createQuery(List<String> columns) {
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < columns.size(); i++) {
            names.append(i == 0 ? "`" : ",`").append(columns.get(i)).append('`');
            marks.append(i == 0 ? "?" : ",?");
        }
        // For example, columns id and name with kind 0 give INSERT OR ABORT INTO `repo`
        // (`id`,`name`) VALUES (?,?).
        return "INSERT OR ABORT INTO `" + TABLES[this.kind] + "` (" + names + ") VALUES (" + marks + ")";
    }

    public void insert(SQLiteConnection connection, Entity entity) {
        SQLiteStatement statement = connection.prepare(createQuery(entity.columns()));
        try {
            // Binding starts at 1, SQLite's first parameter position, so the values must come in
            // the same order as the columns.
            bind(statement, entity.values(), 1);
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** Binds values from position start on, by their type. */
    static void bind(SQLiteStatement statement, List<?> values, int start) {
        for (int i = 0; i < values.size(); i++) {
            Object v = values.get(i);
            int at = start + i;
            if (v == null) {
                statement.bindNull(at);
            } else if (v instanceof String) {
                statement.bindText(at, (String) v);
            } else if (v instanceof Boolean) {
                // Booleans are stored as the integers 1 and 0.
                statement.bindLong(at, ((Boolean) v) ? 1L : 0L);
            } else if (v instanceof Double || v instanceof Float) {
                statement.bindDouble(at, ((Number) v).doubleValue());
            } else {
                // Any other value is cast to Number, so a non-numeric type throws
                // ClassCastException.
                statement.bindLong(at, ((Number) v).longValue());
            }
        }
    }
}
