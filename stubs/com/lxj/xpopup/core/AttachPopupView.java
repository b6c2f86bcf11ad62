// Stand-in for XPopup's AttachPopupView: the content opens just under atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * Always opens below atView's left edge, whereas the library also flips above when room runs
     * out.
     */
    @Override
    protected void position(FrameLayout.LayoutParams lp, ViewGroup content) {
        if (atView == null) {
            super.position(lp, content);
            return;
        }
        int[] at = new int[2], base = new int[2];
        atView.getLocationInWindow(at);
        content.getLocationInWindow(base);
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.leftMargin = at[0] - base[0];
        lp.topMargin = at[1] - base[1] + atView.getHeight();
    }
}
