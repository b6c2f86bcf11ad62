// Stand-in for the maker's content web API (stark.common.api): serves stubs/assets/poems.json (packed as an asset) with real paging and search.
package stark.common.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import callback.ResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;
import stark.common.bean.StkTagResBean;

public final class StkResApi {
    // tags: {hashid, name, parent hashid or ""}; poems: {name, actor, tag hashid, content, parent of the tag}
    private static List<String[]> tags, poems;

    private interface Query {
        Object run();
    }

    /** Categories under {@code parent} (null or "": top level) -> List of StkTagResBean. */
    public static void getTagList(Context context, String parent, ResultCallback callback) {
        request(context, callback, () -> {
            List<StkTagResBean> list = new ArrayList<>();
            for (String[] t : tags) if (t[2].equals(parent == null ? "" : parent)) list.add(new StkTagResBean(t[0], t[1]));
            return list;
        });
    }

    /** Page {@code page} (from 1) of a category's poems, sub-categories included (null or "": all) -> List of StkResBean. */
    public static void getResList(Context context, String hashid, int page, int pageSize, ResultCallback callback) {
        request(context, callback, () -> {
            List<StkResBean> hits = new ArrayList<>();
            for (String[] p : poems) {
                if (hashid == null || hashid.isEmpty() || hashid.equals(p[2]) || hashid.equals(p[4])) hits.add(new StkResBean(p[0], p[1], p[3]));
            }
            return page(hits, page, pageSize);
        });
    }

    /** Page {@code page} of the poems whose name, actor or text holds the keyword (any case) -> StkResSetBean. */
    public static void search(Context context, String keyword, int page, int pageSize, ResultCallback callback) {
        String key = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        request(context, callback, () -> {
            List<StkResBean> hits = new ArrayList<>();
            for (String[] p : poems) {
                if ((p[0] + "\n" + p[1] + "\n" + p[3]).toLowerCase(Locale.ROOT).contains(key)) hits.add(new StkResBean(p[0], p[1], p[3]));
            }
            StkResSetBean set = new StkResSetBean();
            set.articleList = page(hits, page, pageSize);
            return set;
        });
    }

    private static List<StkResBean> page(List<StkResBean> all, int page, int pageSize) {
        int from = Math.min(all.size(), Math.max(0, (page - 1) * pageSize));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    // The answer arrives on the main thread after the caller returns, as a network reply would.
    private static void request(Context context, ResultCallback callback, Query query) {
        Object data = null;
        String msg = "success";
        try {
            load(context);
            data = query.run();
        } catch (Exception e) {
            msg = "Failed to load poems: " + e;
        }
        Object result = data;
        String message = msg;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result != null, message, result));
    }

    private static synchronized void load(Context context) throws Exception {
        if (poems != null) return;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getApplicationContext().getAssets().open("poems.json")) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        JSONObject root = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        tags = rows(root.getJSONArray("tags"), 3);
        List<String[]> list = rows(root.getJSONArray("poems"), 5);
        for (String[] p : list) for (String[] t : tags) if (t[0].equals(p[2])) p[4] = t[2];
        poems = list;
    }

    private static List<String[]> rows(JSONArray array, int width) throws Exception {
        List<String[]> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONArray row = array.getJSONArray(i);
            String[] cells = new String[width];
            for (int j = 0; j < row.length(); j++) cells[j] = row.getString(j);
            list.add(cells);
        }
        return list;
    }
}
