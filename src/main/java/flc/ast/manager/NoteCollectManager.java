/*
 * Persists reading notes under key "note" as objects holding id, bookId, content and time, with no
 * default entry. Notes match on id alone, so update swaps the stored note with that id, and many
 * notes may share one bookId.
 */
package flc.ast.manager;

import flc.ast.bean.NoteBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reading notes, matched by note id.
 */
public final class NoteCollectManager extends JsonListStore<NoteBean> {
    private static final NoteCollectManager INSTANCE = new NoteCollectManager();

    private NoteCollectManager() {
        super("note", 0);
    }

    public static NoteCollectManager getInstance() {
        return INSTANCE;
    }

    @Override
    NoteBean read(Object json) throws JSONException {
        JSONObject o = (JSONObject) json;
        // id, bookId and time are required: if one is missing, getLong throws and getCollectList
        // keeps only the notes before this one.
        return new NoteBean(o.getLong("id"), o.getLong("bookId"), o.optString("content", null), o.getLong("time"));
    }

    @Override
    Object write(NoteBean note) throws JSONException {
        return new JSONObject().put("id", note.getId()).put("bookId", note.getBookId())
                .put("content", note.getContent()).put("time", note.getTime());
    }

    @Override
    boolean same(NoteBean a, NoteBean b) {
        return a.getId() == b.getId();
    }

    public void update(NoteBean note) {
        replace(note, note);
    }
}
