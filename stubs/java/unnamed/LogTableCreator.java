/*
 * Stand-in for npth, the crash and log SDK inside the Pangle (ByteDance) ad SDK, which is not served: the table
 * of npth_log.db, made through SqlTable (one row per log line: its type, text and time).
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;

public class LogTableCreator extends SqlTable<ContentValues> {
    public LogTableCreator() {
        super("npth_log");
    }

    public void create(SQLiteDatabase db) {
        createTable(db);
    }

    @Override
    protected HashMap<String, String> getColumns() {
        HashMap<String, String> columns = new HashMap<String, String>();
        columns.put("type", "TEXT");
        columns.put("log", "TEXT");
        columns.put("insert_time", "INTEGER");
        return columns;
    }

    @Override
    protected ContentValues toContentValues(ContentValues row) {
        return row;
    }
}
