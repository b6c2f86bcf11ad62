// Stand-in for the crash SDK's parsed crash file.
package entry;

import org.json.JSONObject;

public class CrashEntry {
    public JSONObject json;
    public String url;
    // true: the body is sent gzip-compressed
    public boolean uploadOption;
}
