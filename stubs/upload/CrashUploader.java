// Stand-in for the crash SDK's uploader: POSTs a report, code 0 on HTTP 2xx.
package upload;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

public final class CrashUploader {
    public static final class Result {
        // 0 on success, else the HTTP status, or -1 when the request failed
        public final int code;

        Result(int code) {
            this.code = code;
        }
    }

    public static Result upload(String url, String body, boolean gzip) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (gzip) {
                conn.setRequestProperty("Content-Encoding", "gzip");
            }
            try (OutputStream out = gzip ? new GZIPOutputStream(conn.getOutputStream()) : conn.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = conn.getResponseCode();
            return new Result(status >= 200 && status < 300 ? 0 : status);
        } catch (Exception e) {
            return new Result(-1);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
