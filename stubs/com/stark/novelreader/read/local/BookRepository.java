// Stand-in for the novel-reader library's repository: reading records in SharedPreferences and
// chapters split from the book's .txt file (a book's id is its file path).
package com.stark.novelreader.read.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.stark.novelreader.read.bean.BookChapterBean;
import com.stark.novelreader.read.bean.BookRecordBean;

import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BookRepository {
    // A heading line: "第十二章 ..." (also 回/节/卷/集/部/篇) or "Chapter 12 ..." / "CHAPTER XII".
    private static final Pattern HEADING = Pattern.compile("^[ \\t\u3000]*(第[0-9０-９零〇一二两三四五六七八九十百千万]+[章回节卷集部篇]"
            + "|(?i:chapter\\s+[0-9ivxlc]+\\b))[^\\n]{0,40}$", Pattern.MULTILINE);
    private static final BookRepository INSTANCE = new BookRepository();

    public static BookRepository getInstance() {
        return INSTANCE;
    }

    public BookRecordBean getBookRecord(String id) {
        String v = prefs().getString(id, null);
        if (v == null) return null;
        String[] p = v.split(",");
        return new BookRecordBean(id, Integer.parseInt(p[0]), Integer.parseInt(p[1]));
    }

    public void saveBookRecord(BookRecordBean record) {
        prefs().edit().putString(record.getBookId(), record.getChapter() + "," + record.getPagePos()).apply();
    }

    public Single<List<BookChapterBean>> getBookChaptersInRx(String id) {
        return Single.fromCallable(() -> split(new File(id)));
    }

    private static List<BookChapterBean> split(File file) throws IOException {
        String text = read(file), name = null, title = file.getName().replaceFirst("\\.[^.]*$", "");
        List<BookChapterBean> list = new ArrayList<>();
        Matcher m = HEADING.matcher(text);
        int pos = 0;
        while (m.find()) {
            String body = text.substring(pos, m.start());
            // Text before the first heading is a chapter of its own only when it is not blank.
            if (name != null || !body.trim().isEmpty()) list.add(chapter(name == null ? title : name, body));
            name = m.group().trim();
            pos = m.end();
        }
        list.add(chapter(name == null ? title : name, text.substring(pos)));
        return list;
    }

    private static BookChapterBean chapter(String title, String body) {
        return new BookChapterBean(title, body.replaceAll("^(\\s*\\n)+|\\s+$", ""));
    }

    // UTF-8 when the bytes are valid UTF-8, else GBK (the usual encoding of Chinese .txt novels).
    private static String read(File file) throws IOException {
        byte[] b = Files.readAllBytes(file.toPath());
        String s;
        try {
            s = StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(b)).toString();
        } catch (CharacterCodingException e) {
            s = new String(b, Charset.forName("GBK"));
        }
        return s.startsWith("\uFEFF") ? s.substring(1) : s;
    }

    private static SharedPreferences prefs() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app.getSharedPreferences("novel_reader_record", Context.MODE_PRIVATE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
