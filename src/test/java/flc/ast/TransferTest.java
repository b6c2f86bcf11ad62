/*
 * Exercises file transfer between screens launched from home. go() clicks a button, checks which
 * activity the click started and builds it from that intent, keeping its controller so end() can
 * take it down after each test. The tests send a picked book over the loopback address and check
 * the received bytes, drive the send popup's progress, and edit a saved receiver. Book and
 * receiver lists live in manager singletons, which the tests fill directly.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.*;

import org.junit.*;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import flc.ast.activity.*;
import flc.ast.bean.*;
import flc.ast.manager.*;
import flc.ast.popup.FileSendPopup;

public class TransferTest extends AppTest {
    final List<ActivityController<?>> open = new ArrayList<>();

    @After
    public void end() {
        // Pause, stop and destroy follow the lifecycle order, so each built screen ends as it
        // would on a device.
        for (var c : open) c.pause().stop().destroy();
    }

    <T extends Activity> T go(int id, Class<T> screen) {
        click(home, id);
        var i = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        // The screen is built with the started intent so it sees the extras the click put in it.
        var c = Robolectric.buildActivity(screen, i).setup();
        open.add(c);
        return c.get();
    }

    /** The user picks a book, send shows a QR; receive gets the books; popup closes, toast; receiver recorded; back. */
    @Test
    public void sendAndReceive() throws Exception {
        File[] fs = {novel("a.txt", "ab"), novel("b.txt", "cde")};
        // Files of 2 and 3 bytes go on the shelf with their sizes, so the picker has both to
        // offer.
        for (var f : fs) BookCollectManager.getInstance().add(new BookBean(f.length(), "", "", "", "", f.getPath(), "", 0));
        var send = go(R.id.tvSend, FileSendShowQrActivity.class);
        var pick = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // Picks item 1. The checks below expect b.txt to arrive, and not a.txt.
        pick.clickOnItem(1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(text(send, R.id.tvAddress).endsWith(":8899"));
        assertNotNull(((ImageView) send.findViewById(R.id.ivQr)).getDrawable());
        var scan = go(R.id.tvReceive, FileScanQrActivity.class);
        ((EditText) scan.findViewById(R.id.etAddress)).setText("127.0.0.1:8899");
        click(scan, R.id.tvConnect);
        // Waits until the result text names b.txt and the completion toast has shown.
        await(() -> text(scan, R.id.tvResult).contains("b.txt") && showedToast("All files sent"));
        File got = new File(scan.getExternalFilesDir(null), "received");
        assertArrayEquals(Files.readAllBytes(fs[1].toPath()), Files.readAllBytes(new File(got, "b.txt").toPath()));
        assertFalse(new File(got, "a.txt").exists());
        assertTrue(showedToast("All files sent"));
        // The send popup has closed, taking its bar out of the layout.
        assertNull(send.findViewById(R.id.sbSend));
        assertEquals("127.0.0.1", ReceiverManager.getInstance().getCollectList().get(0).getFirstName());
        click(scan, R.id.tvBack);
        assertTrue(scan.isFinishing());
    }

    /** The send bar shows the percent sent; closes on the full count. */
    @Test
    public void sendPercent() {
        var p = new FileSendPopup(home);
        p.show();
        // 3 of 4 files gives 3 × 100 / 4 = 75.
        p.onCompleteCount(4, 3);
        assertEquals(75, ((SeekBar) home.findViewById(R.id.sbSend)).getProgress());
        p.onCompleteCount(4, 4);
        assertNull(home.findViewById(R.id.sbSend));
        assertEquals("All files sent", toast());
    }

    static void edit(Activity a, String option) {
        row(a, R.id.rvReceiver, 0).findViewById(R.id.ivEdit).performClick();
        clickText(a, option);
    }

    static void rename(Activity a, String name, String shown) {
        edit(a, "Rename");
        ((EditText) a.findViewById(R.id.etName)).setText(name);
        click(a, R.id.llSure);
        assertEquals(shown, text(a, R.id.tvName));
    }

    /** Rename from the row menu; rules: empty name refused, reset, delete. */
    @Test
    public void receivers() {
        ReceiverManager.getInstance().add(new ReceiverBean("10.0.0.7", "10.0.0.7", 1));
        var rec = go(R.id.tvReceiver, ReceiverRecordActivity.class);
        rename(rec, "Tablet", "Tablet");
        // A blank name is refused and the old one stays. The dialog is still up afterwards, so it
        // is cancelled before the next menu.
        rename(rec, " ", "Tablet");
        assertEquals("Please enter a name", toast());
        click(rec, R.id.llCancel);
        // Resetting puts the address back as the name.
        edit(rec, "Reset name");
        assertEquals("10.0.0.7", text(rec, R.id.tvName));
        edit(rec, "Delete");
        clickText(rec, "OK");
        assertEquals(0, ReceiverRecordActivity.getAdapter(rec).getItemCount());
    }
}
