// Stand-in for XPopup's CenterListPopupView, built in code: a title and one TextView per item.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    public CenterListPopupView(@NonNull Context context, CharSequence title, String[] items, OnSelectListener listener) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(0xffffffff);
        for (int i = -1; i < items.length; i++) {
            if (i < 0 && TextUtils.isEmpty(title)) continue;
            TextView tv = new TextView(context);
            tv.setText(i < 0 ? title : items[i]);
            tv.setPadding(48, 32, 48, 32);
            int position = i;
            // A pick always dismisses the popup here, unlike XPopup, which dismisses after a pick
            // only with autoDismiss on.
            if (i >= 0) tv.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, items[position]);
                dismiss();
            });
            box.addView(tv);
        }
        implView = box;
    }
}
