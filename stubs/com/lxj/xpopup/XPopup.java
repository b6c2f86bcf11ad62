// Stand-in for the XPopup library's entry point: a builder for attached, custom, confirm and list popups.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {
    public static class Builder {
        private final Context context;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        /**
         * Only atView reaches the popup here, whereas the library's builder hands over its whole
         * popup info.
         */
        public BasePopupView asCustom(BasePopupView popup) {
            popup.atView = atView;
            return popup;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener listener) {
            return asConfirm(title, content, null, null, listener, null, false);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                CharSequence confirmText, OnConfirmListener confirm, OnCancelListener cancel, boolean isHideCancel) {
            return (ConfirmPopupView) asCustom(new ConfirmPopupView(context, title, content, cancelText, confirmText,
                    confirm, cancel, isHideCancel));
        }

        public CenterListPopupView asCenterList(CharSequence title, String[] items, OnSelectListener listener) {
            return (CenterListPopupView) asCustom(new CenterListPopupView(context, title, items, listener));
        }
    }
}
