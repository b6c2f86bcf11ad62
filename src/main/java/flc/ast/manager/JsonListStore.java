package flc.ast.manager;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * A list kept as a JSON array under one key of SharedPreferences and read on every call. Elements are
 * strings unless a subclass maps them; same() decides which stored entry an item stands for.
 */
abstract class JsonListStore<T> {
    private final String key;
    // string resource making up the list while nothing is stored; 0: empty
    private final int firstResId;

    JsonListStore(String key, int firstResId) {
        this.key = key;
        this.firstResId = firstResId;
    }

    @SuppressWarnings("unchecked")
    T read(Object json) throws JSONException {
        return (T) json;
    }

    Object write(T item) throws JSONException {
        return item;
    }

    boolean same(T a, T b) {
        return a.equals(b);
    }

    // The running app, looked up the way utilcodex's Utils.getApp() does (which would keep the first one).
    static Context app() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private SharedPreferences prefs() {
        return app().getSharedPreferences("flc_collect", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public synchronized List<T> getCollectList() {
        List<T> list = new ArrayList<>();
        String json = prefs().getString(key, null);
        if (json == null) {
            if (firstResId != 0) list.add((T) app().getString(firstResId));
            return list;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) list.add(read(array.get(i)));
        } catch (JSONException e) {
            // a damaged entry ends the list
        }
        return list;
    }

    private void save(List<T> list) {
        JSONArray array = new JSONArray();
        try {
            for (T item : list) array.put(write(item));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs().edit().putString(key, array.toString()).commit();
    }

    private int indexOf(List<T> list, T item) {
        for (int i = 0; i < list.size(); i++) if (same(list.get(i), item)) return i;
        return -1;
    }

    public synchronized void add(T item) {
        List<T> list = getCollectList();
        list.add(item);
        save(list);
    }

    public synchronized void del(T item) {
        List<T> list = getCollectList();
        int i = indexOf(list, item);
        if (i >= 0) {
            list.remove(i);
            save(list);
        }
    }

    public boolean isCollect(T item) {
        return indexOf(getCollectList(), item) >= 0;
    }

    // Puts now in the place of the entry matching old; nothing happens when none does.
    synchronized void replace(T old, T now) {
        List<T> list = getCollectList();
        int i = indexOf(list, old);
        if (i >= 0) {
            list.set(i, now);
            save(list);
        }
    }
}
