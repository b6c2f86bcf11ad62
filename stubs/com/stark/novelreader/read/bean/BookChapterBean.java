// Stand-in for the novel-reader library's chapter bean (a chapter's title and text).
package com.stark.novelreader.read.bean;

public class BookChapterBean {
    private final String title;
    private final String content;

    public BookChapterBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
