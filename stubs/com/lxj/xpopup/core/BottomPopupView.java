// Stand-in for XPopup's BottomPopupView: the content sits full width at the bottom.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void position(FrameLayout.LayoutParams lp, ViewGroup content) {
        lp.gravity = Gravity.BOTTOM;
        lp.width = -1;
    }
}
