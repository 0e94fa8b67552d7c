/*
 * Opens the SQLite database npth_log.db at schema version 1. The first time the file is created,
 * it hands table creation to LogTableCreator.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class LogDbHelper extends SQLiteOpenHelper {

  public LogDbHelper(@Nullable Context context) {
    super(context, "npth_log.db", null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    new LogTableCreator().create(db);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

  }
}
