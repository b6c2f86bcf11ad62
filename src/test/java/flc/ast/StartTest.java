/*
 * Reads which fragment sits in the container after the launcher starts and after each tab button,
 * ending with a return to the first tab.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import org.junit.Test;

import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PoemFragment;
import flc.ast.fragment.ReadFragment;

/** The launcher starts on the shelf tab, and each tab's click shows that tab's fragment. */
public class StartTest extends AppTest {

    @Test
    public void tabsShowTheirFragments() {
        assertEquals(HomeFragment.class, shown().getClass());
        click(home, R.id.tvTabRead);
        assertEquals(ReadFragment.class, shown().getClass());
        click(home, R.id.tvTabPoem);
        assertEquals(PoemFragment.class, shown().getClass());
        click(home, R.id.tvTabHome);
        assertEquals(HomeFragment.class, shown().getClass());
    }

    /**
     * Gives the fragment currently in flContainer, or null when none is there.
     */
    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }
}
