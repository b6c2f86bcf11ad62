// Stand-in for the crash SDK's file filter: kind 0 (the only one used) keeps the saved crash files.
package upload;

import java.io.File;
import java.io.FilenameFilter;

public class CrashFileFilter implements FilenameFilter {
    public CrashFileFilter(int kind) {
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(".npth");
    }
}
