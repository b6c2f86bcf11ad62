/*
 * One note for a book: id, owning bookId and time are fixed at construction, while the text can be
 * replaced through setContent.
 */
package flc.ast.bean;

/**
 * A reading note written for the book with bookId.
 */
public class NoteBean {
    private final long id;
    private final long bookId;
    private String content;
    /**
     * Epoch milliseconds, as NoteAdapter turns it into a Date before formatting.
     */
    private final long time;

    public NoteBean(long id, long bookId, String content, long time) {
        this.id = id;
        this.bookId = bookId;
        this.content = content;
        this.time = time;
    }

    public long getId() {
        return id;
    }

    public long getBookId() {
        return bookId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }
}
