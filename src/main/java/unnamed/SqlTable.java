/*
 * Base class for one SQLite table. Subclasses supply the column definitions and the conversion of
 * a row into ContentValues, and this class builds the CREATE TABLE statement and performs inserts.
 * Every table gets an autoincrement _id primary key ahead of the subclass columns.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Set;

public abstract class SqlTable<T> {

    protected final String tableName;

    protected SqlTable(String tableName) {
        this.tableName = tableName;
    }

    protected abstract HashMap<String, String>  getColumns();

    public void createTable(SQLiteDatabase db) {

        try {
            StringBuilder sb = new StringBuilder();
            // For columns {name: TEXT, age: INTEGER}, this builds "CREATE TABLE t (_id INTEGER
            // PRIMARY KEY AUTOINCREMENT, name TEXT,age INTEGER)". The two columns appear in
            // HashMap iteration order, which is not fixed.
            sb.append("CREATE TABLE ");
            sb.append(tableName);
            sb.append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT, ");

            HashMap<String, String> extraColumnsMap = getColumns();

            // When getColumns returns null, no statement runs and the table is not created.
            if (extraColumnsMap != null) {
                Set<String> it = extraColumnsMap.keySet();

                for (String column: it) {
                    sb.append(column);
                    sb.append(" ");
                    sb.append(extraColumnsMap.get(column));
                    sb.append(",");
                }

                // Removes the comma left after the last column before the closing parenthesis is
                // added.
                sb.delete(sb.length() - 1, sb.length());
                sb.append(")");

                db.execSQL(sb.toString());
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract ContentValues toContentValues(T data);

    public void insert(SQLiteDatabase db, T data) {

        // A null database or null data skips the insert with no effect. Exceptions go to ErrorLog
        // instead of reaching the caller.
        if (db != null && data != null) {
            try {
                db.insert(tableName, null, toContentValues(data));
            } catch (Exception e) {
                ErrorLog.logException(e);
            }
        }
    }
}
