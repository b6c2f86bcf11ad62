package js;

import org.json.JSONTokener;

/**
 * Turns the JSON value that WebView.evaluateJavascript hands back into plain text.
 */
public final class JsResultParser {

    public static String parse(String json) {
        if (json == null || "null".equals(json)) return "";
        try {
            Object value = new JSONTokener(json).nextValue();
            return value instanceof String ? (String) value : json;
        } catch (Exception e) {
            return json;
        }
    }
}
