package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityReadNoteBinding extends ViewDataBinding {
    public final TextView tvBack, tvName, tvEdit, tvPercent, tvPage, tvRecordCount, tvProgress, tvAddNote;
    public final ProgressBar progressBar;
    public final EditText etNote;
    public final RecyclerView rvNote;

    public ActivityReadNoteBinding(View root) {
        super(root);
        tvBack = root.findViewById(R.id.tvBack);
        tvName = root.findViewById(R.id.tvName);
        tvEdit = root.findViewById(R.id.tvEdit);
        tvPercent = root.findViewById(R.id.tvPercent);
        tvPage = root.findViewById(R.id.tvPage);
        tvRecordCount = root.findViewById(R.id.tvRecordCount);
        tvProgress = root.findViewById(R.id.tvProgress);
        tvAddNote = root.findViewById(R.id.tvAddNote);
        progressBar = root.findViewById(R.id.progressBar);
        etNote = root.findViewById(R.id.etNote);
        rvNote = root.findViewById(R.id.rvNote);
    }
}
