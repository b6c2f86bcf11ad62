package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class PopupSelCoverStyleBinding extends ViewDataBinding {
    public final TextView tvAlbum, tvDownload, tvCancel;

    public PopupSelCoverStyleBinding(View root) {
        super(root);
        tvAlbum = root.findViewById(R.id.tvAlbum);
        tvDownload = root.findViewById(R.id.tvDownload);
        tvCancel = root.findViewById(R.id.tvCancel);
    }
}
