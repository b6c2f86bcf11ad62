// Stand-in for the crash SDK's database: crash.db in the app's files dir.
package crashdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import appcontext.AppContextHolder;
import crashdao.CrashDao;

import java.io.File;

public final class CrashDbHolder {
    private static CrashDbHolder instance;
    // both stay null while no app context is known
    public CrashDao dao;
    public SQLiteDatabase database;

    public static synchronized CrashDbHolder getInstance() {
        if (instance == null || instance.database == null) {
            instance = new CrashDbHolder();
        }
        return instance;
    }

    private CrashDbHolder() {
        Context context = AppContextHolder.context;
        if (context != null) {
            database = SQLiteDatabase.openOrCreateDatabase(new File(context.getFilesDir(), "crash.db"), null);
            database.execSQL(CrashDao.CREATE);
            dao = new CrashDao();
        }
    }
}
