/*
 * A load-more footer for a SmartRefreshLayout list, made of one centered TextView that fills the
 * component. The layout calls setNoMoreData to switch the text between the loading string and the
 * no-more string.
 */
package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import flc.ast.R;

/**
 * Load-more footer of the poem lists: "Loading…", or "No more poems" after the last page.
 */
public class PoemLoadFooter extends SimpleComponent implements RefreshFooter {
    private final TextView text;

    public PoemLoadFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setText(R.string.loading);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        text.setText(noMoreData ? R.string.poem_no_more : R.string.loading);
        // Returning true tells the layout that this footer handled the no-more state.
        return true;
    }
}
