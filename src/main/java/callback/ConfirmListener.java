package callback;

import com.lxj.xpopup.interfaces.OnConfirmListener;

/** A confirm popup's listener; the XPopup stand-in calls onConfirm. */
public interface ConfirmListener extends OnConfirmListener {
}
