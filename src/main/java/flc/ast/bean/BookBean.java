/*
 * Holds one book's fields, all fixed at construction except the click count, which is the only
 * value callers can change later. ReadBookBean builds on it and always passes 0 as the starting
 * click count.
 */
package flc.ast.bean;

/**
 * A book on the shelf. The id orders books by age (newer books get larger ids).
 */
public class BookBean {
    private final long bookId;
    private final String bookName;
    private final String bookClassify;
    private final String bookCover;
    private final String bookAuthor;
    private final String bookPath;
    private final String bookReSource;
    /**
     * The only mutable field, changed only through setClickCount; nothing here bounds it or counts
     * clicks by itself.
     */
    private int clickCount;

    /**
     * Every argument is stored as given with no null or range checks, so empty strings, null paths
     * or a negative count pass straight through to getters and adapters.
     */
    public BookBean(long bookId, String bookName, String bookClassify, String bookCover, String bookAuthor,
                    String bookPath, String bookReSource, int clickCount) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.bookClassify = bookClassify;
        this.bookCover = bookCover;
        this.bookAuthor = bookAuthor;
        this.bookPath = bookPath;
        this.bookReSource = bookReSource;
        this.clickCount = clickCount;
    }

    public long getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookClassify() {
        return bookClassify;
    }

    public String getBookCover() {
        return bookCover;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public String getBookPath() {
        return bookPath;
    }

    public String getBookReSource() {
        return bookReSource;
    }

    public int getClickCount() {
        return clickCount;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }
}
