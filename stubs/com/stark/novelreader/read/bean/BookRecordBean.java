// Stand-in for the novel-reader library's reading record (chapter and page position of a book).
package com.stark.novelreader.read.bean;

public class BookRecordBean {
    private final String bookId;
    private final int chapter;
    private final int pagePos;

    public BookRecordBean(String bookId, int chapter, int pagePos) {
        this.bookId = bookId;
        this.chapter = chapter;
        this.pagePos = pagePos;
    }

    public String getBookId() {
        return bookId;
    }

    public int getChapter() {
        return chapter;
    }

    public int getPagePos() {
        return pagePos;
    }
}
