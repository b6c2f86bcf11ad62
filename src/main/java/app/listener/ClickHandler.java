/*
 * Dispatches view clicks for several libraries through one listener class. The mode picks the
 * route, and the two stored objects are cast to whatever that route needs, so a pair of the wrong
 * types fails with a ClassCastException on the first click. Modes 1 and 2 turn the holder's
 * adapter position into a data index and forward the click to that item's binder or provider. Mode
 * 3 switches a JzvdStd player to another source while keeping its position. Mode 4 forwards a tab
 * click, and any mode above 4 a permission-view click.
 */
package app.listener;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.reflect.Method;

import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import cn.jzvd.JZDataSource;

import stark.common.basic.base.BaseTabFragmentHomeActivity;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * 点击事件处理者
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * 模式
     */
    public final int mode;

    /**
     * 第一个对象
     */
    public final Object object1;

    /**
     * 第二个对象
     */
    public final Object object2;

    /**
     * The order of first and second matters: for modes 1 and 2 first is the view holder and second
     * the adapter, while for mode 0 it is the other way round.
     */
    public ClickHandler(int mode, Object first, Object second) {
        this.mode = mode;
        this.object1 = first;
        this.object2 = second;
    }

    @Override
    public final void onClick(View view) {
        Object second = this.object2;
        Object first = this.object1;
        switch (this.mode) {
            case 0:
                // Mode 0 hands the adapter, holder and clicked view to MultiItemTypeAdapter.b.
                MultiItemTypeAdapter.b((MultiItemTypeAdapter) first, (ViewHolder) second, view);
                return;
            case 1: {
                // Header rows are subtracted to get a data index: binding position 5 with 2
                // headers gives item 2… no: 5 minus 2 gives item 3.
                int p = ((BaseViewHolder) first).getBindingAdapterPosition() - ((BaseBinderAdapter) second).getHeaderLayoutCount();
                ((BaseBinderAdapter) second).getItemBinder(((BaseViewHolder) first).getItemViewType()).onClick((BaseViewHolder) first, view, ((BaseBinderAdapter) second).getItem(p), p);
                return;
            }
            case 2: {
                // The library keeps getItemProvider protected, so it is reached by reflection.
                int p = ((BaseViewHolder) first).getBindingAdapterPosition() - ((BaseProviderMultiAdapter) second).getHeaderLayoutCount();
                try {
                    Method getItemProvider = BaseProviderMultiAdapter.class.getDeclaredMethod("getItemProvider", int.class);
                    getItemProvider.setAccessible(true);
                    ((BaseItemProvider) getItemProvider.invoke(second, ((BaseViewHolder) first).getItemViewType())).onClick((BaseViewHolder) first, view, ((BaseProviderMultiAdapter) second).getItem(p), p);
                } catch (ReflectiveOperationException e) {
                    // Any reflection failure, such as a renamed method, is rethrown unchecked and
                    // crashes the click.
                    throw new IllegalStateException(e);
                }
                return;
            }
            case 3: {
                // 切换视频源，保留当前播放位置，并高亮选中的项
                JzvdStd jzvdStd = (JzvdStd) first;
                // Each source view must carry its url index as an Integer tag; a missing tag fails
                // when it is unboxed.
                int index = (Integer) view.getTag();
                // dataSource is the same object held in jzDataSource, so setting currentUrlIndex
                // changes it in place.
                JZDataSource dataSource = jzvdStd.jzDataSource;
                dataSource.currentUrlIndex = index;
                // The playing position is read before the url changes and is handed over through
                // seekToInAdvance.
                long position = jzvdStd.getCurrentPositionWhenPlaying();
                jzvdStd.jzDataSource = dataSource;
                jzvdStd.seekToInAdvance = position;
                // The player restarts preparation with the changed url and then seeks to
                // seekToInAdvance.
                jzvdStd.onStatePreparingChangeUrl();
                jzvdStd.titleTextView.setText((String) dataSource.title);
                TextView keyView = jzvdStd.clarity;
                JZDataSource current = jzvdStd.jzDataSource;
                // The clarity button shows the key of the newly selected source.
                keyView.setText(current.getKeyFromDataSource(current.currentUrlIndex).toString());
                ViewGroup group = (LinearLayout) second;
                // Every child must be a TextView. The child whose index equals currentUrlIndex gets
                // the highlight color and all others get white.
                for (int j = 0; j < group.getChildCount(); j++) {
                    if (j == jzvdStd.jzDataSource.currentUrlIndex) {
                        ((TextView) group.getChildAt(j)).setTextColor(Color.parseColor("#fff85959"));
                    } else {
                        ((TextView) group.getChildAt(j)).setTextColor(Color.parseColor("#ffffff"));
                    }
                }
                PopupWindow popupWindow = jzvdStd.clarityPopWindow;
                // The clarity popup may not exist, so it is closed only when present.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                return;
            }
            case 4:
                // Mode 4 forwards the tab click with its activity and fragment view binder.
                BaseTabFragmentHomeActivity.onTabClick((BaseTabFragmentHomeActivity) first,
                        (BaseTabFragmentHomeActivity.FragmentViewBinder) second, view);
                return;
            default:
                // Any mode above 4 forwards to the permission helper with the activity and the
                // pending request.
                StkPermissionHelper.onPermissionViewClick((Activity) first, (PermissionUtils.OnExplainListener.ShouldRequest) second, view);
                return;
        }
    }
}
