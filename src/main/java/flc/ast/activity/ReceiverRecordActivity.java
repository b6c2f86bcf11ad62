/*
 * Lists the receivers stored by ReceiverManager and, when a child view of a row is clicked, opens
 * an edit popup beside it. The popup reports to a ReceiverDeleteListener bound to that row's
 * position. The static refresh reloads the whole list from the manager, so outside code can show
 * changes.
 */
package flc.ast.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.book.listener.ReceiverDeleteListener;

import com.lxj.xpopup.XPopup;

import flc.ast.R;
import flc.ast.adapter.ReceiverAdapter;
import flc.ast.databinding.ActivityReceiverRecordBinding;
import flc.ast.manager.ReceiverManager;
import flc.ast.popup.ReceiverEditPopup;
import stark.common.basic.base.BaseAc;

/**
 * The receivers that got files from this device; each row can be renamed, reset or deleted.
 */
public class ReceiverRecordActivity extends BaseAc<ActivityReceiverRecordBinding> {
    /**
     * Created together with the activity, so getAdapter works even before initView runs.
     */
    private final ReceiverAdapter adapter = new ReceiverAdapter();

    public static ReceiverAdapter getAdapter(ReceiverRecordActivity activity) {
        return activity.adapter;
    }

    public static void refresh(ReceiverRecordActivity activity) {
        activity.adapter.setList(ReceiverManager.getInstance().getCollectList());
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_receiver_record;
    }

    @Override
    protected void initView() {
        mDataBinding.tvBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.rvReceiver.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvReceiver.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            ReceiverEditPopup popup = new ReceiverEditPopup(mContext);
            // The position is captured when the popup opens; if the list changes while it is
            // shown, the listener still holds the old position.
            popup.setListener(new ReceiverDeleteListener(this, position));
            new XPopup.Builder(mContext).atView(view).asCustom(popup).show();
        });
    }

    @Override
    protected void initData() {
        // Loaded once here; later changes show only after refresh is called.
        refresh(this);
    }
}
