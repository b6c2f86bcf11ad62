/*
 * Serves as one listener object for many unrelated callbacks: ad loading and playback events, list
 * and popup clicks, dialog confirm or cancel, search results, photo picks, pinch zoom, statement
 * binding and a crash-log upload pass. Each instance carries a kind number and a target object. A
 * callback picks its branch by kind, casts target to the type that branch expects and forwards the
 * event to it. Ad events are repacked into a SparseArray, with an event code under key -99999987,
 * a second entry under -99999985 and an optional payload, and are passed to the target's callback
 * through apply. A lazily created shared instance holds an AdEventRouter as its target.
 */
package app.crash.report;

import app.book.listener.ManagerBookIdCameraPermission;
import app.book.listener.ReadBookIdCameraPermission;
import app.ads.AdEventRouter;

import mediation.GdtInitAdapter;
import mediation.NativeAdBridge;
import gdtbridge.RewardAdBridge;
import gdtbridge.VideoAdBridge;

import adn.AdErrorWrapper;
import adn.ExpressAd;
import adn.InterstitialAd;
import adn.InterstitialLoader;
import adn.NativeAdLoader;
import adn.NativeMediaAd;
import adn.NativeVideoAd;
import adn.RewardVideoAd;
import adn.RewardVideoLoader;

import callback.ActionListener;
import callback.CategoryCallback;
import callback.ConfirmListener;
import callback.InputCallback;
import callback.ReadCountListener;
import callback.TextResultCallback;

import photo.ImageZoomAttacher;
import gesture.GestureCallback;
import callback.ResultCallback;
import picker.ListResultCallback;

import crash.CrashFileUtil;
import crashdb.CrashDbHolder;
import crashdao.CrashDao;
import crashmodel.CrashRecord;
import entry.CrashEntry;
import upload.CrashUploader;
import upload.CrashFileFilter;
import logging.LogUtil;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;
import android.text.format.DateUtils;
import android.util.SparseArray;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import flc.ast.activity.ManagerBookActivity;
import flc.ast.activity.ManagerReadBookActivity;
import flc.ast.activity.ReadNoteManagerActivity;
import flc.ast.activity.SearchPoemActivity;
import flc.ast.activity.TangListActivity;
import flc.ast.adapter.BookResourceAdapter;
import flc.ast.adapter.TypeFilterAdapter;
import flc.ast.databinding.ActivityTangListBinding;
import flc.ast.databinding.FragmentPoemBinding;
import flc.ast.databinding.FragmentReadBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PoemFragment;
import flc.ast.fragment.ReadFragment;
import flc.ast.manager.ClassifyManager;
import flc.ast.manager.NoteCollectManager;
import flc.ast.popup.BookResourcePopup;
import flc.ast.popup.ReadCountPopup;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import stark.common.basic.utils.FileUtil;
import stark.common.bean.StkResSetBean;
import stark.common.bean.StkTagResBean;

public final class AdEventDispatcher
		implements CategoryCallback, ActionListener, GestureCallback, ConfirmListener, ResultCallback, ListResultCallback, NativeADEventListener, UnifiedInterstitialMediaListener, GDTAppDialogClickListener, InputCallback, ReadCountListener, NativeADUnifiedListener, NativeADMediaListener, UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, OnItemClickListener, OnCancelListener {
	/**
	 * Volatile, so the double-checked locking in getInstance publishes a fully built instance to
	 * other threads.
	 */
	public static volatile AdEventDispatcher instance;
	/**
	 * Selects the branch in callbacks that serve more than one target type, e.g. 19 for a
	 * NativeMediaAd, 20 for an InterstitialAd, 12 for a RewardAdBridge; callbacks with a single
	 * branch ignore it.
	 */
	public final int kind;
	/**
	 * Receiver of forwarded events; its runtime type must match what the branch for kind casts it
	 * to, or the cast throws ClassCastException.
	 */
	public Object target;

	/**
	 * Leaves target null; getInstance sets it right after construction.
	 */
	public AdEventDispatcher(int kind) {
		this.kind = kind;
	}

	/**
	 * Used where the owner of the events is known up front, as onADLoaded does for each new
	 * NativeMediaAd.
	 */
	public AdEventDispatcher(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * The first check skips the lock once the instance exists; the second, under the class lock,
	 * stops two threads that both saw null from each building one.
	 */
	public static AdEventDispatcher getInstance() {
		if (instance == null) {
			synchronized (AdEventDispatcher.class) {
				if (instance == null) {
					AdEventDispatcher adEventDispatcher = new AdEventDispatcher(0);
					// One eighth of the heap limit goes to AdEventRouter, e.g. a maxMemory of
					// 268435456 bytes gives 33554432; the int cast truncates the long.
					adEventDispatcher.target = new AdEventRouter((int) (Runtime.getRuntime().maxMemory() / 8));
					instance = adEventDispatcher;
				}
			}
		}
		return instance;
	}

	/**
	 * Expects target to be a Context. The first step resets a once-a-day history file. When
	 * scanLogs is true, up to 50 stored Java crash logs are then uploaded, and each one that was
	 * already sent or is sent now is removed.
	 */
	public void uploadCrashLogs(boolean scanLogs) {
		Context context = (Context) this.target;
		try {
			SharedPreferences preferences = context.getSharedPreferences("npth", Context.MODE_PRIVATE);
			// -1 is the default when the key is missing, so the first call only stores the current
			// time and deletes nothing.
			long historyTime = preferences.getLong("history_time", -1L);
			if (historyTime < 0) {
				preferences.edit().putLong("history_time", System.currentTimeMillis()).apply();
			} else if (System.currentTimeMillis() - historyTime > DateUtils.DAY_IN_MILLIS) {
				// More than DateUtils.DAY_IN_MILLIS (86400000 ms) since the stored time: the
				// history file is dropped and the clock restarts from now.
				File file = new File(CrashFileUtil.getCrashDir(context), "crash_history");
				if (file.exists()) {
					file.delete();
				}
				preferences.edit().putLong("history_time", System.currentTimeMillis()).apply();
			}
		} catch (Exception e) {
			// A failure in the history step is printed and the log scan still runs.
			e.printStackTrace();
		}
		if (scanLogs) {
			File file2 = new File(CrashFileUtil.getCrashDir(context), "CrashLogJava");
			// listFiles returns null when the directory is missing or cannot be read, and the null
			// check below then skips the scan.
			File[] listFiles = !file2.exists() ? null : file2.listFiles(new CrashFileFilter(0));
			if (listFiles != null) {
				// File compares by pathname, so the reverse comparator orders the files by
				// descending path.
				Arrays.sort(listFiles, Collections.reverseOrder());
				// At most the first 50 files in that order are handled per call; the rest wait for
				// a later scan.
				for (int i2 = 0; i2 < listFiles.length && i2 < 50; i2++) {
					File file3 = listFiles[i2];
					try {
						CrashDbHolder dbHolder = CrashDbHolder.getInstance();
						String absolutePath = file3.getAbsolutePath();
						boolean alreadyUploaded;
						// The DAO lookup runs while holding the holder's monitor, the same lock
						// taken around the insert below. A missing DAO counts as not yet uploaded.
						synchronized (dbHolder) {
							CrashDao dao = (CrashDao) dbHolder.dao;
							if (dao != null) {
								alreadyUploaded = dao.contains((SQLiteDatabase) dbHolder.database, absolutePath);
							} else {
								alreadyUploaded = false;
							}
						}
						// A path already in the table was sent on an earlier pass, so the file is
						// only deleted and not sent again.
						if (alreadyUploaded) {
							if (file3.exists()) {
								file3.delete();
							}
						} else {
							// A file that yields no entry, or an entry without JSON, is left in
							// place and skipped.
							CrashEntry crashEntry = CrashFileUtil.readCrashEntry(file3.getAbsolutePath());
							if (crashEntry != null) {
								JSONObject jSONObject = (JSONObject) crashEntry.json;
								// A result code of 0 counts as success. For any other code the &&
								// stops before the delete, so the file stays and is retried on a
								// later scan.
								if (jSONObject != null) {
									((JSONObject) crashEntry.json).put("upload_scene", "launch_scan");
									// An uploaded log that cannot be deleted is recorded so it is not sent again
									if (CrashUploader.upload((String) crashEntry.url, jSONObject.toString(), crashEntry.uploadOption).code == 0
											&& !(file3.exists() && file3.delete())) {
										CrashDbHolder dbHolder2 = CrashDbHolder.getInstance();
										String absolutePath2 = file3.getAbsolutePath();
										CrashRecord crashRecord = new CrashRecord();
										crashRecord.path = absolutePath2;
										crashRecord.time = System.currentTimeMillis();
										synchronized (dbHolder2) {
											CrashDao dao2 = (CrashDao) dbHolder2.dao;
											if (dao2 != null) {
												dao2.insert((SQLiteDatabase) dbHolder2.database, crashRecord);
											}
										}
									}
								}
							}
						}
					} catch (Exception e) {
						// Caught per file, so one unreadable or failing log does not stop the loop
						// over the rest.
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Target is a HomeFragment. A new category is added only if ClassifyManager does not already
	 * hold it. The entry for string 2131821296 is deleted and added again after the new one, and
	 * the list is refreshed. A duplicate only shows toast 2131820674.
	 */
	@Override
	public void onInputResult(String str) {
		if (!ClassifyManager.getInstance().isCollect(str)) {
			ClassifyManager.getInstance().del(((HomeFragment) this.target).getString(2131821296));
			ClassifyManager.getInstance().add(str);
			ClassifyManager.getInstance().add(((HomeFragment) this.target).getString(2131821296));
			ToastUtils.showShort(2131820574);
			HomeFragment homeFragment = (HomeFragment) this.target;
			HomeFragment.refreshData(homeFragment);
			return;
		}
		ToastUtils.showShort(2131820674);
	}

	/**
	 * Target is a ReadNoteManagerActivity. Removes the note that the activity reports as selected,
	 * then closes the screen through onBackPressed.
	 */
	@Override
	public void onConfirm() {
		NoteCollectManager.getInstance().del(ReadNoteManagerActivity.getSelectedNote());
		ToastUtils.showShort(2131820752);
		((ReadNoteManagerActivity) this.target).onBackPressed();
	}

	/**
	 * Target must be a SQLiteStatement; SQLite bind indexes start at 1.
	 */
	public void bindLong(int index, long value) {
		((SQLiteStatement) this.target).bindLong(index, value);
	}

	public void bindString(int index, String value) {
		((SQLiteStatement) this.target).bindString(index, value);
	}

	/**
	 * Target is an ImageZoomAttacher. Zooming in is allowed only while the current scale is below
	 * maxScale, and zooming out (factor below 1) is always allowed. E.g. scale 3.0 with max 3.0:
	 * factor 1.1 is ignored, 0.9 is applied. The check uses the scale before this step, so 2.9 ×
	 * 1.1 gives 3.19.
	 */
	public void zoomBy(float scaleFactor, float focusX, float focusY) {
		ImageZoomAttacher attacher = (ImageZoomAttacher) this.target;
		if (attacher.getScale() < attacher.maxScale || scaleFactor < 1.0f) {
			attacher.scaleMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
			attacher.applyMatrix();
		}
	}

	/**
	 * Target is a RewardVideoLoader. Forwards code 60004 to the loaded reward ad's eventCallback.
	 * Nothing is sent while no ad or callback is set.
	 */
	@Override
	public void onADClick() {
		CrashFileUtil.log("adn onADClick");
		RewardVideoAd rewardAd = ((RewardVideoLoader) this.target).rewardAd;
		if (rewardAd != null && rewardAd.eventCallback != null) {
			SparseArray sparseArray = new SparseArray();
			sparseArray.put(-99999987, 60004);
			sparseArray.put(-99999985, Void.class);
			rewardAd.eventCallback.apply(sparseArray);
		}
	}

	/**
	 * Kind 10 notifies a NativeAdBridge and kind 11 sends code 1009 to a VideoAdBridge. Kind 18
	 * notifies a NativeMediaAd. Every other kind treats target as an InterstitialLoader and sends
	 * 60004.
	 */
	@Override
	public void onADClicked() {
		switch (kind) {
			case 10:
				((NativeAdBridge) this.target).notifyOnClickAd();
				return;
			case 11:
				// mGMAd is null until the bridge has its mediation callback, and in that case the
				// event is dropped.
				MediationBaseAdBridge videoAdBridge = (VideoAdBridge) this.target;
				if (videoAdBridge.mGMAd != null) {
					SparseArray<Object> sparseArray = new SparseArray<>();
					sparseArray.put(-99999987, 1009);
					sparseArray.put(-99999985, Void.class);
					videoAdBridge.mGMAd.apply(sparseArray);
				}
				return;
			case 18:
				CrashFileUtil.log("onADClicked");
				((NativeMediaAd) this.target).notifyClicked();
				return;
			default:
				CrashFileUtil.log("onADClicked");
				InterstitialAd interstitialAd = ((InterstitialLoader) this.target).interstitialAd;
				if (interstitialAd != null && interstitialAd.eventCallback != null) {
					SparseArray sparseArray2 = new SparseArray();
					sparseArray2.put(-99999987, 60004);
					sparseArray2.put(-99999985, Void.class);
					interstitialAd.eventCallback.apply(sparseArray2);
				}
				return;
		}
	}

	/**
	 * Reward video close: code 60006 to the reward ad's eventCallback, with the same null guards
	 * as onADClick.
	 */
	@Override
	public void onADClose() {
		CrashFileUtil.log("adn onADClose");
		RewardVideoAd rewardAd = ((RewardVideoLoader) this.target).rewardAd;
		if (rewardAd != null && rewardAd.eventCallback != null) {
			SparseArray sparseArray = new SparseArray();
			sparseArray.put(-99999987, 60006);
			sparseArray.put(-99999985, Void.class);
			rewardAd.eventCallback.apply(sparseArray);
		}
	}

	/**
	 * Interstitial close: code 60006 to the loader's current interstitialAd, with no kind check,
	 * so target must be an InterstitialLoader.
	 */
	@Override
	public void onADClosed() {
		CrashFileUtil.log("onADClose");
		InterstitialAd interstitialAd = ((InterstitialLoader) this.target).interstitialAd;
		if (interstitialAd != null && interstitialAd.eventCallback != null) {
			SparseArray sparseArray = new SparseArray();
			sparseArray.put(-99999987, 60006);
			sparseArray.put(-99999985, Void.class);
			interstitialAd.eventCallback.apply(sparseArray);
		}
	}

	@Override
	public void onADError(AdError adError) {
	}

	@Override
	public void onADExpose() {
	}

	/**
	 * Kind 10 and kind 11 mirror onADClicked but carry the show notification and code 1008. Every
	 * other kind treats target as a NativeMediaAd and sends 60009.
	 */
	@Override
	public void onADExposed() {
		switch (kind) {
			case 10:
				((NativeAdBridge) this.target).notifyOnShowAd();
				return;
			case 11:
				MediationBaseAdBridge videoAdBridge = (VideoAdBridge) this.target;
				if (videoAdBridge.mGMAd != null) {
					SparseArray<Object> sparseArray = new SparseArray<>();
					sparseArray.put(-99999987, 1008);
					sparseArray.put(-99999985, Void.class);
					videoAdBridge.mGMAd.apply(sparseArray);
				}
				return;
			default:
				CrashFileUtil.log("onADExposed");
				NativeMediaAd nativeDataAd = (NativeMediaAd) this.target;
				if (nativeDataAd.eventCallback != null) {
					SparseArray sparseArray2 = new SparseArray();
					sparseArray2.put(-99999987, 60009);
					sparseArray2.put(-99999985, Void.class);
					nativeDataAd.eventCallback.apply(sparseArray2);
				}
				return;
		}
	}

	@Override
	public void onADExposure() {
		CrashFileUtil.log("onADExposure");
		InterstitialAd interstitialAd = ((InterstitialLoader) this.target).interstitialAd;
		if (interstitialAd != null && interstitialAd.eventCallback != null) {
			SparseArray sparseArray = new SparseArray();
			sparseArray.put(-99999987, 60009);
			sparseArray.put(-99999985, Void.class);
			interstitialAd.eventCallback.apply(sparseArray);
		}
	}

	@Override
	public void onADLeftApplication() {
	}

	/**
	 * Target is a RewardVideoLoader. Nothing happens without a loadCallback. prepareAd runs before
	 * rewardAd is read, and that rewardAd is passed under key 50005 with code 60000. Here the
	 * second entry is null, not Void.class.
	 */
	@Override
	public void onADLoad() {
		CrashFileUtil.log("adn onADLoad");
		RewardVideoLoader rewardVideoLoader = (RewardVideoLoader) this.target;
		if (rewardVideoLoader.loadCallback != null) {
			rewardVideoLoader.prepareAd();
			SparseArray sparseArray = new SparseArray();
			sparseArray.put(-99999987, 60000);
			sparseArray.put(-99999985, null);
			sparseArray.put(50005, rewardVideoLoader.rewardAd);
			rewardVideoLoader.loadCallback.apply(sparseArray);
		}
	}

	/**
	 * Target is a NativeAdLoader. A null or empty list sends nothing, not even a failure.
	 */
	@Override
	public void onADLoaded(List list) {
		CrashFileUtil.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
		NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
		if (nativeAdLoader.loadCallback != null && list != null && list.size() > 0) {
			SparseArray sparseArray = new SparseArray();
			sparseArray.put(-99999987, 60000);
			sparseArray.put(-99999985, null);
			// Only the first ad in the list is wrapped and reported; any further items are
			// ignored.
			NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) list.get(0);
			// Kind 19 on the video listener is the value the NativeMediaAd branches in
			// onVideoStart, onVideoPause, onVideoResume, onVideoCompleted, onVideoClicked and
			// onVideoError switch on.
			NativeMediaAd nativeDataAd = new NativeMediaAd();
			nativeDataAd.destroyed = false;
			// The new ad's video listener is built with kind 19.
			nativeDataAd.videoListener = new AdEventDispatcher(nativeDataAd, 19);
			nativeDataAd.adData = nativeUnifiedADData;
			sparseArray.put(50005, nativeDataAd);
			nativeAdLoader.loadCallback.apply(sparseArray);
		}
	}

	@Override
	public void onADOpened() {
	}

	/**
	 * Interstitial load success: like onADLoad, but the loader is an InterstitialLoader and the
	 * code is 60008.
	 */
	@Override
	public void onADReceive() {
		CrashFileUtil.log("adn onADReceive");
		InterstitialLoader interstitialLoader = (InterstitialLoader) this.target;
		if (interstitialLoader.loadCallback != null) {
			// Must run before interstitialAd is read for key 50005.
			interstitialLoader.prepareAd();
			SparseArray sparseArray = new SparseArray();
			sparseArray.put(-99999987, 60008);
			sparseArray.put(-99999985, null);
			sparseArray.put(50005, interstitialLoader.interstitialAd);
			interstitialLoader.loadCallback.apply(sparseArray);
		}
	}

	@Override
	public void onADShow() {
		CrashFileUtil.log("adn onADShow");
		RewardVideoAd rewardAd = ((RewardVideoLoader) this.target).rewardAd;
		if (rewardAd != null && rewardAd.eventCallback != null) {
			SparseArray sparseArray = new SparseArray();
			sparseArray.put(-99999987, 60002);
			sparseArray.put(-99999985, Void.class);
			rewardAd.eventCallback.apply(sparseArray);
		}
	}

	@Override
	public void onADStatusChanged() {
	}

	/**
	 * Target is a GdtInitAdapter. The dialog button index goes out under key 8095 with code 8212
	 * through the init config's callback. The event is dropped when the config or its callback is
	 * null.
	 */
	@Override
	public void onButtonClick(int i) {
		GdtInitAdapter initAdapter = (GdtInitAdapter) this.target;
		MediationInitConfig initConfig = initAdapter.initConfig;
		if (initConfig != null && initConfig.getInitCallback() != null) {
			SparseArray<Object> sparseArray = new SparseArray<>();
			sparseArray.put(-99999987, 8212);
			sparseArray.put(-99999985, Void.class);
			sparseArray.put(8095, i);
			initAdapter.initConfig.getInitCallback().apply(sparseArray);
		}
	}

	/**
	 * Kind 28 cancels a WebView JsResult. Any other kind treats target as an SslErrorHandler and
	 * cancels it.
	 */
	@Override
	public void onCancel() {
		switch (kind) {
			case 28:
				((JsResult) this.target).cancel();
				return;
			default:
				((SslErrorHandler) this.target).cancel();
				return;
		}
	}

	/**
	 * Reward video load failure: code 60001 to the loader's loadCallback, with the error wrapped
	 * in an AdErrorWrapper under key 50006.
	 */
	@Override
	public void onError(AdError adError) {
		CrashFileUtil.log("adnOnError adError = " + adError);
		RewardVideoLoader rewardVideoLoader = (RewardVideoLoader) this.target;
		if (rewardVideoLoader.loadCallback != null) {
			SparseArray sparseArray = new SparseArray();
			sparseArray.put(-99999987, 60001);
			sparseArray.put(-99999985, null);
			sparseArray.put(50006, new AdErrorWrapper(adError));
			rewardVideoLoader.loadCallback.apply(sparseArray);
		}
	}

	/**
	 * Kind 25 handles a BookResourcePopup and any other kind handles a ReadCountPopup. Both close
	 * the popup and pass the chosen text to the popup's listener when one is set.
	 */
	@Override
	public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		switch (kind) {
			case 25: {
				BookResourcePopup bookResourcePopup = (BookResourcePopup) this.target;
				bookResourcePopup.dismiss();
				// The entry matching the fixed resource string is an extra action. It goes to
				// onFirstAction and leaves the current selection where it was.
				if (bookResourcePopup.getContext().getString(2131821297).equals(bookResourcePopup.adapter.getItem(i))) {
					TextResultCallback textResultCallback = bookResourcePopup.listener;
					if (textResultCallback != null) {
						textResultCallback.onFirstAction();
					}
				} else {
					// A regular entry becomes the adapter's selected position, and
					// notifyDataSetChanged redraws the selection before the listener gets the item
					// text.
					BookResourceAdapter bookResourceAdapter = bookResourcePopup.adapter;
					bookResourceAdapter.selectedPosition = i;
					bookResourceAdapter.notifyDataSetChanged();
					TextResultCallback textResultCallback2 = bookResourcePopup.listener;
					if (textResultCallback2 != null) {
						textResultCallback2.onInputResult(bookResourcePopup.adapter.getItem(i));
					}
				}
				return;
			}
			default: {
				// The selection is stored and redrawn before dismiss, so the adapter keeps it for
				// the next time the popup opens.
				ReadCountPopup readCountPopup = (ReadCountPopup) this.target;
				TypeFilterAdapter typeFilterAdapter = readCountPopup.adapter;
				typeFilterAdapter.selectedPosition = i;
				typeFilterAdapter.notifyDataSetChanged();
				readCountPopup.dismiss();
				ReadCountListener changeTypeListener = readCountPopup.listener;
				if (changeTypeListener != null) {
					String item = readCountPopup.adapter.getItem(i);
					// Assumes the listener is itself an AdEventDispatcher whose target is a
					// ReadFragment; another listener type makes this cast throw.
					ReadFragment readFragment = (ReadFragment) ((AdEventDispatcher) changeTypeListener).target;
					((FragmentReadBinding) readFragment.mDataBinding).tvFilterName.setText(item);
					// Positions map to filter types out of order: 0→0, 1→2, 2→1. Any other
					// position keeps the previous type but still sets the name and reapplies the
					// filter.
					if (i == 0) {
						((FragmentReadBinding) readFragment.mDataBinding).tvFilterType.setText(2131821349);
						ReadFragment.setFilterType(readFragment, 0);
					} else if (i == 1) {
						((FragmentReadBinding) readFragment.mDataBinding).tvFilterType.setText(2131821140);
						ReadFragment.setFilterType(readFragment, 2);
					} else if (i == 2) {
						((FragmentReadBinding) readFragment.mDataBinding).tvFilterType.setText(2131821530);
						ReadFragment.setFilterType(readFragment, 1);
					}
					// Reapplies with the fragment's current filter, so the type just set takes
					// effect at once.
					ReadFragment.applyFilter(readFragment, ReadFragment.getCurrentFilter(readFragment));
				}
				return;
			}
		}
	}

	/**
	 * Kind 17 hands the failure to NativeAdLoader.notifyLoadFailed. Every other kind reports it to
	 * an InterstitialLoader's loadCallback as code 60001 with the wrapped error under 50006.
	 */
	@Override
	public void onNoAD(AdError adError) {
		switch (kind) {
			case 17:
				CrashFileUtil.log("onNoAD adError = " + adError);
				NativeAdLoader.notifyLoadFailed((NativeAdLoader) this.target, adError);
				return;
			default:
				CrashFileUtil.log("adnOnError adError = " + adError);
				InterstitialLoader interstitialLoader = (InterstitialLoader) this.target;
				if (interstitialLoader.loadCallback != null) {
					SparseArray sparseArray = new SparseArray();
					sparseArray.put(-99999987, 60001);
					sparseArray.put(-99999985, null);
					sparseArray.put(50006, new AdErrorWrapper(adError));
					interstitialLoader.loadCallback.apply(sparseArray);
				}
				return;
		}
	}

	@Override
	public void onRenderFail() {
	}

	@Override
	public void onRenderSuccess() {
	}

	/**
	 * Kind 7 fills search results in a SearchPoemActivity. Kind 8 fills a TangListActivity and
	 * every other kind a PoemFragment. On failure all three show msg as a toast, and obj is cast
	 * to the type each branch expects.
	 */
	@Override
	public void onResult(boolean success, String msg, Object obj) {
		switch (this.kind) {
			case 7: {
				StkResSetBean stkResSetBean = (StkResSetBean) obj;
				if (success) {
					// CollectionUtils.isEmpty is true for a null list as well, so a null
					// articleList also shows the empty view.
					boolean isEmpty = CollectionUtils.isEmpty(stkResSetBean.articleList);
					SearchPoemActivity searchPoemActivity = (SearchPoemActivity) this.target;
					// Empty results show the empty view in place of the list.
					if (!isEmpty) {
						SearchPoemActivity.getResultAdapter(searchPoemActivity).setList(stkResSetBean.articleList);
						searchPoemActivity.mDataBinding.emptyView.setVisibility(View.GONE);
						searchPoemActivity.mDataBinding.rvResult.setVisibility(View.VISIBLE);
					} else {
						searchPoemActivity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
						searchPoemActivity.mDataBinding.rvResult.setVisibility(View.GONE);
					}
				} else {
					ToastUtils.showShort(msg);
				}
				return;
			}
			// On success with an empty list nothing changes, and the old hashid and list stay.
			case 8: {
				List list2 = (List) obj;
				if (success) {
					if (!CollectionUtils.isEmpty(list2)) {
						// The hashid of the first tag is stored before autoRefresh starts, so the
						// refresh runs against that tag.
						String hashid = ((StkTagResBean) list2.get(0)).getHashid();
						TangListActivity tangListActivity = (TangListActivity) this.target;
						TangListActivity.setHashid(tangListActivity, hashid);
						((ActivityTangListBinding) tangListActivity.mDataBinding).refreshLayout.autoRefresh();
						TangListActivity.getPoemAdapter(tangListActivity).setList(list2);
					}
				} else {
					ToastUtils.showShort(msg);
				}
				return;
			}
			// Here the list is set before the hashid is stored and the refresh begins.
			default: {
				List list = (List) obj;
				if (success) {
					if (!CollectionUtils.isEmpty(list)) {
						PoemFragment poemFragment = (PoemFragment) this.target;
						PoemFragment.getPoemAdapter(poemFragment).setList(list);
						PoemFragment.setHashid(poemFragment, ((StkTagResBean) list.get(0)).getHashid());
						((FragmentPoemBinding) poemFragment.mDataBinding).refreshLayout.autoRefresh();
					}
				} else {
					ToastUtils.showShort(msg);
				}
				return;
			}
		}
	}

	/**
	 * Reward granted: code 60007 with the reward map under key 50010, guarded like the other
	 * reward events.
	 */
	@Override
	public void onReward(Map map) {
		LogUtil.logValue("adn onReward map = ", map);
		RewardVideoAd rewardAd = ((RewardVideoLoader) this.target).rewardAd;
		if (rewardAd != null && rewardAd.eventCallback != null) {
			SparseArray sparseArray = new SparseArray();
			sparseArray.put(-99999987, 60007);
			sparseArray.put(-99999985, Void.class);
			sparseArray.put(50010, map);
			rewardAd.eventCallback.apply(sparseArray);
		}
	}

	/**
	 * Kind 21 reports a cached interstitial and any other kind a cached reward video. Both call
	 * prepareAd and then pass the ad under 50005 with code 60003.
	 */
	@Override
	public void onVideoCached() {
		switch (this.kind) {
			case 21:
				CrashFileUtil.log("adn onVideoCached");
				InterstitialLoader interstitialLoader = (InterstitialLoader) this.target;
				if (interstitialLoader.loadCallback != null) {
					interstitialLoader.prepareAd();
					SparseArray sparseArray = new SparseArray();
					sparseArray.put(-99999987, 60003);
					sparseArray.put(-99999985, null);
					sparseArray.put(50005, interstitialLoader.interstitialAd);
					interstitialLoader.loadCallback.apply(sparseArray);
				}
				return;
			default:
				CrashFileUtil.log("adn onVideoCached");
				RewardVideoLoader rewardVideoLoader = (RewardVideoLoader) this.target;
				if (rewardVideoLoader.loadCallback != null) {
					rewardVideoLoader.prepareAd();
					SparseArray sparseArray2 = new SparseArray();
					sparseArray2.put(-99999987, 60003);
					sparseArray2.put(-99999985, null);
					sparseArray2.put(50005, rewardVideoLoader.rewardAd);
					rewardVideoLoader.loadCallback.apply(sparseArray2);
				}
				return;
		}
	}

	/**
	 * Kind 19 notifies a NativeMediaAd of the click and any other kind a NativeVideoAd. No event
	 * array is built here.
	 */
	@Override
	public void onVideoClicked() {
		switch (kind) {
			case 19:
				CrashFileUtil.log("onVideoCompleted");
				((NativeMediaAd) this.target).notifyClicked();
				return;
			default:
				CrashFileUtil.log("onVideoCompleted");
				((NativeVideoAd) this.target).notifyClicked();
				return;
		}
	}

	/**
	 * Kind 12 sends 1026 to a RewardAdBridge's mGMAd. Kind 20 sends 60005 to an InterstitialAd,
	 * and any other kind sends 60005 to the reward ad of a RewardVideoLoader.
	 */
	@Override
	public void onVideoComplete() {
		switch (this.kind) {
			case 12:
				MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
				MediationBaseAdBridge fullVideoAdBridge = (RewardAdBridge) this.target;
				if (fullVideoAdBridge.mGMAd != null) {
					SparseArray<Object> sparseArray = new SparseArray<>();
					sparseArray.put(-99999987, 1026);
					sparseArray.put(-99999985, Void.class);
					fullVideoAdBridge.mGMAd.apply(sparseArray);
				}
				return;
			// Here target is the InterstitialAd itself, not a loader, so there is no null check on
			// the ad.
			case 20:
				CrashFileUtil.log("onVideoComplete");
				InterstitialAd interstitialAd = (InterstitialAd) this.target;
				if (interstitialAd.eventCallback != null) {
					SparseArray sparseArray2 = new SparseArray();
					sparseArray2.put(-99999987, 60005);
					sparseArray2.put(-99999985, Void.class);
					interstitialAd.eventCallback.apply(sparseArray2);
				}
				return;
			default:
				CrashFileUtil.log("adn onVideoComplete");
				RewardVideoAd rewardAd = ((RewardVideoLoader) this.target).rewardAd;
				if (rewardAd != null && rewardAd.eventCallback != null) {
					SparseArray sparseArray3 = new SparseArray();
					sparseArray3.put(-99999987, 60005);
					sparseArray3.put(-99999985, Void.class);
					rewardAd.eventCallback.apply(sparseArray3);
				}
				return;
		}
	}

	@Override
	public void onVideoCompleted() {
		switch (kind) {
			case 19:
				CrashFileUtil.log("onVideoCompleted");
				NativeMediaAd nativeMediaAd = (NativeMediaAd) this.target;
				if (nativeMediaAd.eventCallback != null) {
					SparseArray sparseArray = new SparseArray();
					sparseArray.put(-99999987, 60005);
					sparseArray.put(-99999985, Void.class);
					nativeMediaAd.eventCallback.apply(sparseArray);
				}
				return;
			default:
				CrashFileUtil.log("onVideoCompleted");
				NativeVideoAd nativeVideoAd = (NativeVideoAd) this.target;
				if (nativeVideoAd.eventCallback != null) {
					SparseArray sparseArray2 = new SparseArray();
					sparseArray2.put(-99999987, 60005);
					sparseArray2.put(-99999985, Void.class);
					nativeVideoAd.eventCallback.apply(sparseArray2);
				}
				return;
		}
	}

	@Override
	public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
		CrashFileUtil.log("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
		ExpressAd expressAd = (ExpressAd) this.target;
		if (expressAd.eventCallback != null) {
			SparseArray sparseArray = new SparseArray();
			sparseArray.put(-99999987, 60010);
			sparseArray.put(-99999985, Void.class);
			sparseArray.put(50006, new AdErrorWrapper(adError));
			expressAd.eventCallback.apply(sparseArray);
		}
	}

	@Override
	public void onVideoInit() {
	}

	@Override
	public void onVideoLoaded(int i) {
	}

	@Override
	public void onVideoLoading() {
	}

	@Override
	public void onVideoPageClose() {
	}

	@Override
	public void onVideoPageOpen() {
	}

	/**
	 * Kinds 12 and 20 ignore pauses. Kind 19 sends 60019 to a NativeMediaAd and any other kind
	 * sends 60019 to a NativeVideoAd.
	 */
	@Override
	public void onVideoPause() {
		switch (kind) {
			case 12:
			case 20:
				return;
			case 19:
				CrashFileUtil.log("onVideoPause");
				NativeMediaAd nativeMediaAd = (NativeMediaAd) this.target;
				if (nativeMediaAd.eventCallback != null) {
					SparseArray sparseArray = new SparseArray();
					sparseArray.put(-99999987, 60019);
					sparseArray.put(-99999985, Void.class);
					nativeMediaAd.eventCallback.apply(sparseArray);
				}
				return;
			default:
				CrashFileUtil.log("onVideoPause");
				NativeVideoAd nativeVideoAd = (NativeVideoAd) this.target;
				if (nativeVideoAd.eventCallback != null) {
					SparseArray sparseArray2 = new SparseArray();
					sparseArray2.put(-99999987, 60019);
					sparseArray2.put(-99999985, Void.class);
					nativeVideoAd.eventCallback.apply(sparseArray2);
				}
				return;
		}
	}

	@Override
	public void onVideoReady() {
	}

	/**
	 * Unlike pause and start, there is no early return for kinds 12 and 20, so they fall to the
	 * NativeVideoAd branch.
	 */
	@Override
	public void onVideoResume() {
		switch (kind) {
			case 19:
				CrashFileUtil.log("onVideoResume");
				NativeMediaAd nativeMediaAd = (NativeMediaAd) this.target;
				if (nativeMediaAd.eventCallback != null) {
					SparseArray sparseArray = new SparseArray();
					sparseArray.put(-99999987, 60020);
					sparseArray.put(-99999985, Void.class);
					nativeMediaAd.eventCallback.apply(sparseArray);
				}
				return;
			default:
				CrashFileUtil.log("onVideoResume");
				NativeVideoAd nativeVideoAd = (NativeVideoAd) this.target;
				if (nativeVideoAd.eventCallback != null) {
					SparseArray sparseArray2 = new SparseArray();
					sparseArray2.put(-99999987, 60020);
					sparseArray2.put(-99999985, Void.class);
					nativeVideoAd.eventCallback.apply(sparseArray2);
				}
				return;
		}
	}

	/**
	 * Same routing as onVideoPause, with code 60018.
	 */
	@Override
	public void onVideoStart() {
		switch (kind) {
			case 12:
			case 20:
				return;
			case 19:
				CrashFileUtil.log("onVideoStart");
				NativeMediaAd nativeMediaAd = (NativeMediaAd) this.target;
				if (nativeMediaAd.eventCallback != null) {
					SparseArray sparseArray = new SparseArray();
					sparseArray.put(-99999987, 60018);
					sparseArray.put(-99999985, Void.class);
					nativeMediaAd.eventCallback.apply(sparseArray);
				}
				return;
			default:
				CrashFileUtil.log("onVideoStart");
				NativeVideoAd nativeVideoAd = (NativeVideoAd) this.target;
				if (nativeVideoAd.eventCallback != null) {
					SparseArray sparseArray2 = new SparseArray();
					sparseArray2.put(-99999987, 60018);
					sparseArray2.put(-99999985, Void.class);
					nativeVideoAd.eventCallback.apply(sparseArray2);
				}
				return;
		}
	}

	@Override
	public void onVideoStop() {
	}

	@Override
	public void onVideoInit(NativeExpressADView nativeExpressADView) {
	}

	@Override
	public void onVideoLoading(NativeExpressADView nativeExpressADView) {
	}

	@Override
	public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
	}

	@Override
	public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
	}

	@Override
	public void onVideoReady(long j) {
	}

	/**
	 * Kind 12 sends 1021 to a RewardAdBridge, and kinds 19, 20 and the default send 60010 to a
	 * NativeMediaAd, an InterstitialAd and a NativeVideoAd with the error wrapped under 50006.
	 */
	@Override
	public void onVideoError(AdError adError) {
		switch (kind) {
			case 12:
				MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
				MediationBaseAdBridge fullVideoAdBridge = (RewardAdBridge) this.target;
				// The bridge branch needs a non-null adError because it reads the message and code
				// from it; a null error sends nothing.
				if (fullVideoAdBridge.mGMAd != null && adError != null) {
					SparseArray<Object> sparseArray = new SparseArray<>();
					sparseArray.put(-99999987, 1021);
					sparseArray.put(-99999985, Void.class);
					// Message goes under 8015 and numeric code under 8014, in place of the wrapper
					// used by the other branches.
					sparseArray.put(8015, adError.getErrorMsg());
					sparseArray.put(8014, adError.getErrorCode());
					fullVideoAdBridge.mGMAd.apply(sparseArray);
				}
				return;
			case 19:
				CrashFileUtil.log("onVideoError adError = " + adError);
				NativeMediaAd nativeMediaAd = (NativeMediaAd) this.target;
				if (nativeMediaAd.eventCallback != null) {
					SparseArray sparseArray2 = new SparseArray();
					sparseArray2.put(-99999987, 60010);
					sparseArray2.put(-99999985, Void.class);
					sparseArray2.put(50006, new AdErrorWrapper(adError));
					nativeMediaAd.eventCallback.apply(sparseArray2);
				}
				return;
			case 20:
				CrashFileUtil.log("onVideoError adError = " + adError);
				InterstitialAd interstitialAd = (InterstitialAd) this.target;
				if (interstitialAd.eventCallback != null) {
					SparseArray sparseArray3 = new SparseArray();
					sparseArray3.put(-99999987, 60010);
					sparseArray3.put(-99999985, Void.class);
					sparseArray3.put(50006, new AdErrorWrapper(adError));
					interstitialAd.eventCallback.apply(sparseArray3);
				}
				return;
			default:
				CrashFileUtil.log("onVideoError adError = " + adError);
				NativeVideoAd nativeVideoAd = (NativeVideoAd) this.target;
				if (nativeVideoAd.eventCallback != null) {
					SparseArray sparseArray4 = new SparseArray();
					sparseArray4.put(-99999987, 60010);
					sparseArray4.put(-99999985, Void.class);
					sparseArray4.put(50006, new AdErrorWrapper(adError));
					nativeVideoAd.eventCallback.apply(sparseArray4);
				}
				return;
		}
	}

	@Override
	public void onVideoReady(NativeExpressADView nativeExpressADView, long j) {
	}

	@Override
	public void onVideoCached(NativeExpressADView nativeExpressADView) {
	}

	@Override
	public void onVideoPause(NativeExpressADView nativeExpressADView) {
	}

	@Override
	public void onVideoStart(NativeExpressADView nativeExpressADView) {
	}

	/**
	 * Kind 4 updates a ManagerBookActivity cover through ManagerBookIdCameraPermission. Any other
	 * kind does the same for a ManagerReadBookActivity through ReadBookIdCameraPermission.
	 */
	@Override
	public void onResult(List list) {
		switch (this.kind) {
			case 4: {
				// Each pick gets a new generated path in /tempPhoto with a .png suffix, and that
				// path becomes the stored cover path.
				String generateFilePath = FileUtil.generateFilePath("/tempPhoto", ".png");
				// Only the first bitmap is used; an empty list makes get(0) throw
				// IndexOutOfBoundsException.
				Bitmap bitmap = (Bitmap) list.get(0);
				Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
				ImageUtils.save(bitmap, generateFilePath, format);
				ManagerBookActivity managerBookActivity = ((ManagerBookIdCameraPermission) this.target).activity;
				ManagerBookActivity.setCoverPath(managerBookActivity, generateFilePath);
				Glide.with(managerBookActivity.mContext).load(generateFilePath).into(managerBookActivity.mDataBinding.ivCover);
				return;
			}
			default: {
				String generateFilePath2 = FileUtil.generateFilePath("/tempPhoto", ".png");
				Bitmap bitmap2 = (Bitmap) list.get(0);
				Bitmap.CompressFormat format2 = Bitmap.CompressFormat.PNG;
				ImageUtils.save(bitmap2, generateFilePath2, format2);
				ManagerReadBookActivity managerReadBookActivity = ((ReadBookIdCameraPermission) this.target).activity;
				ManagerReadBookActivity.setCoverPath(managerReadBookActivity, generateFilePath2);
				Glide.with(managerReadBookActivity.mContext).load(generateFilePath2).into(managerReadBookActivity.mDataBinding.ivCover);
				return;
			}
		}
	}

	/**
	 * Express ad video end: code 60005 to an ExpressAd's eventCallback, with no kind check.
	 */
	@Override
	public void onVideoComplete(NativeExpressADView nativeExpressADView) {
		CrashFileUtil.log("onVideoComplete nativeExpressADView = " + nativeExpressADView);
		ExpressAd expressAd = (ExpressAd) this.target;
		if (expressAd.eventCallback != null) {
			SparseArray sparseArray = new SparseArray();
			sparseArray.put(-99999987, 60005);
			sparseArray.put(-99999985, Void.class);
			expressAd.eventCallback.apply(sparseArray);
		}
	}
}
