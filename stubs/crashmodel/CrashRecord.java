// Stand-in for the crash SDK's record of an uploaded crash file.
package crashmodel;

public class CrashRecord {
    public String path;
    public long time;
}
