/*
 * Starts a search when the soft keyboard's search action fires in one of three screens chosen by
 * mode. Mode 0 is SearchBookActivity, 1 is SearchPoemActivity, and anything else is PoemFragment.
 * The target must be the matching screen, because it is cast on every editor action.
 */
package app.book.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import flc.ast.activity.SearchBookActivity;
import flc.ast.activity.SearchPoemActivity;
import flc.ast.fragment.PoemFragment;

/**
 * 编辑器操作处理者
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {

    /**
     * 模式
     */
    public final int mode;

    /**
     * 目标对象
     */
    public final Object target;

    public EditorActionHandler(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.mode) {
            case 0: {
                // Only IME_ACTION_SEARCH runs the search; other action ids, such as done or next,
                // do nothing.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    SearchBookActivity.search((SearchBookActivity) this.target);
                }
                // True is returned for every action id, so the event counts as handled even when
                // no search ran.
                return true;
            }
            case 1: {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    SearchPoemActivity.search((SearchPoemActivity) this.target);
                }
                return true;
            }
            default: {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    PoemFragment.search((PoemFragment) this.target);
                }
                return true;
            }
        }
    }
}
