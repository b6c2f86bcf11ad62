// Stand-in for XPopup's ConfirmPopupView, built in code: title, content, cancel and confirm.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    public final TextView tv_title, tv_content, tv_cancel, tv_confirm;

    public ConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content, CharSequence cancelText,
            CharSequence confirmText, OnConfirmListener confirm, OnCancelListener cancel, boolean isHideCancel) {
        super(context);
        LinearLayout box = new LinearLayout(context), row = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(0xffffffff);
        box.setPadding(48, 48, 48, 24);
        tv_title = text(box, title);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tv_content = text(box, content);
        box.addView(row);
        // Empty button texts fall back to the platform's Cancel and OK, unlike XPopup, whose
        // layout keeps its own.
        tv_cancel = text(row, TextUtils.isEmpty(cancelText) ? context.getString(android.R.string.cancel) : cancelText);
        tv_cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        tv_confirm = text(row, TextUtils.isEmpty(confirmText) ? context.getString(android.R.string.ok) : confirmText);
        tv_cancel.setOnClickListener(v -> {
            if (cancel != null) cancel.onCancel();
            dismiss();
        });
        // Always dismisses after confirm, unlike XPopup, which does so only with autoDismiss on.
        tv_confirm.setOnClickListener(v -> {
            if (confirm != null) confirm.onConfirm();
            dismiss();
        });
        implView = box;
    }

    private static TextView text(LinearLayout parent, CharSequence s) {
        TextView tv = new TextView(parent.getContext());
        tv.setText(s);
        tv.setPadding(24, 24, 24, 24);
        parent.addView(tv);
        return tv;
    }
}
