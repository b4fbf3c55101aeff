/*
 * Shows one of several tool pages, bundled as assets, in a WebView and picks the page by the
 * action of the Intent that started the activity. initViews wires the WebView clients and the back
 * button, then calls getintent to set the page name, start-page marker, title and tool id, then
 * initWebViews and loadURL. Links clicked inside the page keep loading in the same WebView, and
 * load errors lead to a local error page. Back walks the WebView history until the start page or
 * the error page is reached, then closes. Page scripts reach the JsObject bridge as
 * window.selvebex; its save and remove methods start background tasks, and each new task replaces
 * one still running.
 */
package com.selvebex.cjda.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvebex.bnc.R;
import com.selvebex.cjda.util.MyHTTPHelper;
import com.selvebex.cjda.util.NetWorkHelper;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class WebViewActivity extends BaseToolsActivity {

	private WebView mWebView;// 网页

	private LinearLayout webview_main_ly;

	private TextView tools_title_tv;

	/**
	 * Latest save task; SaveData cancels it if it is still running before starting a new one.
	 */
	private SaveAsynTask mSaveAsynTask;

	private StartAsynTask mStartAsynTask;

	private DeleteAsynTask mDeleteAsynTask;

	NetWorkHelper mHelper = new NetWorkHelper();

	/**
	 * Asset page base name: set by getintent, used by loadURL and the download URL, and replaced
	 * by shouldOverrideUrlLoading when a clicked URL carries a query.
	 */
	private String mUrlname;// url

	private String resend;

	/**
	 * Name of the start page; onBackPressed closes the activity once the current URL contains it.
	 */
	private String firstIntentName;

	private ImageButton tools_back_ib;

	/**
	 * Created during activity setup on the main thread, so Runnables posted from JsObject methods,
	 * which WebView calls on a background thread, run on the UI thread.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Only what == 0 is handled, storing msg.obj as a String in resend; any other what is
			// ignored.
			switch (msg.what) {
			case 0:
				resend = (String) msg.obj;
				break;

			default:
				break;
			}

		}
	};
	private Activity mActivity;

	/**
	 * Stays -1 unless getintent matches a known action; it is then passed to initTitleButton.
	 */
	private int toolID = -1;

	/**
	 * When not -1, loadURL adds it to the page URL as a week query parameter.
	 */
	private int week = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept so anonymous classes such as the WebViewClient can use the activity as a Context.
		mActivity = this;
		setContentView(R.layout.fetalmovementdetail);
		initViews();
	}

	/****
	 * 功能:配置WebView
	 */
	@SuppressWarnings("deprecation")
	private void initWebViews() {
		// No separator is added, so a cache dir of /x/cache gives the path
		// /x/cachelocalfetalMovement.
		String cacheDirPath = getCacheDir().getAbsolutePath() + "localfetalMovement";

		mWebView.getSettings().setAppCacheEnabled(true);
		mWebView.getSettings().setJavaScriptEnabled(true);
		WebSettings webSettings = mWebView.getSettings();

		webSettings.setBuiltInZoomControls(true);
		webSettings.setLightTouchEnabled(true);
		webSettings.setSupportZoom(true);
		mWebView.setHapticFeedbackEnabled(false);
		// 设置默认编码
		mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
		webSettings.setBuiltInZoomControls(true);
		webSettings.setSupportZoom(true);
		mWebView.setHapticFeedbackEnabled(false);

		// The database and the app cache share this one path.
		mWebView.getSettings().setDatabasePath(cacheDirPath);
		mWebView.getSettings().setAppCachePath(cacheDirPath);
		// 启用数据库
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setAllowFileAccess(true);
		// DOM storage and database support let page scripts keep data through localStorage and Web
		// SQL.
		webSettings.setDomStorageEnabled(true);
		webSettings.setDatabaseEnabled(true);

		mWebView.getSettings().setJavaScriptEnabled(true);

		// Installing a WebChromeClient lets JavaScript alert() show a dialog; onJsAlert keeps the
		// base behaviour.
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsAlert(WebView view, String url, String message,
					JsResult result) {
				return super.onJsAlert(view, url, message, result);
			}
		});

		// 添加js接口
		mWebView.addJavascriptInterface(new JsObject(), "selvebex");

	}

	private void initViews() {
		webview_main_ly = findViewById(R.id.webview_main_ly);
		mWebView = findViewById(R.id.maindetail_bottom_webview);

		tools_title_tv = findViewById(R.id.tools_title_tv);

		NetWorkHelper.getNetworkType(this);

		// 重载(默认是调用手机浏览器打开)
		mWebView.setWebViewClient(new WebViewClient() {
			int networkType = NetWorkHelper.getNetworkType(mActivity);

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				try {
					String urlname = getLastString(url);
					if (urlname.contains("?")) {
						mUrlname = urlname.substring(0, urlname.indexOf("?"));
						String ex = urlname.substring(urlname.indexOf("?"),
								urlname.length());
						Uri.decode(ex);
					}
					// Loading here and returning true keeps the navigation inside this WebView
					// instead of handing it to another app.
					mWebView.loadUrl(url);
					return true;
				} catch (Exception e) {
					e.printStackTrace();
				}
				return false;
			}

			/*
			 * 加载出错时: 错误号为1则重新加载, 否则显示assets下的错误页面
			 */
			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {

				// Code 1 retries the same URL; any other code shows the bundled 404.html, which
				// onBackPressed treats as a reason to close.
				if (errorCode == 1)
				{
					mWebView.loadUrl(failingUrl);
				} else {
					mWebView.loadUrl("file:///android_asset/404.html");
				}
			}

		});

		tools_back_ib = findViewById(R.id.tools_back_ib);

		tools_back_ib.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		// Must run before loadURL, because it sets mUrlname and firstIntentName; if no action
		// matches, mUrlname stays null and string concatenation loads "null.html".
		getintent();

		// The listener removes itself on its first call, so it runs only once.
		webview_main_ly.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						webview_main_ly.getViewTreeObserver()
								.removeGlobalOnLayoutListener(this);
					}
				});

		// Settings and the JS interface are applied before the first page load, so that page
		// already has JavaScript and window.selvebex.
		initWebViews();

		loadURL();

	}

	/**
	 * Each known action sets the page name, the start-page marker, the title (prefix plus tool
	 * name) and the tool id, and logs one analytics event through MobclickAgent. A null or empty
	 * action skips everything, including initTitleButton.
	 */
	private void getintent() {
		Intent intent = getIntent();
		String action = intent.getAction();
		String titlePreFix = this.getString(R.string.adding_mommy_prefix);
		if (!TextUtils.isEmpty(action)) {
			if (action
					.equals("com.selvebex.cjda.ACTION_TOOL_TAIERFAYUPINGCE")) {
				toolID = 100012;
				mUrlname = "evaluation";
				firstIntentName = "evaluation";
				tools_title_tv.setText(titlePreFix
						+ getString(R.string.assistants_taierfayupingce_tv));
				MobclickAgent.onEvent(this, "taierfayupingce");
			} else if (action
					.equals("com.selvebex.cjda.ACTION_TOOL_YUNQIJISUANQI")) {
				toolID = 100016;
				mUrlname = "expect";
				firstIntentName = "expect";
				tools_title_tv.setText(titlePreFix
						+ getString(R.string.assistants_yunqijisuanqi_tv));
				MobclickAgent.onEvent(this, "yunqijisuanqi");
			} else if (action
					.equals("com.selvebex.cjda.ACTION_TOOL_TAIERTIZHONG")) {
				toolID = 100006;
				mUrlname = "foetusweight";
				firstIntentName = "foetusweight";
				tools_title_tv.setText(titlePreFix
						+ getString(R.string.assistants_taiertizhong_tv));
				MobclickAgent.onEvent(this, "taiertizhong");
			} else if (action
					.equals("com.selvebex.cjda.ACTION_MEASURE_SHENGNANSHENGNV")) {
				toolID = 100017;
				mUrlname = "foretab";
				firstIntentName = "foretab";
				tools_title_tv.setText(titlePreFix
						+ getString(R.string.assistants_shengnanshengnv_tv));
				MobclickAgent.onEvent(this, "shengnanshengnv");
			} else if (action
					.equals("com.selvebex.cjda.ACTION_TOOL_YUNQITIZHONG")) {
				toolID = 100009;
				mUrlname = "gestweight"; // 孕期体重指数计算器
				firstIntentName = "gestweight";
				tools_title_tv.setText(titlePreFix
						+ getString(R.string.assistants_yunqitizhong_tv));
				MobclickAgent.onEvent(this, "yunqitizhong");
			} else if (action.equals("com.selvebex.cjda.ACTION_TOOLS_TOOL_HCG")) {
				toolID = 100001;
				mUrlname = "hcg";
				firstIntentName = "hcg";
				tools_title_tv.setText(titlePreFix
						+ getString(R.string.assistants_hcg_tv));
				MobclickAgent.onEvent(this, "hcg");
			} else if (action
					.equals("com.selvebex.cjda.ACTION_TOOL_YUNTONG")) {
				toolID = 100002;
				mUrlname = "prog";
				firstIntentName = "prog";
				tools_title_tv.setText(titlePreFix
						+ getString(R.string.assistants_yuntong_tv));
				MobclickAgent.onEvent(this, "yuntong");
			} else if (action
					.equals("com.selvebex.cjda.ACTION_MEASURE_TANGSHAICHA")) {
				toolID = 100018;
				mUrlname = "sods";
				firstIntentName = "sods";
				tools_title_tv.setText(titlePreFix
						+ getString(R.string.assistants_tangshaicha_tv));
				MobclickAgent.onEvent(this, "tangshaicha");
			} else if (action
					.equals("com.selvebex.cjda.ACTION_TOOL_BCHAODAN")) {
				toolID = 100008;
				mUrlname = "typeblist";
				firstIntentName = "typeblist";
				tools_title_tv.setText(titlePreFix
						+ getString(R.string.assistants_bichaodan_tv));
				MobclickAgent.onEvent(this, "bichaodan");
			} else {
				// An unknown action is only logged; toolID stays -1 and still reaches
				// initTitleButton below.
				Log.e("WebViewActivity", action + "--------------------action");
			}

			initTitleButton(toolID);
		}
	}

	@Override
	public void onBackPressed() {

		String urlNow = mWebView.getUrl();

		if (TextUtils.isEmpty(urlNow)) {
			this.finish();
			return;
		}
		// The query is cut off so a parameter value holding the start name does not count as being
		// on the start page.
		if (mWebView.getUrl().contains("?")) {
			urlNow = mWebView.getUrl().substring(0,
					mWebView.getUrl().indexOf("?"));
		}
		// The full URL, query included, is checked for the error page.
		if (mWebView.getUrl().contains("404.html")) {
			finish();
			return;
		}

		if (!urlNow.contains(firstIntentName)) {
			mWebView.goBack();
		} else {
			finish();
		}

	}

	/******
	 * 功能: 存储JS回调的内容
	 * 
	 * @param content
	 */
	private void SaveData(String content) {
		// A new AsyncTask is made on every call because an AsyncTask instance can be executed only
		// once; cancel(true) also interrupts the old task's worker thread.
		if (mSaveAsynTask != null
				&& mSaveAsynTask.getStatus() == AsyncTask.Status.RUNNING) {
			mSaveAsynTask.cancel(true);
			mSaveAsynTask = new SaveAsynTask();
			mSaveAsynTask.execute(content);
		} else {
			mSaveAsynTask = new SaveAsynTask();
			mSaveAsynTask.execute(content);
		}
	}

	/**
	 * Downloads the current tool page from the remote tool path, named by mUrlname, into the app's
	 * files directory; an IOException is only printed, and the result is always "".
	 */
	class StartAsynTask extends AsyncTask<String, Void, String> {
		Dialog dialog = null;

		@Override
		protected void onPreExecute() {
			if (isCancelled())
				;
		}

		@Override
		protected void onPostExecute(String result) {
		}

		@Override
		protected String doInBackground(String... params) {
			String localUrl = getApplicationContext().getFilesDir()
					.getAbsolutePath();

			try {
				MyHTTPHelper.downloadFile(localUrl,
						"http://api.sample.example/fetalMovement/tool/"
								+ mUrlname, mUrlname, getApplicationContext());
			} catch (IOException e) {
				e.printStackTrace();
			}

			return "";
		}
	}

	/****************************
	 * 功能:URL
	 */
	private void loadURL() {
		if (week != -1) {
			mWebView.loadUrl("file:///android_asset/" + mUrlname + ".html"
					+ "?week=" + week);
		} else {
			mWebView.loadUrl("file:///android_asset/" + mUrlname + ".html");
		}

	}

	public static String getLastString(String urlString) {
		URL url;
		try {
			url = new URL(urlString);
		} catch (MalformedURLException e) {
			return null;
		}

		String[] splitStr = url.getFile().split("/");
		return splitStr[splitStr.length - 1];
	}

	/****
	 * 功能: 启动删除任务
	 * 
	 * @param name
	 */
	private void DeleteData(String name) {
		// Same replace-if-running pattern as SaveData, keyed on mDeleteAsynTask.
		if (mDeleteAsynTask != null
				&& mDeleteAsynTask.getStatus() == AsyncTask.Status.RUNNING) {
			mDeleteAsynTask.cancel(true);
			mDeleteAsynTask = new DeleteAsynTask();
			mDeleteAsynTask.execute(name);
		} else {
			mDeleteAsynTask = new DeleteAsynTask();
			mDeleteAsynTask.execute(name);
		}
	}

	/****************************
	 * @功能:内嵌JS对象
	 * 
	 */
	class JsObject {

		/******
		 * save 功能:存储JS回调的内容
		 */
		@JavascriptInterface
		public void save(String content) {
			// Called on a WebView background thread; SaveData then starts the task from that
			// thread.
			SaveData(content);
		}

		@JavascriptInterface
		public void peek() {
			mHandler.post(new Runnable() {

				@Override
				public void run() {
				}
			});
		}

		@JavascriptInterface
		public void list() {
			mHandler.post(new Runnable() {

				@Override
				public void run() {
				}
			});
		}

		@JavascriptInterface
		public void remove(String name) {
			DeleteData(name.toString());
		}

	}

	/**
	 * Receives the name from DeleteData as params[0].
	 */
	class DeleteAsynTask extends AsyncTask<String, Void, String> {
		Dialog dialog = null;

		@Override
		protected void onPreExecute() {
			if (isCancelled())
				;
		}

		@Override
		protected void onPostExecute(String result) {
		}

		@Override
		protected String doInBackground(String... params) {
			return "";
		}

	}

	/**
	 * Receives the page content from SaveData as params[0].
	 */
	class SaveAsynTask extends AsyncTask<String, Void, String> {
		Dialog dialog = null;

		@Override
		protected void onPreExecute() {
			if (isCancelled())
				;
		}

		@Override
		protected void onPostExecute(String result) {
		}

		@Override
		protected String doInBackground(String... params) {
			return "";
		}

	}
}
