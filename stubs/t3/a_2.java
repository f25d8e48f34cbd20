// Stand-in for the ads SDK's signal store: only the members this project's code calls. Each call
// adds a row to its table, making the table first if it is missing.
package t3;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class a_2 {
    public static void l(SQLiteDatabase db, boolean flag, boolean done) {
        db.execSQL("CREATE TABLE IF NOT EXISTS flags (flag INTEGER, done INTEGER)");
        ContentValues values = new ContentValues();
        values.put("flag", flag);
        values.put("done", done);
        db.insert("flags", null, values);
    }

    public static void i(SQLiteDatabase db, long time, byte[] record) {
        db.execSQL("CREATE TABLE IF NOT EXISTS records (time INTEGER, record BLOB)");
        ContentValues values = new ContentValues();
        values.put("time", time);
        values.put("record", record);
        db.insert("records", null, values);
    }
}
