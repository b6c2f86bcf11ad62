/*
 * Routes callbacks from many listener interfaces to one target object, choosing the target's type
 * and the action from the integer kind fixed at construction. Ad SDK callbacks mostly become a
 * SparseArray bundle. Each bundle holds an event code under key -99999987 and null or Void.class
 * under -99999985, plus any payload under other keys. It is handed to a callback stored on the
 * target: loadCallback, eventCallback or mGMAd. Other methods forward list clicks, long clicks,
 * popup confirmations and picked images to activities, fragments and popups. A few methods simply
 * delegate to a SQLiteDatabase, SharedPreferences or a list of PendingPost held as target. Each
 * method casts target to the type its matching branch expects, so the target must fit the kind, or
 * a ClassCastException is thrown.
 */
package app.ads;

import app.book.listener.AllBookActivityHolder;
import app.book.listener.AllBookLongClickListener;
import app.book.listener.ManagerBookPicturePermission;
import app.book.listener.ReadBookPicturePermission;

import gdtbridge.BannerAdBridge;
import gdtbridge.BannerAdConfig;
import gdtbridge.InterstitialAdHolder;
import gdtbridge.RewardAdBridge;
import gdtbridge.VideoAdBridge;

import adn.AdErrorWrapper;
import gdtad.BannerAdHolder;
import gdtad.BannerAdItem;
import gdtad.InterstitialAdItem;
import gdtad.InterstitialAdLoader;
import gdtad.NativeAdHolder;
import adn.NativeMediaAd;
import adn.NativeVideoAd;
import gdtad.NativeAdListHolder;
import gdtad.RewardAdHolder;
import gdtad.VideoAdHolder;

import callback.ActionCallback;
import callback.AllBookCallback;
import callback.ReadNoteEditListener;
import callback.SortSelectListener;

import logging.LogUtil;
import messaging.PendingPost;
import callback.CallbackListener;
import crash.CrashFileUtil;
import appcontext.AppContextHolder;
import appcontext.DeviceIdProvider;

import app.crash.report.AdEventDispatcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.webkit.JsResult;

import com.bumptech.glide.Glide;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.AllBookActivity;
import flc.ast.activity.ManagerBookActivity;
import flc.ast.activity.ManagerReadBookActivity;
import flc.ast.activity.PoemListActivity;
import flc.ast.activity.ReadNoteActivity;
import flc.ast.activity.ReadNoteManagerActivity;
import flc.ast.activity.SearchBookActivity;
import flc.ast.activity.TangListActivity;
import flc.ast.adapter.ClassifyLabelAdapter;
import flc.ast.adapter.TypeFilterAdapter;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PoemFragment;
import flc.ast.fragment.ReadFragment;
import flc.ast.popup.AllBookSortPopup;
import flc.ast.popup.ClassifyLabelPopup;
import flc.ast.popup.TypeFilterPopup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implementing all these interfaces lets one instance be registered with any of them. For a given
 * kind, methods with no matching case either do nothing or fall into their default branch and cast
 * target to that branch's type.
 */
public final class AdEventRouter implements ReadNoteEditListener, OnItemLongClickListener, CallbackListener, NativeADEventListener, UnifiedBannerADListener, NativeADMediaListener, ADRewardListener, OnConfirmListener, NativeADUnifiedListener, UnifiedInterstitialADListener, OnItemClickListener{

    /**
     * Static and volatile, so a reference written by one thread is seen by reads on other threads
     * without extra locking.
     */
    public static volatile AdEventRouter sInstance;
    // the object events are forwarded to; its type depends on kind
    public Object target;
    /**
     * Final, so the branch each switch takes is fixed for the object's lifetime. Kinds checked
     * below include 2, 4, 5, 7, 8, 11, 12, 13, 14, 17, 18, 20, 21, 23, 26 and 27. Any other value
     * reaches the default branches.
     */
    public final int kind;

    /**
     * Leaves target null, so it must be assigned before any forwarding method runs. create does
     * this right after constructing.
     */
    public AdEventRouter(int kind) {
        this.kind = kind;
    }

    /**
     * Builds a kind-9 router whose target is a list holding one PendingPost bound to the given
     * handler, ready for postAll. The capacity of 3 is only an initial size; just one entry is
     * added here.
     */
    public static AdEventRouter create(Handler handler) {
        AdEventRouter router = new AdEventRouter(9);
        ArrayList list = new ArrayList(3);
        router.target = list;
        // Storing the handler on the post lets postAll send each PendingPost to its own handler.
        // Handler.post takes a Runnable, so PendingPost must be one.
        PendingPost pendingPost = new PendingPost();
        pendingPost.handler = handler;
        list.add(pendingPost);
        return router;
    }

    /**
     * Expects target to be the list built by create. Entries are posted in list order, each on the
     * handler it carries.
     */
    public void postAll() {
        ArrayList posts = (ArrayList) target;
        int size = posts.size();
        // The size is read once before the loop, so entries appended while posting are not reached
        // in this call.
        int i = 0;
        while (i < size) {
            Object item = posts.get(i);
            // The index advances before the cast and post, so the loop still moves on after a
            // caught failure.
            i++;
            PendingPost pendingPost = (PendingPost) item;
            try {
                pendingPost.handler.post(pendingPost);
            } catch (Throwable e) {
                // a failing post must not stop the remaining ones
            }
        }
    }

    /**
     * Requires target to be a SQLiteDatabase. The statement runs with no result, and an invalid
     * statement throws SQLException to the caller.
     */
    public void execSql(String sql) {
        ((SQLiteDatabase) target).execSQL(sql);
    }

    /**
     * The compiled statement is wrapped in an AdEventDispatcher of kind 9, so the caller works
     * with the wrapper rather than the raw statement.
     */
    public AdEventDispatcher compileStatement(String sql) {
        return new AdEventDispatcher(((SQLiteDatabase) target).compileStatement(sql), 9);
    }

    /**
     * Use with the two methods below in the usual order: begin, do the work, mark successful, then
     * end in a finally block. endTransaction commits only if setTransactionSuccessful ran after
     * begin; otherwise it rolls back.
     */
    public void beginTransaction() {
        ((SQLiteDatabase) target).beginTransaction();
    }

    public void setTransactionSuccessful() {
        ((SQLiteDatabase) target).setTransactionSuccessful();
    }

    public void endTransaction() {
        ((SQLiteDatabase) target).endTransaction();
    }

    /**
     * Prefers the provider's id and falls back to the "device_id" entry of the SharedPreferences
     * held as target. The default "0" is returned when that entry is absent.
     */
    public String getDeviceId() {
        String deviceId = ((DeviceIdProvider) AppContextHolder.config.deviceIdSource).getDeviceId();
        // Both null/empty and "0" count as no id. Example: the provider returns "0", so the
        // preferences are read; if they lack the key, "0" comes back anyway.
        if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
            return deviceId;
        }
        return ((SharedPreferences) target).getString("device_id", "0");
    }

    @Override
    public void onDeleteClick() {
        // Kind 5 targets a ReadNoteActivity. Every other kind treats target as a
        // ReadNoteManagerActivity.
        switch (kind) {
            case 5 : 
                ReadNoteActivity.handleDelete((ReadNoteActivity) target);
                return;
            default : 
                ReadNoteManagerActivity.handleDelete((ReadNoteManagerActivity) target);
                return;
        }
    }

    @Override
    public void onEditClick() {
        switch (kind) {
            case 5 : 
                // For kind 5, opens ManagerReadBookActivity for the book returned by the static
                // ReadNoteActivity.getCurrentBook. The note activity's mContext is used as the
                // launch context.
                ManagerReadBookActivity.start(((ReadNoteActivity) target).mContext, ReadNoteActivity.getCurrentBook());
                return;
            default : 
                ReadNoteManagerActivity.handleEdit((ReadNoteManagerActivity) target);
                return;
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Kind 7 forwards the pressed position to SearchBookActivity, and all other kinds forward
        // it to HomeFragment. Both return true to mark the long press as handled.
        switch (kind) {
            case 7 : 
                SearchBookActivity.handleLongClick((SearchBookActivity) target, i);
                return true;
            default : 
                HomeFragment.handleLongClick((HomeFragment) target, i);
                return true;
        }
    }

    public void loadNextPage() {
        // Each branch raises the page before calling loadData, so loadData reads the new page.
        // Example: page 1 becomes 2 and page 2 is fetched. The false flag is passed in every
        // branch, and PoemFragment also passes its current category.
        switch (kind) {
            case 4 :
                PoemListActivity.setPage((PoemListActivity) target, PoemListActivity.getPage((PoemListActivity) target) + 1);
                PoemListActivity.loadData((PoemListActivity) target, false);
                return;
            case 8 :
                TangListActivity.setPage((TangListActivity) target, TangListActivity.getPage((TangListActivity) target) + 1);
                TangListActivity.loadData((TangListActivity) target, false);
                return;
            default :
                PoemFragment.setPage((PoemFragment) target, PoemFragment.getPage((PoemFragment) target) + 1);
                PoemFragment.loadData((PoemFragment) target, false, PoemFragment.getCategory((PoemFragment) target));
                return;
        }
    }

    /**
     * Does nothing for any kind; load failures reach the callbacks through onNoAD instead.
     */
    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onADReceive() {
        // Kind 12 reports success to a mediation loader. Kind 18 wraps a banner view. The default
        // branch wraps an interstitial ad from an InterstitialAdLoader.
        switch (kind) {
            case 12 : {
                BannerAdBridge bannerAdBridge = (BannerAdBridge) target;
                // The notified flag is shared with onNoAD, so only the first outcome of a load is
                // reported. A later receive or failure is ignored.
                if (!bannerAdBridge.notified) {
                    bannerAdBridge.notified = true;
                    if (bannerAdBridge.bannerView != null) {
                        BannerAdConfig bannerAdConfig = bannerAdBridge.adConfig;
                        // With client bidding, the banner's ECPM is reported, clamped at zero:
                        // getECPM returning -1 gives setCpm(0). With multi bidding, the ECPM level
                        // is reported instead. With neither, no price is set.
                        if (bannerAdConfig.loader.isClientBidding()) {
                            int ecpm = bannerAdBridge.bannerView.getECPM();
                            if (ecpm <= 0) {
                                ecpm = 0;
                            }
                            bannerAdBridge.setCpm(ecpm);
                        } else if (bannerAdConfig.loader.isMultiBidding()) {
                            bannerAdBridge.setCpmLevel(bannerAdBridge.bannerView.getECPMLevel());
                        }
                    }
                    // Runs even when bannerView is null; only the price step is skipped then.
                    bannerAdBridge.adConfig.loader.notifyAdSuccess(bannerAdBridge, bannerAdBridge.mGMAd);
                }
                return;
            }
            case 18 : {
                CrashFileUtil.log("onADReceive");
                BannerAdHolder bannerAdHolder = (BannerAdHolder) target;
                // Without a loadCallback the event is dropped, and no BannerAdItem is created.
                if (bannerAdHolder.loadCallback != null) {
                    UnifiedBannerView unifiedBannerView = bannerAdHolder.bannerView;
                    // A fresh BannerAdItem replaces adItem on each receive with a view present. If
                    // the view is null, whatever adItem already holds, possibly null, is sent.
                    if (unifiedBannerView != null) {
                        BannerAdItem bannerAdItem = new BannerAdItem();
                        bannerAdItem.bannerView = unifiedBannerView;
                        bannerAdHolder.adItem = bannerAdItem;
                    }
                    // Load-success bundle: 60008 under -99999987, null under -99999985 and the ad
                    // item under 50005.
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60008);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, bannerAdHolder.adItem);
                    bannerAdHolder.loadCallback.apply(sparseArray);
                    return;
                }
                return;
            }
            default : {
                CrashFileUtil.log("adn onADReceive");
                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) target;
                if (interstitialAdLoader.loadCallback != null) {
                    // Unlike the banner branch, an existing adItem is kept, so a repeated receive
                    // reuses the same item and any eventCallback already set on it.
                    if (interstitialAdLoader.adItem == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = interstitialAdLoader.interstitialAd;
                        InterstitialAdItem interstitialAdItem = new InterstitialAdItem();
                        interstitialAdItem.interstitialAd = unifiedInterstitialAD;
                        interstitialAdLoader.adItem = interstitialAdItem;
                    }
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60008);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, interstitialAdLoader.adItem);
                    interstitialAdLoader.loadCallback.apply(sparseArray);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onADLoaded(List list) {
        // Kind 20 wraps each loaded ad in NativeMediaAd for a NativeAdHolder, and the default
        // branch uses NativeVideoAd for a NativeAdListHolder. A null list or missing loadCallback
        // sends nothing. An empty list still sends a bundle with an empty list under 50015.
        switch (kind) {
            case 20 : {
                CrashFileUtil.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeAdHolder nativeAdHolder = (NativeAdHolder) target;
                if (nativeAdHolder.loadCallback != null && list != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60000);
                    sparseArray.put(-99999985, null);
                    ArrayList arrayList = new ArrayList(list.size());
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        NativeMediaAd nativeAdItem = new NativeMediaAd();
                        nativeAdItem.destroyed = false;
                        // Each wrapper gets its own kind-19 dispatcher pointing back at it as its
                        // video listener. Every list element must be a NativeUnifiedADData, or the
                        // cast below throws.
                        nativeAdItem.videoListener = new AdEventDispatcher(nativeAdItem, 19);
                        nativeAdItem.adData = (NativeUnifiedADData) it.next();
                        arrayList.add(nativeAdItem);
                    }
                    sparseArray.put(50015, arrayList);
                    nativeAdHolder.loadCallback.apply(sparseArray);
                    return;
                }
                return;
            }
            default : {
                CrashFileUtil.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeAdListHolder nativeAdListHolder = (NativeAdListHolder) target;
                if (nativeAdListHolder.loadCallback != null && list != null) {
                    // The keys match the kind-20 bundle even though they are put in a different
                    // order. SparseArray keeps keys sorted, so insertion order does not matter.
                    SparseArray sparseArray = new SparseArray();
                    ArrayList arrayList = new ArrayList(list.size());
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        NativeVideoAd nativeAdItemHolder = new NativeVideoAd();
                        nativeAdItemHolder.destroyed = false;
                        // Same per-item setup as kind 20, but the dispatcher uses kind 22.
                        nativeAdItemHolder.videoListener = new AdEventDispatcher(nativeAdItemHolder, 22);
                        nativeAdItemHolder.adData = (NativeUnifiedADData) it.next();
                        arrayList.add(nativeAdItemHolder);
                    }
                    sparseArray.put(50015, arrayList);
                    sparseArray.put(-99999987, 60000);
                    sparseArray.put(-99999985, null);
                    nativeAdListHolder.loadCallback.apply(sparseArray);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onADOpened() {
        CrashFileUtil.log("onADOpened");
        InterstitialAdItem interstitialAdItem = ((InterstitialAdLoader) target).adItem;
        if (interstitialAdItem != null && interstitialAdItem.eventCallback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60011);
            sparseArray.put(-99999985, Void.class);
            interstitialAdItem.eventCallback.apply(sparseArray);
        }
    }

    @Override
    public void onADClicked() {
        // Kind 11 notifies an InterstitialAdHolder, and kind 12 sends 1009 to mGMAd. Kinds 18 and
        // 23 send 60004 to the item's eventCallback. Kind 21 and the default branch call
        // notifyClicked on the native wrapper, without a bundle.
        switch (kind) {
            case 11 :
                ((InterstitialAdHolder) target).notifyOnClickAd();
                return;
            case 12 : {
                // BannerAdBridge is used through its MediationBaseAdBridge type to reach mGMAd.
                // When mGMAd is null the click is dropped.
                MediationBaseAdBridge mediationBaseAdBridge = (BannerAdBridge) target;
                if (mediationBaseAdBridge.mGMAd != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 1009);
                    sparseArray.put(-99999985, Void.class);
                    mediationBaseAdBridge.mGMAd.apply(sparseArray);
                    return;
                }
                return;
            }
            case 18 : {
                CrashFileUtil.log("onADClicked ");
                // adItem exists only after onADReceive created it, so a click before a successful
                // receive is not forwarded.
                BannerAdItem bannerAdItem = ((BannerAdHolder) target).adItem;
                if (bannerAdItem != null && bannerAdItem.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60004);
                    sparseArray.put(-99999985, Void.class);
                    bannerAdItem.eventCallback.apply(sparseArray);
                    return;
                }
                return;
            }
            case 21 :
                CrashFileUtil.log("onADClicked");
                ((NativeMediaAd) target).notifyClicked();
                return;
            case 23 : {
                CrashFileUtil.log("onADClicked");
                // Same guard as the banner case: both adItem and its eventCallback must be set
                // before 60004 is sent.
                InterstitialAdItem interstitialAdItem = ((InterstitialAdLoader) target).adItem;
                if (interstitialAdItem != null && interstitialAdItem.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60004);
                    sparseArray.put(-99999985, Void.class);
                    interstitialAdItem.eventCallback.apply(sparseArray);
                    return;
                }
                return;
            }
            default :
                CrashFileUtil.log("onADClicked");
                ((NativeVideoAd) target).notifyClicked();
                return;
        }
    }

    /**
     * Only kinds 11 and 21 are special-cased here. Every other kind is cast to NativeVideoAd.
     */
    @Override
    public void onADExposed() {
        switch (kind) {
            case 11 :
                ((InterstitialAdHolder) target).notifyOnShowAd();
                return;
            // Both native branches send 60009, the same code used for banner and interstitial
            // exposures in onADExposure.
            case 21 : {
                CrashFileUtil.log("onADExposed");
                NativeMediaAd nativeAdItem = (NativeMediaAd) target;
                if (nativeAdItem.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60009);
                    sparseArray.put(-99999985, Void.class);
                    nativeAdItem.eventCallback.apply(sparseArray);
                    return;
                }
                return;
            }
            default :
                CrashFileUtil.log("onADExposed");
                NativeVideoAd nativeAdItemHolder = (NativeVideoAd) target;
                if (nativeAdItemHolder.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60009);
                    sparseArray.put(-99999985, Void.class);
                    nativeAdItemHolder.eventCallback.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public void onADExposure() {
        // Kind 12 sends 1008 to mGMAd. Kind 18 and the default interstitial branch send 60009 to
        // the item's eventCallback, and only if both adItem and eventCallback are set.
        switch (kind) {
            case 12 : {
                MediationBaseAdBridge mediationBaseAdBridge = (BannerAdBridge) target;
                if (mediationBaseAdBridge.mGMAd != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 1008);
                    sparseArray.put(-99999985, Void.class);
                    mediationBaseAdBridge.mGMAd.apply(sparseArray);
                    return;
                }
                return;
            }
            case 18 : {
                CrashFileUtil.log("onADExposure ");
                BannerAdItem bannerAdItem = ((BannerAdHolder) target).adItem;
                if (bannerAdItem != null && bannerAdItem.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60009);
                    sparseArray.put(-99999985, Void.class);
                    bannerAdItem.eventCallback.apply(sparseArray);
                    return;
                }
                return;
            }
            default : {
                CrashFileUtil.log("onADExposure");
                InterstitialAdItem interstitialAdItem = ((InterstitialAdLoader) target).adItem;
                if (interstitialAdItem != null && interstitialAdItem.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60009);
                    sparseArray.put(-99999985, Void.class);
                    interstitialAdItem.eventCallback.apply(sparseArray);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onADLeftApplication() {
        // Kind 12 sends 1016 to mGMAd. The banner and interstitial branches send 60012 under the
        // same null guards as other item events.
        switch (kind) {
            case 12 : {
                MediationBaseAdBridge mediationBaseAdBridge = (BannerAdBridge) target;
                if (mediationBaseAdBridge.mGMAd != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 1016);
                    sparseArray.put(-99999985, Void.class);
                    mediationBaseAdBridge.mGMAd.apply(sparseArray);
                    return;
                }
                return;
            }
            case 18 : {
                CrashFileUtil.log("onADLeftApplication ");
                BannerAdItem bannerAdItem = ((BannerAdHolder) target).adItem;
                if (bannerAdItem != null && bannerAdItem.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60012);
                    sparseArray.put(-99999985, Void.class);
                    bannerAdItem.eventCallback.apply(sparseArray);
                    return;
                }
                return;
            }
            default : {
                CrashFileUtil.log("onADLeftApplication");
                InterstitialAdItem interstitialAdItem = ((InterstitialAdLoader) target).adItem;
                if (interstitialAdItem != null && interstitialAdItem.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60012);
                    sparseArray.put(-99999985, Void.class);
                    interstitialAdItem.eventCallback.apply(sparseArray);
                    return;
                }
                return;
            }
        }
    }

    /**
     * No kind reacts to status changes.
     */
    @Override
    public void onADStatusChanged() {
    }

    @Override
    public void onNoAD(AdError adError) {
        // Kind 12 reports to the mediation loader once, guarded by notified. Kinds 18 and the
        // default branch delegate to static notifyLoadFailed helpers. Kinds 20 and 23 build a
        // failure bundle themselves.
        switch (kind) {
            case 12 : {
                BannerAdBridge bannerAdBridge = (BannerAdBridge) target;
                if (!bannerAdBridge.notified) {
                    bannerAdBridge.notified = true;
                    // A null adError yields code -1 and the fixed fallback text in place of the
                    // SDK's code and message.
                    bannerAdBridge.adConfig.loader.notifyAdFailed(adError != null ? adError.getErrorCode() : -1,adError != null ? adError.getErrorMsg() : "位置错误");
                    return;
                }
                return;
            }
            case 18 : {
                CrashFileUtil.log("onNoAD adError = " + adError);
                BannerAdHolder.notifyLoadFailed((BannerAdHolder) target, adError);
                return;
            }
            case 20 : {
                CrashFileUtil.log("onNoAD adError = " + adError);
                NativeAdHolder nativeAdHolder = (NativeAdHolder) target;
                if (nativeAdHolder.loadCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    // Failure bundle: 60001 under -99999987, null under -99999985 and the wrapped
                    // error under 50006. adError is wrapped as received, without a null check
                    // here.
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new AdErrorWrapper(adError));
                    nativeAdHolder.loadCallback.apply(sparseArray);
                    return;
                }
                return;
            }
            case 23 : {
                CrashFileUtil.log("adnOnError adError = " + adError);
                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) target;
                if (interstitialAdLoader.loadCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new AdErrorWrapper(adError));
                    interstitialAdLoader.loadCallback.apply(sparseArray);
                    return;
                }
                return;
            }
            default :
                CrashFileUtil.log("onNoAD adError = " + adError);
                NativeAdListHolder.notifyLoadFailed((NativeAdListHolder) target, adError);
                return;
        }
    }

    @Override
    public void onReward(Map map) {
        // Kind 14 ignores the map and sends 1018 with Boolean.TRUE under 8017. The bridge's reward
        // amount goes under 8018 and its reward name under 8019. The default branch passes the
        // SDK's map through under 50010 with code 60007.
        switch (kind) {
            case 14 : {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify");
                MediationBaseAdBridge mediationBaseAdBridge = (RewardAdBridge) target;
                if (mediationBaseAdBridge.mGMAd != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 1018);
                    sparseArray.put(-99999985, Void.class);
                    sparseArray.put(8017, Boolean.TRUE);
                    sparseArray.put(8018, mediationBaseAdBridge.getRewardAmount());
                    sparseArray.put(8019, mediationBaseAdBridge.getRewardName());
                    mediationBaseAdBridge.mGMAd.apply(sparseArray);
                    return;
                }
                return;
            }
            default :
                LogUtil.logValue("onReward map = ", map);
                RewardAdHolder rewardAdHolder = (RewardAdHolder) target;
                if (rewardAdHolder.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60007);
                    sparseArray.put(-99999985, Void.class);
                    sparseArray.put(50010, map);
                    rewardAdHolder.eventCallback.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoClicked() {
        // Kind 13 only logs with the bridge's tag. Every other kind calls notifyClick on a
        // VideoAdHolder, with no bundle.
        switch (kind) {
            case 13 :
                MediationApiLog.i(((VideoAdBridge) target).tag, "onVideoClicked");
                return;
            default :
                CrashFileUtil.log("onVideoCompleted");
                ((VideoAdHolder) target).notifyClick();
                return;
        }
    }

    @Override
    public void onVideoCompleted() {
        // Kind 13 breaks out and does nothing. Other kinds send 60005 when the VideoAdHolder has
        // an eventCallback.
        switch (kind) {
            case 13 :
                break;
            default :
                CrashFileUtil.log("onVideoCompleted");
                VideoAdHolder videoAdHolder = (VideoAdHolder) target;
                if (videoAdHolder.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60005);
                    sparseArray.put(-99999985, Void.class);
                    videoAdHolder.eventCallback.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoError(AdError adError) {
        // Kind 13 ignores the error. Other kinds send 60010 with the wrapped error under 50006,
        // the same key used by load failures.
        switch (kind) {
            case 13 :
                break;
            default :
                CrashFileUtil.log("onVideoError adError = " + adError);
                VideoAdHolder videoAdHolder = (VideoAdHolder) target;
                if (videoAdHolder.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60010);
                    sparseArray.put(-99999985, Void.class);
                    sparseArray.put(50006, new AdErrorWrapper(adError));
                    videoAdHolder.eventCallback.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoInit() {
        // Only kind 13 reacts, by logging. With no default branch, other kinds skip the switch
        // without touching target. onVideoLoaded, onVideoLoading, onVideoReady and onVideoStop
        // follow the same pattern.
        switch (kind) {
            case 13 :
                MediationApiLog.i(((VideoAdBridge) target).tag, "onVideoInit: ");
                return;
        }
    }

    @Override
    public void onVideoLoaded(int p0) {
        // The int argument is not used; only the log line is written.
        switch (kind) {
            case 13 :
                MediationApiLog.i(((VideoAdBridge) target).tag, "onVideoLoaded: ");
                return;
        }
    }

    @Override
    public void onVideoLoading() {
        switch (kind) {
            case 13 :
                MediationApiLog.i(((VideoAdBridge) target).tag, "onVideoLoading: ");
                return;
        }
    }

    @Override
    public void onVideoPause() {
        // Kind 13 does nothing. Other kinds send 60019, paired with 60020 from onVideoResume.
        switch (kind) {
            case 13 :
                break;
            default :
                CrashFileUtil.log("onVideoPause");
                VideoAdHolder videoAdHolder = (VideoAdHolder) target;
                if (videoAdHolder.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60019);
                    sparseArray.put(-99999985, Void.class);
                    videoAdHolder.eventCallback.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoReady() {
        switch (kind) {
            case 13 :
                MediationApiLog.i(((VideoAdBridge) target).tag, "onVideoReady");
                return;
        }
    }

    @Override
    public void onVideoResume() {
        // Resume code 60020; kind 13 does nothing and other kinds need an eventCallback on the
        // holder.
        switch (kind) {
            case 13 :
                break;
            default :
                CrashFileUtil.log("onVideoResume");
                VideoAdHolder videoAdHolder = (VideoAdHolder) target;
                if (videoAdHolder.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60020);
                    sparseArray.put(-99999985, Void.class);
                    videoAdHolder.eventCallback.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoStart() {
        // Unlike pause and resume, kind 13 logs here. Other kinds send 60018.
        switch (kind) {
            case 13 :
                MediationApiLog.i(((VideoAdBridge) target).tag, "onVideoStart");
                return;
            default :
                CrashFileUtil.log("onVideoStart");
                VideoAdHolder videoAdHolder = (VideoAdHolder) target;
                if (videoAdHolder.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60018);
                    sparseArray.put(-99999985, Void.class);
                    videoAdHolder.eventCallback.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoStop() {
        switch (kind) {
            case 13 :
                MediationApiLog.i(((VideoAdBridge) target).tag, "onVideoStop");
                return;
        }
    }

    @Override
    public void onADClosed() {
        // Kind 12 sends 1014 to mGMAd. The banner and interstitial branches send 60006 when the
        // item and its eventCallback exist.
        switch (kind) {
            case 12 : {
                MediationBaseAdBridge mediationBaseAdBridge = (BannerAdBridge) target;
                if (mediationBaseAdBridge.mGMAd != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 1014);
                    sparseArray.put(-99999985, Void.class);
                    mediationBaseAdBridge.mGMAd.apply(sparseArray);
                    return;
                }
                return;
            }
            case 18 : {
                CrashFileUtil.log("onADClosed ");
                BannerAdItem bannerAdItem = ((BannerAdHolder) target).adItem;
                if (bannerAdItem != null && bannerAdItem.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60006);
                    sparseArray.put(-99999985, Void.class);
                    bannerAdItem.eventCallback.apply(sparseArray);
                    return;
                }
                return;
            }
            default :
                CrashFileUtil.log("onADClose");
                InterstitialAdItem interstitialAdItem = ((InterstitialAdLoader) target).adItem;
                if (interstitialAdItem != null && interstitialAdItem.eventCallback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60006);
                    sparseArray.put(-99999985, Void.class);
                    interstitialAdItem.eventCallback.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    /**
     * Render results are not forwarded for any kind; onRenderFail below matches.
     */
    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onConfirm() {
        // Kind 17 opens the system usage-access settings screen from a ReadFragment. Every other
        // kind treats target as a JsResult and confirms it, closing the web page's dialog as
        // accepted.
        switch (kind) {
            case 17 :
                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                ((ReadFragment) target).startActivity(intent);
                return;
            default :
                ((JsResult) target).confirm();
                return;
        }
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Kind 26 handles the sort popup, kind 27 the label popup, and every other kind the type
        // filter popup.
        switch (kind) {
            case 26 : {
                AllBookSortPopup allBookSortPopup = (AllBookSortPopup) target;
                // Position 3 only closes the popup. Any other position closes it and sorts by that
                // position: clicking position 1 calls sortBooks(activity, 1). The listener must be
                // an AllBookLongClickListener for the cast below.
                if (i == 3) {
                    allBookSortPopup.dismiss();
                    return;
                }
                allBookSortPopup.dismiss();
                SortSelectListener sortSelectListener = allBookSortPopup.listener;
                if (sortSelectListener != null) {
                    AllBookActivity.sortBooks(((AllBookLongClickListener) sortSelectListener).activity, i);
                }
                return;
            }
            case 27 :
                ClassifyLabelPopup classifyLabelPopup = (ClassifyLabelPopup) target;
                BaseQuickAdapter baseQuickAdapter2 = classifyLabelPopup.adapter;
                // Clicks from any adapter other than the popup's own are ignored. The check
                // compares references, not contents.
                if (baseQuickAdapter == baseQuickAdapter2) {
                    // Items must be Strings. The one equal to the string resource triggers
                    // onSecondAction and does not change the selection.
                    if (((String) baseQuickAdapter2.getItem(i)).equals(classifyLabelPopup.getContext().getString(2131821296))) {
                        classifyLabelPopup.dismiss();
                        ActionCallback actionCallback = classifyLabelPopup.callback;
                        if (actionCallback != null) {
                            actionCallback.onSecondAction();
                        }
                    }
                    else {
                        classifyLabelPopup.dismiss();
                        ClassifyLabelAdapter classifyLabelAdapter = classifyLabelPopup.adapter;
                        // The selected position is stored and the list refreshed before the
                        // callback, so the adapter already shows the choice when onInputResult
                        // receives the item text.
                        classifyLabelAdapter.selectedPosition = i;
                        classifyLabelAdapter.notifyDataSetChanged();
                        ActionCallback actionCallback2 = classifyLabelPopup.callback;
                        if (actionCallback2 != null) {
                            actionCallback2.onInputResult(classifyLabelPopup.adapter.getItem(i));
                        }
                    }
                }
                return;
            default :
                TypeFilterPopup typeFilterPopup = (TypeFilterPopup) target;
                TypeFilterAdapter typeFilterAdapter = typeFilterPopup.adapter;
                // The selection is updated before dismissing the popup. The listener must be an
                // AllBookActivityHolder to reach its activity.
                typeFilterAdapter.selectedPosition = i;
                typeFilterAdapter.notifyDataSetChanged();
                typeFilterPopup.dismiss();
                AllBookCallback allBookCallback = typeFilterPopup.listener;
                if (allBookCallback != null) {
                    String str = typeFilterPopup.adapter.getItem(i);
                    AllBookActivity allBookActivity = ((AllBookActivityHolder) allBookCallback).activity;
                    // Picking the item equal to the string resource shows every book; any other
                    // item text filters the activity's books by that type.
                    if (allBookActivity.getString(2131820584).equals(str)) {
                        AllBookActivity.showAllBooks(allBookActivity);
                        return;
                    }
                    else {
                        AllBookActivity.filterByType(allBookActivity, str);
                        return;
                    }
                }
                return;
        }
    }

    public void onImageSelected(Object obj) {
        // Kind 2 sets a cover on ManagerBookActivity, and any other kind sets one on
        // ManagerReadBookActivity. Only the first selected entry counts: picking two images uses
        // only the first path. A null or empty selection changes nothing.
        switch (kind) {
            case 2 : {
                List list = (List) obj;
                if (list != null && list.size() != 0) {
                    String path = ((SelectMediaEntity) list.get(0)).getPath();
                    ManagerBookActivity managerBookActivity = ((ManagerBookPicturePermission) target).activity;
                    // The image is loaded into ivCover before the path is stored, so the preview
                    // and the saved cover path come from the same entry.
                    Glide.with(managerBookActivity.mContext).load(path).into(managerBookActivity.mDataBinding.ivCover);
                    ManagerBookActivity.setCoverPath(managerBookActivity, path);
                    return;
                }
                return;
            }
            default : {
                List list = (List) obj;
                if (list != null && list.size() != 0) {
                    String path = ((SelectMediaEntity) list.get(0)).getPath();
                    ManagerReadBookActivity managerReadBookActivity = ((ReadBookPicturePermission) target).activity;
                    Glide.with(managerReadBookActivity.mContext).load(path).into(managerReadBookActivity.mDataBinding.ivCover);
                    ManagerReadBookActivity.setCoverPath(managerReadBookActivity, path);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Sets both fields at once, so no window exists where target is null.
     */
    public AdEventRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Wraps the context in a new ContextHelper with kind 0. Kind 0 matches no case label in any
     * switch here, so switching methods take their default branch.
     */
    public AdEventRouter(Context context) {
        this.kind = 0;
        this.target = new ContextHelper(context);
    }

}
