/*
 * Persists the shelf through JsonListStore under key "book", with no default entry. read and write
 * map each BookBean to a JSON object made of the shared fields from toJson plus clickCount. same
 * matches on bookId alone, so update overwrites the stored entry that has the bean's id. newId
 * picks ids that clash with neither this list nor ReadCollectManager's, which is also keyed by
 * bookId.
 */
package flc.ast.manager;

import flc.ast.bean.BookBean;
import flc.ast.bean.ReadBookBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The books on the shelf, matched by book id.
 */
public final class BookCollectManager extends JsonListStore<BookBean> {
    /**
     * An eager singleton: every caller shares one instance, so the synchronized list methods
     * inherited from JsonListStore take turns on it.
     */
    private static final BookCollectManager INSTANCE = new BookCollectManager();

    private BookCollectManager() {
        // Resource id 0 means a shelf that has never been saved reads as an empty list.
        super("book", 0);
    }

    public static BookCollectManager getInstance() {
        return INSTANCE;
    }

    @Override
    BookBean read(Object json) throws JSONException {
        JSONObject o = (JSONObject) json;
        // A missing bookId makes getLong throw, and getCollectList then stops at this entry. A
        // missing clickCount reads as 0 through optInt.
        return new BookBean(o.getLong("bookId"), o.optString("bookName", null), o.optString("bookClassify", null),
                o.optString("bookCover", null), o.optString("bookAuthor", null), o.optString("bookPath", null),
                o.optString("bookReSource", null), o.optInt("clickCount"));
    }

    @Override
    Object write(BookBean book) throws JSONException {
        // ReadCollectManager reuses the same base object from toJson but adds its own fields
        // instead of clickCount.
        return toJson(book).put("clickCount", book.getClickCount());
    }

    @Override
    boolean same(BookBean a, BookBean b) {
        // Names and paths are ignored, so two beans with equal ids stand for the same stored
        // entry.
        return a.getBookId() == b.getBookId();
    }

    /**
     * A null field leaves its key out of the object, and read's optString fallback turns that
     * missing key back into null.
     */
    static JSONObject toJson(BookBean book) throws JSONException {
        return new JSONObject().put("bookId", book.getBookId()).put("bookName", book.getBookName())
                .put("bookClassify", book.getBookClassify()).put("bookCover", book.getBookCover())
                .put("bookAuthor", book.getBookAuthor()).put("bookPath", book.getBookPath())
                .put("bookReSource", book.getBookReSource());
    }

    public void update(BookBean book) {
        // The bean is both the key and the new value: the entry with its bookId is swapped for it.
        // A book that is not on the shelf is not added.
        replace(book, book);
    }

    /**
     * An id newer than the current time and than every book on the shelf or the reading list.
     */
    public long newId() {
        // Example: the time is 1000, the shelf ids are 999 and 1005, and the reading list has
        // 1010. Then max(1000, 1000) = 1000, max(1000, 1006) = 1006 and max(1006, 1011) = 1011, so
        // the result is 1011.
        long id = System.currentTimeMillis();
        for (BookBean book : getCollectList()) id = Math.max(id, book.getBookId() + 1);
        for (ReadBookBean book : ReadCollectManager.getInstance().getCollectList()) id = Math.max(id, book.getBookId() + 1);
        return id;
    }
}
