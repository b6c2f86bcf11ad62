/*
 * Public view fields for a book's reading-notes screen: name, edit, percent, page, record count
 * and progress text, a ProgressBar, the note input, the add control and the note list.
 */
package flc.ast.databinding;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityReadNoteBinding extends ViewDataBinding {
    public TextView tvBack, tvName, tvEdit, tvPercent, tvPage, tvRecordCount, tvProgress, tvAddNote;
    public ProgressBar progressBar;
    public EditText etNote;
    public RecyclerView rvNote;
}
