/*
 * Drives the book screens as a user would, starting from the launcher. Each test seeds books
 * through the shared BookCollectManager, taps through the home, manage, list, search and reader
 * screens, then checks both what the list adapters show and what the managers store. The small
 * helpers build on the base class's clicks: menu long-presses a row and taps popup items by their
 * text, pick opens a popup list, chooses a row and answers its name prompt, and names flattens a
 * book list into one string that a single assertEquals can compare. Every book has a real text
 * file on external storage, so reading, sharing and progress run against actual content.
 */
package flc.ast;

import static flc.ast.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.stark.novelreader.read.ReadActivity;
import com.stark.picselect.activity.PictureSelectActivity;
import org.junit.Test;
import java.io.File;
import flc.ast.activity.*;
import flc.ast.adapter.BookAdapter;
import flc.ast.bean.*;
import flc.ast.manager.*;

public class BooksTest extends AppTest {
    /**
     * One manager serves all helpers and asserts. The screens load the books stored here, so
     * seeding must happen before the screen under test is opened or refreshed.
     */
    final BookCollectManager books = BookCollectManager.getInstance();

    BookBean book(String name, String cls, int clicks) throws Exception {
        // Each seeded book gets a fresh id and a two-chapter file named after it. A later novel()
        // call with the same name therefore overwrites that book's text, and clicks sets the click
        // count that sorting reads.
        var b = new BookBean(books.newId(), name, cls, null, "", novel(name + ".txt", "Chapter 1\nNight.\nChapter 2\nDay.").getPath(), "", clicks);
        books.add(b);
        return b;
    }
    /**
     * Seeds one unclassified book, then refreshes the shelf so that it shows.
     */
    void emma() throws Exception { book("Emma", null, 0); shelf(); }
    /**
     * Switching to the read tab and back to home is how the tests make the shelf show books added
     * after the home screen started.
     */
    void shelf() { clicks(home, tvTabRead, tvTabHome); }
    void clicks(Activity a, int... ids) { for (int id : ids) click(a, id); }
    /**
     * Each text after the long-press is clicked in turn, so a confirmed action such as "Remove"
     * then "OK" takes two items.
     */
    void menu(Activity a, int pos, String... items) { row(a, rvBook, pos).performLongClick(); for (String s : items) clickText(a, s); }
    /**
     * Fills the shared name field and confirms it; popups that ask for a classify, label or source
     * name all use it.
     */
    void input(Activity a, String s) { ((EditText) a.findViewById(etType)).setText(s); click(a, llSure); }
    /**
     * For example, pick(m, tvTag, rvLabel, 0, "SF") opens the label popup, taps its first row and
     * types SF into the prompt that follows.
     */
    void pick(Activity a, int popup, int list, int pos, String... in) { click(a, popup); row(a, list, pos).performClick(); for (String s : in) input(a, s); }

    String names(Iterable<? extends BookBean> list) {
        String s = "";
        // Reading entries add progress/max, so a ReadBookBean named c at 0 of 0 gives "c:0/0", and
        // entries are joined by single spaces.
        for (BookBean b : list) s += " " + b.getBookName() + (b instanceof ReadBookBean ? ":" + ((ReadBookBean) b).getProgress() + "/" + ((ReadBookBean) b).getMax() : "");
        return s.trim();
    }
    /**
     * Reads the adapter's data, which after sorting or filtering can differ from what stored()
     * returns.
     */
    String shown(Activity a) { return names(((BookAdapter) ((RecyclerView) a.findViewById(rvBook)).getAdapter()).getData()); }
    String stored() { return names(books.getCollectList()); }
    String reading() { return names(ReadCollectManager.getInstance().getCollectList()); }
    BookBean first() { return books.getCollectList().get(0); }
    /**
     * Compares against the string the home screen resolves for the id, so the toast must match the
     * app's text exactly.
     */
    void toastIs(int id) { assertEquals(home.getString(id), toast()); }
    <T extends Activity> T open(int id, Class<T> screen) { click(home, id); return opened(home, screen); }

    LocalNovelFileActivity files(ManagerBookActivity m) throws Exception {
        click(m, tvFile);
        var l = opened(m, LocalNovelFileActivity.class);
        RecyclerView rv = l.findViewById(rvNovelFile);
        // Waits until the background scan ends: either the list is hidden because nothing was
        // found, or the adapter has rows.
        await(() -> rv.getVisibility() == View.GONE || rv.getAdapter().getItemCount() > 0);
        return l;
    }

    /** Add a book (file, album cover, new labels). */
    @Test public void addBook() throws Exception {
        var m = open(tvAddBook, ManagerBookActivity.class);
        // The first scan runs before any file exists, so the empty view shows; Dune.txt and c.png
        // are written afterwards, and the second scan lists the book.
        assertTrue(files(m).findViewById(emptyView).isShown());
        File f = novel("Dune.txt", ""), c = novel("c.png", "x");
        var l = files(m);
        row(l, rvNovelFile, 0).performClick();
        // Robolectric does not deliver activity results by itself, so the picker's result intent
        // is handed back to the manage screen with -1, which is Activity.RESULT_OK.
        shadowOf(m).receiveResult(l.getIntent(), -1, shadowOf(l).getResultIntent());
        clicks(m, ivCover, tvAlbum);
        var p = opened(m, PictureSelectActivity.class);
        p.onSelect(p.media.get(0));
        // The first source row prompts for a name, answered with Web; the first label row is
        // answered with SF.
        pick(m, tvCategory, rvResource, 0, "Web");
        pick(m, tvTag, rvLabel, 0, "SF");
        click(m, tvSave);
        var b = first();
        // Expected: DuneSFWeb followed by the absolute paths of the book file and the cover.
        assertEquals("DuneSFWeb" + f + c, stored() + b.getBookClassify() + b.getBookReSource() + b.getBookPath() + b.getBookCover());
    }

    /** Shelf, Manage (camera cover), Remove. */
    @Test public void shelfManageRemove() throws Exception {
        emma();
        menu(home, 0, "Manage");
        var m = opened(home, ManagerBookActivity.class);
        ((EditText) m.findViewById(etName)).setText("Emma 2");
        // The cover popup's download entry must leave a non-empty file at the saved cover path.
        clicks(m, ivCover, tvDownload, tvSave);
        assertTrue(new File(first().getBookCover()).length() > 0);
        assertEquals("Emma 2", stored());
        menu(home, 0, "Remove", "OK");
        // After the popup item and the confirm, both the shown list and storage are empty, so
        // their concatenation is "".
        assertEquals("", shown(home) + stored());
        toastIs(2131820752);
    }

    /** All books: sorts, filter, read, remove, clear. */
    @Test public void allBooks() throws Exception {
        ClassifyManager.getInstance().add("SF");
        // Click counts 1, 5 and 3 make the orders tell apart: the first sort row is expected to
        // give b c a, which follows the counts 5, 3, 1.
        book("a", "SF", 1); book("b", null, 5); book("c", "SF", 3);
        var a = open(tvAllBook, AllBookActivity.class);
        int i = 0;
        for (String o : new String[]{"b c a", "a b c", "c b a"}) {
            pick(a, tvSort, rvSort, i++);
            assertEquals(o, shown(a));
        }
        // Filter row 1 keeps the SF books in the current c b a order, leaving c a.
        pick(a, tvFilter, rvFilter, 1);
        assertEquals("c a", shown(a));
        menu(a, 0, "Read");
        // The reading list is written off the main thread, so the test waits; c has never been
        // opened, so its progress and max are 0.
        await(() -> reading().equals("c:0/0"));
        assertEquals("c:0/0", reading());
        menu(a, 0, "Remove", "OK");
        // With c removed, filter row 0 shows every remaining book, b then a.
        pick(a, tvFilter, rvFilter, 0);
        assertEquals("b a", shown(a));
        pick(a, tvFilter, rvFilter, 1);
        // Clear runs with the SF filter active and removes only the shown book a, so b stays
        // stored.
        click(a, tvClear);
        clickText(a, "OK");
        assertEquals("b", stored());
    }

    /** Book list: chips, edit, clear. */
    @Test public void bookList() throws Exception {
        for (String c : new String[]{"SF", "Crime"}) ClassifyManager.getInstance().add(c);
        book("a", "SF", 0); book("b", "Crime", 0);
        shelf();
        // Tapping a classify chip on the shelf opens BookListActivity showing that classify's
        // books.
        clickText(home, "SF");
        var l = opened(home, BookListActivity.class);
        assertEquals("a", shown(l));
        clickText(l, "Crime");
        assertEquals("b", shown(l));
        click(l, tvEdit);
        // In edit mode, tvDelete on the second category row removes it; after closing, one chip
        // remains.
        row(l, rvCategory, 1).findViewById(tvDelete).performClick();
        click(l, tvClose);
        assertEquals(1, ((ViewGroup) l.findViewById(llClassify)).getChildCount());
        click(l, tvClear);
        clickText(l, "OK");
        assertEquals("a", stored());
    }

    /** Search, open, remove. */
    @Test public void searchBooks() throws Exception {
        book("Alpha", null, 0); book("Beta", null, 0);
        var a = open(tvSearch, SearchBookActivity.class);
        EditText et = a.findViewById(etSearch);
        // Searches run in order: an empty word gives a toast, zz matches nothing and shows the
        // empty view, and lph matches Alpha by substring.
        for (String w : new String[]{"", "zz", "lph"}) {
            et.setText(w);
            et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            if (w.isEmpty()) toastIs(R.string.book_search_empty);
            if (w.equals("zz")) assertTrue(a.findViewById(emptyView).isShown());
        }
        assertEquals("Alpha", shown(a));
        row(a, rvBook, 0).performClick();
        opened(a, ReadActivity.class);
        menu(a, 0, "Remove", "OK");
        assertEquals("Beta", shown(a) + stored());
    }

    /** Open: count, first chapter. */
    @Test public void openBook() throws Exception {
        emma();
        menu(home, 0, "Open");
        var tv = page(opened(home, ReadActivity.class));
        await(() -> tv.length() > 4);
        // The reader shows a chapter as its title, a blank line and its text; opening from the
        // menu also raises the click count from 0 to 1.
        assertTrue(tv.getText().toString().endsWith("Chapter 1\n\nNight."));
        assertEquals(1, first().getClickCount());
    }

    /**
     * Reaches the reader's page text by child positions under the content frame, so any change to
     * the reader's layout breaks this path.
     */
    TextView page(ReadActivity r) { return (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) r.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).getChildAt(0); }

    /** Opens the row's book in the reader, goes on `next` chapters, and goes back. */
    void read(int row, int next) throws Exception {
        menu(home, row, "Open");
        var r = opened(home, ReadActivity.class);
        // Waits for the first chapter's text before tapping Next chapter, then backs out so the
        // reader can save where it stopped.
        await(() -> page(r).getText().toString().contains("Night."));
        for (int i = 0; i < next; i++) clickText(r, "Next chapter");
        r.onBackPressed();
    }

    /** Reading list, the progress rule, with records made by reading. */
    @Test public void readBook() throws Exception {
        // Four books: no is never opened, c0 is opened without turning, x1 turns once, and c2 gets
        // a three-chapter file and three taps.
        for (String n : new String[]{"no", "c0", "x1", "c2"}) book(n, null, 0);
        novel("c2.txt", "Chapter 1\nNight.\nChapter 2\nDay.\nChapter 3\nDawn.");
        shelf();
        read(1, 0);
        read(2, 1);
        read(3, 3);
        // x1's text is rewritten to one line with no chapter heading after it was read; the final
        // check expects its record at 0/0.
        novel("x1.txt", "One.");
        int i = 0;
        for (String n : new String[]{"no", "c0", "x1", "c2"}) {
            menu(home, i++, "Read");
            // Adds each book in turn and waits until it appears in the reading list.
            await(() -> reading().contains(n));
        }
        toastIs(2131820574);
        menu(home, 0, "Read");
        // Adding the first book again shows a different toast, compared by its resource id.
        await(() -> home.getString(2131820578).equals(toast()));
        toastIs(2131820578);
        assertEquals("no:0/0 c0:0/0 x1:0/0 c2:2/3", reading());
        // Once the first book's file is deleted, Read fails with a toast that names the file.
        new File(first().getBookPath()).delete();
        menu(home, 0, "Read");
        await(() -> toast().contains("no.txt"));
        assertTrue(toast().contains("no.txt"));
    }

    /** Share the file. */
    @Test public void shareBook() throws Exception {
        emma();
        menu(home, 0, "Share");
        Intent i = shadowOf(home).getNextStartedActivity(), send = i.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser, the ACTION_SEND it wraps and the file URI of the book's path are compared
        // as one string.
        assertEquals(Intent.ACTION_CHOOSER + Intent.ACTION_SEND + "file://" + first().getBookPath(), i.getAction() + send.getAction() + send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Messages of adding a classify and of picking a file. */
    @Test public void messages() {
        click(home, tvAddClassify);
        // A blank name is refused; SF is then accepted and shows as a chip that opens the book
        // list.
        input(home, " ");
        toastIs(R.string.pop_name_empty);
        input(home, "SF");
        clickText(home, "SF");
        opened(home, BookListActivity.class);
        click(home, tvAddClassify);
        // Adding SF a second time is refused with a different toast.
        input(home, "SF");
        toastIs(2131820674);
        var m = open(tvAddBook, ManagerBookActivity.class);
        // pick with no texts only chooses the first label, SF, and writes it into the tag view.
        pick(m, tvTag, rvLabel, 0);
        assertEquals("SF", text(m, tvTag));
        // Saving without a name, and then without a file, shows each error in turn and stores
        // nothing.
        click(m, tvSave);
        toastIs(R.string.book_name_empty);
        ((EditText) m.findViewById(etName)).setText("X");
        click(m, tvSave);
        toastIs(R.string.book_file_empty);
        assertEquals("", stored());
    }
}
