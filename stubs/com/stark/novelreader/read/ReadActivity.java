// Stand-in for the novel-reader library's reading screen: the book title and its first chapter; a
// "Next chapter" button shows the next one and saves the book's record at the chapter shown.
package com.stark.novelreader.read;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.stark.novelreader.read.bean.BookChapterBean;
import com.stark.novelreader.read.bean.BookRecordBean;
import com.stark.novelreader.read.bean.CollBookBean;
import com.stark.novelreader.read.local.BookRepository;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ReadActivity extends AppCompatActivity {
    private static final String EXTRA_BOOK = "collBook";
    private Disposable disposable;
    private List<BookChapterBean> chapters;
    private int chapter;

    public static void start(Context context, CollBookBean book) {
        Intent intent = new Intent(context, ReadActivity.class).putExtra(EXTRA_BOOK, book);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CollBookBean book = (CollBookBean) getIntent().getSerializableExtra(EXTRA_BOOK);
        TextView tv = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setText(book.getTitle());
        ScrollView scroll = new ScrollView(this);
        scroll.addView(tv);
        BookRepository repo = BookRepository.getInstance();
        Button next = new Button(this);
        next.setText("Next chapter");
        next.setOnClickListener(v -> {
            if (chapters == null || chapter + 1 >= chapters.size()) return;
            chapter++;
            show(tv, book);
            repo.saveBookRecord(new BookRecordBean(book.get_id(), chapter, 0));
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(next);
        setContentView(root);
        if (repo.getBookRecord(book.get_id()) == null) repo.saveBookRecord(new BookRecordBean(book.get_id(), 0, 0));
        disposable = repo.getBookChaptersInRx(book.get_id()).compose(new RxSingleTransformer<>()).subscribe(
                list -> {
                    chapters = list;
                    show(tv, book);
                },
                e -> tv.append("\n\n" + e));
    }

    private void show(TextView tv, CollBookBean book) {
        BookChapterBean shown = chapters.get(chapter);
        tv.setText(book.getTitle() + "\n\n" + shown.getTitle() + "\n\n" + shown.getContent());
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) disposable.dispose();
        super.onDestroy();
    }
}
