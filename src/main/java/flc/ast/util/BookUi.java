/*
 * Static helpers shared by the book screens. showMenu maps rows of the book_menu array to
 * BookMenuListener calls, and routes removal through a confirm dialog whose ConfirmListener is the
 * same object. openBook raises and saves the open count before starting the reader. fillChips
 * rebuilds a row of classify text views from ClassifyManager.
 */
package flc.ast.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.BookMenuListener;
import callback.ConfirmListener;

import com.lxj.xpopup.XPopup;
import com.stark.novelreader.read.ReadActivity;

import flc.ast.R;
import flc.ast.bean.BookBean;
import flc.ast.manager.BookCollectManager;
import flc.ast.manager.ClassifyManager;

import java.io.File;
import androidx.core.util.Consumer;

import reader.CollBookHelper;

/** Book screens' shared parts: the row menu, opening a book, the classify chips. */
public final class BookUi {
    private BookUi() {
    }

    /** Row menu: 0 open, 1 remove (after a confirm), 2 manage, 3 read, 4 share. */
    public static <T extends BookMenuListener & ConfirmListener> void showMenu(Context ctx, BookBean book, T listener) {
        // The book name is the list's title, and pos is the index of the tapped row in book_menu.
        new XPopup.Builder(ctx).asCenterList(book.getBookName(), ctx.getResources().getStringArray(R.array.book_menu), (pos, text) -> {
            switch (pos) {
                case 0:
                    listener.onOpenBookInfo();
                    break;
                case 1:
                    // Nothing is removed here. Removal happens only if the listener's onConfirm
                    // runs from this dialog, whose title is the tapped text.
                    new XPopup.Builder(ctx).asConfirm(text, ctx.getString(R.string.book_remove_confirm), listener).show();
                    break;
                case 2:
                    listener.onManageBook();
                    break;
                case 3:
                    listener.onReadBook();
                    break;
                // Every position above 3 shares the book, not only 4.
                default:
                    listener.onShareBook();
            }
        }).show();
    }

    /** Counts the opening, stores it and shows the book in the reader. */
    public static void openBook(Context ctx, BookBean book) {
        // The count is raised on the caller's bean, then written by bookId. For a book not on the
        // shelf, the count changes only in memory.
        book.setClickCount(book.getClickCount() + 1);
        BookCollectManager.getInstance().update(book);
        // The reader starts only after the count has been saved.
        ReadActivity.start(ctx, CollBookHelper.createCollBook(new File(book.getBookPath())));
    }

    /** One chip per stored classify (not the "custom" entry); the selected one is bold. */
    public static void fillChips(LinearLayout box, String selected, Consumer<String> onTap) {
        // Clearing first lets callers run this again to redraw, for example after the selection
        // changes.
        box.removeAllViews();
        Context ctx = box.getContext();
        // 8 dp in pixels: a density of 2.0 gives 16, and 2.625 gives 21.0, cast to 21.
        int pad = (int) (8 * ctx.getResources().getDisplayMetrics().density);
        for (String name : ClassifyManager.getInstance().getCollectList()) {
            // This skips the string of R.string.custom_classify, so that entry never becomes a
            // chip.
            if (name.equals(ctx.getString(R.string.custom_classify))) continue;
            TextView chip = new TextView(ctx);
            chip.setText(name);
            chip.setPadding(pad, pad, pad, pad);
            // If selected is null, equals returns false and every chip is normal weight.
            chip.setTypeface(null, name.equals(selected) ? Typeface.BOLD : Typeface.NORMAL);
            chip.setOnClickListener((View v) -> onTap.accept(name));
            box.addView(chip);
        }
    }
}
