/*
 * Persists the reading list under key "read". Each entry holds the shared book fields from
 * BookCollectManager.toJson plus progress, max and recordCount. Entries match on bookId, which
 * BookCollectManager.newId also checks so that new ids stay unique across both lists.
 */
package flc.ast.manager;

import flc.ast.bean.ReadBookBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reading list, matched by book id.
 */
public final class ReadCollectManager extends JsonListStore<ReadBookBean> {
    private static final ReadCollectManager INSTANCE = new ReadCollectManager();

    private ReadCollectManager() {
        super("read", 0);
    }

    public static ReadCollectManager getInstance() {
        return INSTANCE;
    }

    @Override
    ReadBookBean read(Object json) throws JSONException {
        JSONObject o = (JSONObject) json;
        // progress, max and recordCount read as 0 when they are missing.
        return new ReadBookBean(o.getLong("bookId"), o.optString("bookName", null), o.optString("bookClassify", null),
                o.optString("bookCover", null), o.optString("bookAuthor", null), o.optString("bookPath", null),
                o.optString("bookReSource", null), o.optInt("progress"), o.optInt("max"), o.optInt("recordCount"));
    }

    @Override
    Object write(ReadBookBean book) throws JSONException {
        return BookCollectManager.toJson(book).put("progress", book.getProgress()).put("max", book.getMax())
                .put("recordCount", book.getRecordCount());
    }

    @Override
    boolean same(ReadBookBean a, ReadBookBean b) {
        return a.getBookId() == b.getBookId();
    }

    public void updateCollect(ReadBookBean old, ReadBookBean now) {
        // The stored entry whose bookId equals old's is put in now's place, even if now carries
        // another id. If old is not listed, nothing is saved.
        replace(old, now);
    }
}
