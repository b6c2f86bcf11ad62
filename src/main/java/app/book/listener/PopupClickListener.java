/*
 * One click listener shared by a screen, several popups and three picture-select fragments; id
 * picks the action and owner is cast to the type that id expects. Ids 0 to 6 back out of
 * FileScanQrActivity or dismiss a popup, and id 2 also refreshes the category of the
 * BookListActivity behind the popup's callback. Ids 7, 8 and any larger value ask the fragment's
 * PictureSelectActivity to refresh all positions.
 */
package app.book.listener;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import callback.CategoryCallback;

import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

import flc.ast.activity.BookListActivity;
import flc.ast.activity.FileScanQrActivity;
import flc.ast.popup.BookResourcePopup;
import flc.ast.popup.CategoryEditPopup;
import flc.ast.popup.ClassifyLabelPopup;
import flc.ast.popup.ReadProgressPopup;
import flc.ast.popup.RenamePopup;
import flc.ast.popup.SelfDefinedPopup;

import app.crash.report.AdEventDispatcher;

public final class PopupClickListener implements View.OnClickListener {
    public final LifecycleOwner owner;

    /**
     * Must match the owner: 0 FileScanQrActivity, 1 BookResourcePopup, 2 CategoryEditPopup, 3
     * ClassifyLabelPopup, 4 ReadProgressPopup, 5 RenamePopup, 6 SelfDefinedPopup, 7
     * SelectAllFragment, 8 SelectPhotoFragment, else SelectVideoFragment; any mismatch throws
     * ClassCastException on click.
     */
    public final int id;

    public PopupClickListener(LifecycleOwner lifecycleOwner, int i) {
        this.id = i;
        this.owner = lifecycleOwner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
               ((FileScanQrActivity)  this.owner).onBackPressed();
                return;
            case 1:
                ((BookResourcePopup) this.owner).dismiss();
                return;
            case 2: {
                CategoryEditPopup pop = (CategoryEditPopup) this.owner;
                pop.dismiss();
                CategoryCallback callback = pop.callback;
                if (callback != null) {
                    // A set callback must be an AdEventDispatcher whose target is a
                    // BookListActivity.
                    BookListActivity.refreshCategory((BookListActivity)((AdEventDispatcher) callback).target);
                }
                return;
            }
            case 3:
                ((ClassifyLabelPopup) this.owner).dismiss();
                return;
            case 4:
                ((ReadProgressPopup)this.owner).dismiss();
                return;
            case 5:
                ((RenamePopup) this.owner).dismiss();
                return;
            case 6:
                ((SelfDefinedPopup) this.owner).dismiss();
                return;
            case 7:
                ((PictureSelectActivity)((SelectAllFragment) this.owner).getActivity()).refreshAllPosition();
                return;
            case 8:
                ((PictureSelectActivity)((SelectPhotoFragment) this.owner).getActivity()).refreshAllPosition();
                return;
            default:
                ((PictureSelectActivity)((SelectVideoFragment) this.owner).getActivity()).refreshAllPosition();
                return;

        }
    }
}
