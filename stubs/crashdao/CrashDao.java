// Stand-in for the crash SDK's table of uploaded crash files.
package crashdao;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import crashmodel.CrashRecord;

public class CrashDao {
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS crash_record (path TEXT PRIMARY KEY, time INTEGER)";

    public boolean contains(SQLiteDatabase db, String path) {
        return DatabaseUtils.queryNumEntries(db, "crash_record", "path = ?", new String[]{path}) > 0;
    }

    public void insert(SQLiteDatabase db, CrashRecord record) {
        db.execSQL("INSERT OR REPLACE INTO crash_record (path, time) VALUES (?, ?)", new Object[]{record.path, record.time});
    }
}
