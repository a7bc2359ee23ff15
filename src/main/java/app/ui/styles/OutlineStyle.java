/*
 * Runs one keyed delete or update of an entity on a SQLite connection and reads a table's column
 * layout. handle builds the SQL from the entity's table, columns and values, binds them through
 * FillStyle.bind and steps the statement. It then asks SQLite's changes() for the row count. The
 * first column is always taken as the key.
 */
package app.ui.styles;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import dbschema.ColumnInfo;
import dbschema.TableInfo;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import k6.Entity;

/**
 * Delete or update adapter of one entity, by primary key: 0 repo delete, 1 repo update,
 * 2 credential delete, 3 credential update, 4 error delete, 5 settings update, 6 remote delete,
 * 7 remote update.
 */
public final class OutlineStyle {
    public final int kind;

    /** The Visibility icon, built once by the password toggle. */
    public static androidx.compose.ui.graphics.vector.ImageVector cachedVisibility;

    public OutlineStyle(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 1, 3, 5 and 7 update; any other value, even 9, deletes.
     */
    public boolean isUpdate() {
        return this.kind == 1 || this.kind == 3 || this.kind == 5 || this.kind == 7;
    }

    /** Returns the number of rows changed. */
    public int handle(SQLiteConnection connection, Entity entity) {
        List<String> columns = entity.columns();
        List<Object> values = new ArrayList<>(entity.values());
        String sql;
        if (isUpdate()) {
            StringBuilder set = new StringBuilder();
            for (int i = 0; i < columns.size(); i++) {
                set.append(i == 0 ? "`" : ",`").append(columns.get(i)).append("` = ?");
            }
            // Every column, key included, is set: columns [id, name] with values [5, a] give SET
            // `id` = ?,`name` = ? WHERE `id` = ?, bound as 5, a, 5.
            sql = "UPDATE OR ABORT `" + entity.table() + "` SET " + set + " WHERE `" + columns.get(0) + "` = ?";
            values.add(values.get(0));
        } else {
            sql = "DELETE FROM `" + entity.table() + "` WHERE `" + columns.get(0) + "` = ?";
            values = values.subList(0, 1);
        }
        SQLiteStatement statement = connection.prepare(sql);
        try {
            FillStyle.bind(statement, values, 1);
            statement.step();
        } finally {
            statement.close();
        }
        // changes() counts the rows hit by the connection's last statement, so it must follow the
        // step above.
        SQLiteStatement changes = connection.prepare("SELECT changes()");
        try {
            return changes.step() ? (int) changes.getLong(0) : 0;
        } finally {
            changes.close();
        }
    }

    /** Reads the columns the database file has for table. */
    public static TableInfo readTableInfo(SQLiteConnection connection, String table) {
        Map<String, ColumnInfo> columns = new LinkedHashMap<>();
        SQLiteStatement statement = connection.prepare("PRAGMA table_info(`" + table + "`)");
        try {
            while (statement.step()) {
                String name = statement.getText(1);
                String defaultValue = statement.isNull(4) ? null : statement.getText(4);
                // table_info gives the name at 1, the type at 2, not-null at 3, the default at 4
                // and the key position at 5, which is 0 when the column is not in the key.
                columns.put(name, new ColumnInfo(name, statement.getText(2), statement.getLong(3) != 0,
                    (int) statement.getLong(5), defaultValue, 2));
            }
        } finally {
            statement.close();
        }
        return new TableInfo(table, columns, new HashSet<>(), new HashSet<>());
    }
}
