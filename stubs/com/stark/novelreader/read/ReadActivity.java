// Stand-in for the novel-reader library's reading screen: the book title and its first chapter.
package com.stark.novelreader.read;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.stark.novelreader.read.bean.BookRecordBean;
import com.stark.novelreader.read.bean.CollBookBean;
import com.stark.novelreader.read.local.BookRepository;

import io.reactivex.disposables.Disposable;

public class ReadActivity extends AppCompatActivity {
    private static final String EXTRA_BOOK = "collBook";
    private Disposable disposable;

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
        setContentView(scroll);
        BookRepository repo = BookRepository.getInstance();
        if (repo.getBookRecord(book.get_id()) == null) repo.saveBookRecord(new BookRecordBean(book.get_id(), 0, 0));
        disposable = repo.getBookChaptersInRx(book.get_id()).compose(new RxSingleTransformer<>()).subscribe(
                list -> tv.append("\n\n" + list.get(0).getTitle() + "\n\n" + list.get(0).getContent()),
                e -> tv.append("\n\n" + e));
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) disposable.dispose();
        super.onDestroy();
    }
}
