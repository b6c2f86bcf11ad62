package flc.ast.bean;

/**
 * A book on the reading list: progress chapters read out of max, and how many times progress was recorded.
 */
public class ReadBookBean extends BookBean {
    public static final int TYPE_FINISHED = 1;
    public static final int TYPE_READING = 2;

    private final int progress;
    private final int max;
    private final int recordCount;

    public ReadBookBean(long bookId, String bookName, String bookClassify, String bookCover, String bookAuthor,
                        String bookPath, String bookReSource, int progress, int max, int recordCount) {
        super(bookId, bookName, bookClassify, bookCover, bookAuthor, bookPath, bookReSource, 0);
        this.progress = progress;
        this.max = max;
        this.recordCount = recordCount;
    }

    public int getProgress() {
        return progress;
    }

    public int getMax() {
        return max;
    }

    public int getRecordCount() {
        return recordCount;
    }

    /**
     * TYPE_FINISHED once every chapter is read, else TYPE_READING (the read filter's types 1 and 2).
     */
    public int getType() {
        return max > 0 && progress >= max ? TYPE_FINISHED : TYPE_READING;
    }
}
