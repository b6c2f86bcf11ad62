package flc.ast.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityPoemDetailBinding extends ViewDataBinding {
    public final TextView tvBack, tvTitle, tvCollect, tvActor, tvContent;
    public final WebView webView;

    public ActivityPoemDetailBinding(View root) {
        super(root);
        tvBack = root.findViewById(R.id.tvBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvCollect = root.findViewById(R.id.tvCollect);
        tvActor = root.findViewById(R.id.tvActor);
        tvContent = root.findViewById(R.id.tvContent);
        webView = root.findViewById(R.id.webView);
    }
}
