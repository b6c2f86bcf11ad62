/*
 * Home tab that lists the books held by BookCollectManager under a row of classify chips, and
 * opens the other book and transfer screens from its entry labels. initView builds the adapter and
 * every click handler once, then refreshData refills both chips and books in initData and again in
 * each onResume, so the tab reflects changes made while it was hidden. The static helpers take the
 * fragment as an argument and reach its private adapter and context for code outside the class.
 */
package flc.ast.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.AdEventRouter;
import app.crash.report.AdEventDispatcher;

import com.lxj.xpopup.XPopup;

import flc.ast.R;
import flc.ast.activity.AllBookActivity;
import flc.ast.activity.BookListActivity;
import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.FileSendShowQrActivity;
import flc.ast.activity.ManagerBookActivity;
import flc.ast.activity.ReceiverRecordActivity;
import flc.ast.activity.SearchBookActivity;
import flc.ast.adapter.BookAdapter;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.manager.BookCollectManager;
import flc.ast.popup.SelfDefinedPopup;
import flc.ast.util.BookUi;

import home.HomeBookListener;

import stark.common.basic.base.BaseNoModelFragment;

/** Home tab: the books, the classify chips and the entries to the other book and transfer screens. */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    private BookAdapter adapter;

    @Override
    protected int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        adapter = new BookAdapter();
        mDataBinding.rvBook.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvBook.setAdapter(adapter);
        // Long presses are handed to AdEventRouter with this fragment and 0; handleLongClick below
        // is the fragment's entry for showing a row's menu by position.
        adapter.setOnItemLongClickListener(new AdEventRouter(this, 0));
        mDataBinding.tvAddBook.setOnClickListener(v -> ManagerBookActivity.start(mContext, "", null));
        mDataBinding.tvAllBook.setOnClickListener(v -> startActivity(new Intent(mContext, AllBookActivity.class)));
        mDataBinding.tvSearch.setOnClickListener(v -> startActivity(new Intent(mContext, SearchBookActivity.class)));
        mDataBinding.tvSend.setOnClickListener(v -> startActivity(new Intent(mContext, FileSendShowQrActivity.class)));
        mDataBinding.tvReceive.setOnClickListener(v -> startActivity(new Intent(mContext, FileScanQrActivity.class)));
        mDataBinding.tvReceiver.setOnClickListener(v -> startActivity(new Intent(mContext, ReceiverRecordActivity.class)));
        mDataBinding.tvAddClassify.setOnClickListener(v -> {
            SelfDefinedPopup popup = new SelfDefinedPopup(mContext);
            // Labels the popup with the add-classify string before it is shown; its listener is an
            // AdEventDispatcher built with this fragment and 0.
            popup.text = getString(R.string.book_add_classify);
            popup.setListener(new AdEventDispatcher(this, 0));
            // atView anchors the popup to the tapped label rather than centring it on screen.
            new XPopup.Builder(mContext).atView(v).asCustom(popup).show();
        });
    }

    @Override
    protected void initData() {
        refreshData(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the tab, so chips and books follow any change made to the
        // collection while other screens were open.
        refreshData(this);
    }

    public static BookAdapter getAdapter(HomeFragment fragment) {
        return fragment.adapter;
    }

    public static void handleLongClick(HomeFragment fragment, int position) {
        // The position must be a current row, since getItem reads the adapter's list by index;
        // HomeBookListener receives the fragment and position so it can act on that same row.
        BookUi.showMenu(fragment.mContext, fragment.adapter.getItem(position), new HomeBookListener(fragment, position));
    }

    /** Reloads the chips and the books. */
    public static void refreshData(HomeFragment fragment) {
        // Rebuilds the chip row, passing null as the second argument; tapping a chip opens
        // BookListActivity with that chip's name.
        BookUi.fillChips(fragment.mDataBinding.llClassify, null, name -> BookListActivity.start(fragment.mContext, name));
        // setList replaces the whole list and redraws, so repeated refreshes never leave duplicate
        // rows.
        fragment.adapter.setList(BookCollectManager.getInstance().getCollectList());
    }
}
