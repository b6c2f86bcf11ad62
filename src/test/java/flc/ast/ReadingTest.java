/*
 * Drives the reading flow through the UI. listed() writes a novel with n chapter headings, adds it
 * to the shelf through the book manager and the file picker, and puts it on the Read tab. note()
 * then opens its note screen, open() shows the progress popup and sure() enters a chapter. The
 * tests run that chain in order and check what the screens saved through the ReadCollectManager
 * singleton, whose first entry stored() returns.
 */
package flc.ast;

import static flc.ast.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import flc.ast.activity.*;
import flc.ast.bean.ReadBookBean;
import flc.ast.manager.*;
import flc.ast.popup.ReadProgressPopup;

public class ReadingTest extends AppTest {
    final ReadCollectManager rc = ReadCollectManager.getInstance();

    void listed(int n) throws Exception {
        String s = "";
        // Each chapter gets one heading, so the book counts n chapters. For example, n = 2 gives
        // "Chapter 1", "Text", "Chapter 2", "Text" on separate lines, and progress() asserts a max
        // of 12 for n = 12.
        for (int i = 1; i <= n; i++) s += "Chapter " + i + "\nText\n";
        novel("Tale.txt", s);
        click(home, tvAddBook);
        var m = opened(home, ManagerBookActivity.class);
        click(m, tvFile);
        var f = opened(m, LocalNovelFileActivity.class);
        // The file list fills after the screen opens, so the test waits for rows before tapping
        // the first one.
        await(() -> count(f, rvNovelFile) > 0);
        row(f, rvNovelFile, 0).performClick();
        // Hands the picker's result back to the manager, as finishing would on a device, because
        // Robolectric does not route results between these activities by itself.
        shadowOf(m).receiveResult(f.getIntent(), Activity.RESULT_OK, shadowOf(f).getResultIntent());
        click(m, tvSave);
        click(home, tvTabRead);
        click(home, tvTabHome);
        // The long-press menu's Read entry adds the book to the read list, and the await holds
        // until that entry is stored.
        row(home, rvBook, 0).performLongClick();
        clickText(home, "Read");
        await(() -> !rc.getCollectList().isEmpty());
        click(home, tvTabRead);
    }

    static int count(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    ReadNoteActivity note(int n) throws Exception {
        listed(n);
        row(home, rvRead, 0).performClick();
        return opened(home, ReadNoteActivity.class);
    }

    /**
     * The popup is the newest child of the content view, so the last child is cast. Waiting for a
     * chapter count above zero lets the chapters load before a page is typed.
     */
    static ReadNoteActivity open(ReadNoteActivity a) throws Exception {
        click(a, tvProgress);
        ViewGroup c = a.findViewById(android.R.id.content);
        await(() -> ((ReadProgressPopup) c.getChildAt(c.getChildCount() - 1)).chapterCount > 0);
        return a;
    }

    static void sure(Activity a, String page) {
        type(a, etProgress, page);
        click(a, llSure);
    }

    ReadBookBean stored() {
        return rc.getCollectList().get(0);
    }

    /** The Read tab lists the book put on it, a tap opens it; usage access confirm opens the settings. */
    @Test
    public void readTab() throws Exception {
        click(home, tvTabRead);
        assertTrue(home.findViewById(tvEmpty).isShown());
        click(home, tvTabHome);
        var a = note(3);
        assertEquals(1, count(home, rvRead));
        assertFalse(home.findViewById(tvEmpty).isShown());
        assertEquals("Tale", text(a, tvName));
        click(home, tvUsage);
        clickText(home, "OK");
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(home).getNextStartedActivity().getAction());
    }

    /** A page set in the progress popup is shown and stored; delete behind a confirm removes the book. */
    @Test
    public void progress() throws Exception {
        var a = open(note(12));
        // 3 of 12 chapters gives 3 × 100 / 12 = 25, shown as 25% and as the bar's value. One
        // accepted entry makes one record.
        sure(a, "3");
        assertEquals("25%", text(a, tvPercent));
        assertEquals("3/12 chapters", text(a, tvPage));
        assertEquals("1 records", text(a, tvRecordCount));
        assertEquals(25, ((ProgressBar) a.findViewById(progressBar)).getProgress());
        assertEquals(12, stored().getMax());
        // tvEdit opens the book menu. Its second entry, tvEdit1, asks to delete, and OK removes
        // the book and closes the screen.
        click(a, tvEdit);
        click(a, tvEdit1);
        clickText(a, "OK");
        assertTrue(rc.getCollectList().isEmpty());
        assertTrue(a.isFinishing());
    }

    /** Edit from the book menu; an empty name is refused, a new one is stored keeping the progress. */
    @Test
    public void manage() throws Exception {
        var a = open(note(12));
        sure(a, "3");
        click(a, tvEdit);
        click(a, tvEdit0);
        var m = opened(a, ManagerReadBookActivity.class);
        // A name made of only a space counts as empty, so it is refused and the stored name stays.
        type(m, etName, " ");
        click(m, tvSave);
        assertEquals("Type the book name", toast());
        assertEquals("Tale", stored().getBookName());
        type(m, etName, "Saga");
        click(m, tvSave);
        assertTrue(m.isFinishing());
        assertEquals("Saga", stored().getBookName());
        assertEquals(3, stored().getProgress());
    }

    /** A note is added, opened, edited and deleted. */
    @Test
    public void notes() throws Exception {
        var a = note(2);
        type(a, etNote, "Nice");
        click(a, tvAddNote);
        row(a, rvNote, 0).performClick();
        var n = opened(a, ReadNoteManagerActivity.class);
        assertEquals("Nice", text(n, tvContent));
        type(n, etContent, "Great");
        click(n, tvMenu);
        click(n, tvEdit0);
        assertEquals("Great", text(n, tvContent));
        var nc = NoteCollectManager.getInstance();
        assertEquals("Great", nc.getCollectList().get(0).getContent());
        click(n, tvMenu);
        click(n, tvEdit1);
        clickText(n, "OK");
        assertTrue(nc.getCollectList().isEmpty());
        assertEquals("Removed", toast());
        assertTrue(n.isFinishing());
    }

    /** Filter rows 2/1/0 -> types 1 (finished), 2 (reading), 0 (all); the filter opens with the row in force lit. */
    @Test
    public void filterRows() {
        // The progress/max pairs are 12/12, 3/12 and 0/0. The Reading filter is expected to list
        // two rows, so the 0/0 book counts as reading along with B.
        rc.add(new ReadBookBean(1, "A", "", "", "", "/a", "", 12, 12, 1));
        rc.add(new ReadBookBean(2, "B", "", "", "", "/b", "", 3, 12, 1));
        rc.add(new ReadBookBean(3, "C", "", "", "", "/c", "", 0, 0, 0));
        click(home, tvTabRead);
        String[] labels = {"All books", "Reading", "Finished"};
        click(home, llFilter);
        for (int i = 2; i >= 0; i--) {
            row(home, rvCount, i).performClick();
            // Row 2 (Finished) lists 1 book, row 1 (Reading) lists 2 and row 0 (All books) lists
            // 3, which is 3 - i in each case.
            assertEquals(3 - i, count(home, rvRead));
            assertEquals(labels[i], text(home, tvFilterType));
            click(home, llFilter);
            // The reopened filter draws the name of the row in force in this text color.
            assertEquals(0xFFFF7A45, ((TextView) row(home, rvCount, i).findViewById(tvName)).getCurrentTextColor());
        }
    }

    /** Progress input: empty, non-numeric and out-of-range pages are refused; percent truncates, records count up. */
    @Test
    public void progressInput() throws Exception {
        var a = open(note(12));
        // Empty, non-numeric, above-12 and negative input all get the same toast and save no
        // record.
        for (String bad : new String[]{"", "x", "13", "-1"}) {
            sure(a, bad);
            assertEquals("Enter a chapter from 0 to 12", toast());
            assertEquals(0, stored().getRecordCount());
        }
        sure(a, "1");
        assertEquals("8%", text(a, tvPercent));
        // The bad values are typed without reopening the popup, but after the accepted 1 it is
        // opened again. 1 of 12 showed as a truncated 8%, while 12 of 12 gives 100% and a second
        // record.
        sure(open(a), "12");
        assertEquals("100%", text(a, tvPercent));
        assertEquals("2 records", text(a, tvRecordCount));
        assertEquals(12, stored().getProgress());
    }
}
