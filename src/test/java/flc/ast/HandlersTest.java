/*
 * Calls callback and helper classes directly rather than through screens: ad loaders and bridges,
 * crash log upload, SQLite wrappers, pending posts, image zoom, web dialogs and click handlers.
 * The ad tests share the string s. w fills an object's public Function fields with a recorder that
 * appends each call's SparseArray to s, and on hands an SDK object to a loader method so the test
 * can fire the listener that method registered. Tests fire callbacks in a fixed order and compare
 * the whole string, so both order and count of events matter.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adn.*;
import android.database.sqlite.*;
import android.os.*;
import android.view.*;
import android.webkit.*;
import android.widget.*;
import androidx.recyclerview.widget.*;
import app.ads.*;
import app.crash.report.*;
import app.listener.*;
import appcontext.*;
import cn.jzvd.*;
import com.chad.library.adapter.base.*;
import com.chad.library.adapter.base.viewholder.*;
import com.otaliastudios.cameraview.controls.*;
import com.qq.e.ads.banner2.*;
import com.qq.e.ads.dfa.*;
import com.qq.e.ads.interstitial2.*;
import com.qq.e.ads.nativ.*;
import com.qq.e.ads.rewardvideo.*;
import flc.ast.activity.*;
import gdtbridge.*;
import java.io.*;
import java.util.*;
import java.util.function.*;
import org.junit.*;

public class HandlersTest extends AppTest {
	/**
	 * JUnit makes a new instance for each test, so every test starts recording from "".
	 */
	String s = "";

	<T> T w(T o) throws Exception {
		// Public Function fields get the recorder. Other public fields that are still null and
		// whose type name matches the listed prefixes are built with their no-arg constructor and
		// wired by the same method, recursively.
		for (var f : o.getClass().getFields())
			if (f.getType() == Function.class) f.set(o, (Function<android.util.SparseArray<?>, ?>) a -> {
				s += a.get(-99999987);
				// Entries from index 2 on are added as key=value, but a value whose text contains
				// @, as default object strings do, is shown by its key alone; ";" ends each
				// record.
				for (int i = 2; i < a.size(); i++) s += " " + a.keyAt(i) + (("" + a.valueAt(i)).contains("@") ? "" : "=" + a.valueAt(i));
				return s += ";";
			});
			else if (f.get(o) == null && f.getType().getName().matches("(adn|gdt|med|com.byte).*")) f.set(o, w(f.getType().getConstructor().newInstance()));
		return o;
	}

	<T> T on(T sdk, Consumer<T> load) {
		// Running load first means the listener it registers is already on the SDK object that is
		// returned.
		load.accept(sdk);
		return sdk;
	}

	/** Load success: each SDK stand-in's registered listener hands the loaded ad to the load callback. */
	@Test
	public void adLoaded() throws Exception {
		// Each line fires one success callback; for example, the native ad's empty list is
		// recorded as 50015=[].
		on(new RewardVideoAD(), w(new RewardVideoLoader())::load).listener.onADLoad();
		on(new UnifiedBannerView(), w(new gdtad.BannerAdHolder())::load).listener.onADReceive();
		on(new NativeUnifiedAD(), w(new gdtad.NativeAdHolder())::load).listener.onADLoaded(List.of());
		var l = w(new InterstitialLoader());
		// The interstitial reports loaded only once its video is cached.
		on(new UnifiedInterstitialAD(), l::load).listener.onVideoCached();
		assertEquals("60000 50005;60008 50005;60000 50015=[];60003 50005;", s);
	}

	/** Load failure: the error is wrapped; a banner bridge reports -1 for a null error, and once only. */
	@Test
	public void adFailed() throws Exception {
		on(new RewardVideoAD(), w(new RewardVideoLoader())::load).listener.onError(null);
		on(new NativeUnifiedAD(), w(new gdtad.NativeAdHolder())::load).listener.onNoAD(null);
		var b = on(new UnifiedBannerView(), w(new BannerAdBridge())::load).listener;
		// The sequence is fail, success, fail, but only the first failure is recorded, with -1
		// standing for the null error.
		b.onNoAD(null); b.onADReceive(); b.onNoAD(null);
		assertEquals("60001 50006;60001 50006;60001 8014=-1 8015=位置错误;", s);
	}

	/** Show/click/close. */
	@Test
	public void adShown() throws Exception {
		var r = on(new RewardVideoAD(), w(new RewardVideoLoader())::load).listener;
		// Show, click and close each add a record made of the first value alone.
		r.onADLoad(); r.onADShow(); r.onADClick(); r.onADClose();
		var b = on(new UnifiedBannerView(), w(new BannerAdBridge())::load).listener;
		b.onADExposure(); b.onADClicked(); b.onADClosed();
		assertEquals("60000 50005;60002;60004;60006;1008;1009;1014;", s);
	}

	/** Video events. */
	@Test
	public void adVideo() throws Exception {
		var m = on(new NativeUnifiedADData(), w(new gdtad.VideoAdHolder())::bind).mediaListener;
		m.onVideoStart(); m.onVideoPause(); m.onVideoCompleted(); m.onVideoError(null);
		var l = w(new InterstitialLoader());
		// bind runs on the loader's interstitialAd field, which w built and wired if it was null.
		var i = on(on(new UnifiedInterstitialAD(), l::load), l.interstitialAd::bind);
		i.listener.onVideoCached(); i.mediaListener.onVideoComplete(); i.mediaListener.onVideoError(null);
		on(new UnifiedInterstitialAD(), w(new RewardAdBridge())::load).mediaListener.onVideoComplete();
		assertEquals("60018;60019;60005;60010 50006;60003 50005;60005;60010 50006;1026;", s);
	}

	/** Reward: the SDK's map is passed on; a bridge reports a verified reward. */
	@Test
	public void adReward() throws Exception {
		var r = on(new RewardVideoAD(), w(new RewardVideoLoader())::load).listener;
		// The reward map is passed on whole as the value of 50010.
		r.onADLoad(); r.onReward(Map.of("k", 1));
		on(new UnifiedInterstitialAD(), w(new RewardAdBridge())::load).rewardListener.onReward(null);
		assertEquals("60000 50005;60007 50010={k=1};1018 8017=true 8018=0 8019=null;", s);
	}

	/** Init button: the clicked index goes to the init callback. */
	@Test
	public void adInitButton() throws Exception {
		on(new GDTAppDialog(), w(new mediation.GdtInitAdapter())::init).listener.onButtonClick(2);
		assertEquals("8212 8095=2;", s);
	}

	/** Crash log history reset and upload. */
	@Test
	public void crashLogs() throws Exception {
		File logs = new File(home.getFilesDir(), "npth/CrashLogJava"), h = new File(logs, "../crash_history");
		var c = new AdEventDispatcher(home, 0);
		home.getSharedPreferences("npth", 0).edit().putLong("history_time", 1).commit();
		logs.mkdirs();
		// Each round creates the marker if it is missing and passes true only when it was already
		// there; the expected falsetrue means the marker was gone after the first call and present
		// after the second.
		for (int i = 0; i < 2; i++, s += h.exists()) c.uploadCrashLogs(!h.createNewFile());
		var hs = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
		// Records each request path and whether deleting j2.npth succeeded at that moment; it
		// answers /f with 500 and every other path with 200.
		hs.createContext("/", x -> {
			s += x.getRequestURI() + "" + new File(logs, "j2.npth").delete();
			x.sendResponseHeaders(x.getRequestURI().toString().equals("/f") ? 500 : 200, -1);
			x.close();
		});
		hs.start();
		AppContextHolder.context = home;
		var db = crashdb.CrashDbHolder.getInstance();
		var rec = new crashmodel.CrashRecord();
		// Writes 51 logs. By min(i, 2), j0, j1 and j2 post to /o, /f and /g; r3 to r50 post to /g
		// and are inserted into the crash database.
		for (int i = 0; i < 51; i++) {
			new FileWriter(rec.path = logs + (i < 3 ? "/j" : "/r") + i + ".npth")
					.append("{url:'http://127.0.0.1:" + hs.getAddress().getPort() + "/" + "ofg".charAt(Math.min(i, 2)) + "',body:{}}").close();
			if (i > 2) db.dao.insert(db.database, rec);
		}
		c.uploadCrashLogs(true);
		s += logs.list().length + " " + db.dao.contains(db.database, logs + "/j2.npth");
		c.uploadCrashLogs(true);
		hs.stop(0);
		// Expected trace: the first pass requests /g, where the server deletes j2, and then /f,
		// leaving two files; the second pass requests /f and /o, and only j1, whose /f answer is
		// 500, remains.
		assertEquals("falsetrue/gtrue/ffalse2 true/ffalse/ofalse[j1.npth]", s + Arrays.toString(logs.list()));
	}

	/** SQLite helpers and getDeviceId. */
	@Test
	public void storage() {
		var db = SQLiteDatabase.create(null);
		var g = new AdEventRouter(db, 0);
		g.execSql("CREATE TABLE t(a)");
		// Two transactions each insert i joined with s; only the first is marked successful, so
		// group_concat gives 0s alone.
		for (int i = 0; i < 2; g.endTransaction(), i++) {
			g.beginTransaction();
			var st = g.compileStatement("INSERT INTO t VALUES(? || ?)");
			st.bindLong(1, i); st.bindString(2, "s"); ((SQLiteStatement) st.target).executeInsert();
			if (i == 0) g.setTransactionSuccessful();
		}
		var sp = home.getSharedPreferences("d", 0);
		s = android.database.DatabaseUtils.stringForQuery(db, "SELECT group_concat(a) FROM t", null);
		// Device id sources are 0, 0 and p, with device_id stored as s after each round; the
		// expected ids are 0, s and p.
		for (var id : "0 0 p".split(" ")) {
			AppContextHolder.config.deviceIdSource = () -> id;
			s += new AdEventRouter(sp, 0).getDeviceId();
			sp.edit().putString("device_id", "s").commit();
		}
		assertEquals("0s0sp", s);
	}

	/** postAll runs on the post's handler. */
	@Test
	public void pendingPost() throws Exception {
		var t = new HandlerThread("p");
		t.start();
		var g = AdEventRouter.create(new Handler(t.getLooper()));
		// create queues one pending post; postAll must run it on the handler thread's looper.
		var p = (messaging.PendingPost) ((List<?>) g.target).get(0);
		g.postAll();
		await(() -> p.ranOn != null);
		assertSame(t.getLooper(), p.ranOn);
	}

	/** zoomBy's max scale rule. */
	@Test
	public void zoom() {
		var z = new photo.ImageZoomAttacher(new ImageView(home));
		for (float f : new float[]{3, 2, .5f, 2.5f}) {
			// Each factor applies to the current scale: 3×2 is refused and stays 3, ×0.5 gives
			// 1.5, and 1.5×2.5 = 3.75 is allowed.
			new AdEventDispatcher(z, 6).zoomBy(f, 0, 0);
			s += z.getScale() + " ";
		}
		assertEquals("3.0 3.0 1.5 3.75 ", s);
	}

	/** The poem page's web dialogs. */
	@Test
	public void webDialogs() {
		click(home, R.id.tvTabPoem);
		row(home, R.id.rvPoem, 0).performClick();
		var p = opened(home, PoemDetailActivity.class);
		WebView v = p.findViewById(R.id.webView);
		var j = new JsResult[2];
		// The first confirm is accepted with OK and the second cancelled; then the SSL error
		// dialog is cancelled, and all three results must be true.
		for (int i = 0; i < 2; i++) {
			shadowOf(v).getWebChromeClient().onJsConfirm(v, "", "?", j[i] = new JsResult(x -> {}));
			clickText(p, i == 0 ? "OK" : "Cancel");
		}
		var h = new SslErrorHandler();
		shadowOf(v).getWebViewClient().onReceivedSslError(v, h, null);
		clickText(p, "Cancel");
		assertEquals("truetruetrue", "" + j[0].getResult() + shadowOf(j[1]).wasCancelled() + shadowOf(h).wasCancelCalled());
	}

	RecyclerView.ViewHolder at(RecyclerView.Adapter a) {
		var v = new RecyclerView(home);
		v.setLayoutManager(new LinearLayoutManager(home));
		v.setAdapter(a);
		v.layout(0, 0, 99, 999);
		// Lays out a fresh list and returns the holder at adapter position 2, which is data index
		// 1 once a header is added.
		return v.findViewHolderForAdapterPosition(2);
	}

	/** ClickHandler's modes. */
	@Test
	public void clickModes() {
		int li = R.layout.item_label;
		var e = new com.lxj.easyadapter.MultiItemTypeAdapter<>(List.of("a", "b", "c"));
		e.setOnItemClickListener((v, h, p) -> s += p);
		at(e).itemView.performClick();
		var b = new BaseBinderAdapter().addItemBinder(String.class, new com.chad.library.adapter.base.binder.QuickItemBinder<String>() {
			public int getLayoutId() { return li; }
			public void convert(BaseViewHolder h, String t) {}
			public void onClick(BaseViewHolder h, View v, String t, int p) { s += t + p; }
		});
		var m = new BaseProviderMultiAdapter<String>() {
			protected int getItemType(List<? extends String> l, int p) { return 0; }
		};
		m.addItemProvider(new com.chad.library.adapter.base.provider.BaseItemProvider<String>() {
			public int getItemViewType() { return 0; }
			public int getLayoutId() { return li; }
			public void convert(BaseViewHolder h, String t) {}
			public void onClick(BaseViewHolder h, View v, String t, int p) { s += t + p; }
		});
		for (BaseQuickAdapter a : new BaseQuickAdapter[]{b, m}) {
			a.addHeaderView(new TextView(home));
			a.setList(List.of("a", "b", "c"));
			// Modes 1 and 2 each record b at position 1, as "b1b1" in the expected string shows.
			new ClickHandler(a == b ? 1 : 2, at(a), a).onClick(null);
		}
		var j = new JzvdStd(home);
		var u = new LinkedHashMap<>(Map.of("SD", "a"));
		u.put("HD", "b");
		j.setUp(new JZDataSource(u, "T"), 0);
		var l = new LinearLayout(home);
		var v = new TextView(home);
		l.addView(new TextView(home));
		l.addView(v);
		v.setTag(1);
		// Mode 3 with tag 1 switches the player to its second clarity, HD, and colours the tapped
		// child, while the other child reads -1.
		new ClickHandler(3, j, l).onClick(v);
		// Mode 5 calls the should-request callback with true.
		new ClickHandler(5, home, (com.blankj.utilcode.util.PermissionUtils.OnExplainListener.ShouldRequest) a -> s += a).onClick(null);
		assertEquals("2b1b1trueHD-1" + 0xfff85959, s + j.clarity.getText() + ((TextView) l.getChildAt(0)).getCurrentTextColor() + v.getCurrentTextColor());
	}

	/** The picker pages' refresh. */
	@Test
	public void pickerRefresh() throws Exception {
		click(home, R.id.tvAddBook);
		var m = opened(home, ManagerBookActivity.class);
		click(m, R.id.ivCover);
		click(m, R.id.tvAlbum);
		var p = opened(m, com.stark.picselect.activity.PictureSelectActivity.class);
		for (var t : "a.png:Refresh (0):Refresh (1):Video:v.mp4:Refresh (0):Refresh (1):Photo:p.png:Refresh (1):Refresh (2)".split(":"))
			if (t.contains(".")) novel(t, ""); else clickText(p, t);
	}

	/** Flash order; one getInstance. */
	@Test
	public void flashOrder() {
		var l = new ArrayList<>(List.of(Flash.values()));
		Collections.reverse(l);
		// Sorting with mode 3 must restore the reversed Flash values to declaration order.
		l.sort(new app.book.listener.BookComparator(3));
		assertEquals(List.of(Flash.values()), l);
		assertSame(AdEventDispatcher.getInstance().target, AdEventDispatcher.getInstance().target);
	}
}
