package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import flc.ast.activity.HomeActivity;

/** Runs the app as a user does: the launcher first, then taps on what it shows. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected HomeActivity home;

    @Before
    public void startApp() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Runs what the main thread has been posted. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for background work (file walks, sockets, Rx) that answers on the main thread. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
    }

    protected static View click(Activity screen, int id) {
        View view = screen.findViewById(id);
        view.performClick();
        idle();
        return view;
    }

    /** Clicks the shown view whose text is this (a list popup's row, a confirm's button). */
    protected static void clickText(Activity screen, String text) {
        TextView view = find(screen.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no view shows " + text);
        view.performClick();
        idle();
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The row view at this position of a list on the screen, laid out as it is shown. */
    protected static View row(Activity screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Starts, as the system would, the screen that `from` asked for last. */
    protected static <T extends Activity> T opened(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The text of the last toast; utilcode's toasts carry it in their own view. */
    protected static String toast() {
        return message(ShadowToast.getLatestToast());
    }

    protected static boolean showedToast(String text) {
        return shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream().anyMatch(t -> text.equals(message(t)));
    }

    private static String message(Toast toast) {
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A novel file on the device's storage, as the user has it. */
    protected static File novel(String name, String text) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }
}
