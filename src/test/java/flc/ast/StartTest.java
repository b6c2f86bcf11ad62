package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.HomeActivity;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PoemFragment;
import flc.ast.fragment.ReadFragment;

/** A1: the launcher starts on the shelf tab, and each tab's click shows that tab's fragment. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void tabsShowTheirFragments() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(HomeFragment.class, shown(home).getClass());
        click(home, R.id.tvTabRead);
        assertEquals(ReadFragment.class, shown(home).getClass());
        click(home, R.id.tvTabPoem);
        assertEquals(PoemFragment.class, shown(home).getClass());
        click(home, R.id.tvTabHome);
        assertEquals(HomeFragment.class, shown(home).getClass());
    }

    static void click(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }
}
