/*
 * Album, download and cancel options of the cover choice popup.
 */
package flc.ast.databinding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class PopupSelCoverStyleBinding extends ViewDataBinding {
    public TextView tvAlbum, tvDownload, tvCancel;
}
