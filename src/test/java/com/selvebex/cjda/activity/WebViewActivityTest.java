/*
 * Drives WebViewActivity through Robolectric's ShadowWebView to check the mapping from action to
 * page, back navigation and load errors. TOOLS pairs each of the nine web tool actions with the
 * page it should load and its title. Each test builds a fresh activity from an intent that carries
 * only the action, and it fakes link taps and errors by calling the activity's own WebViewClient.
 */
package com.selvebex.cjda.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.selvebex.bnc.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

	private static final String HCG = "com.selvebex.cjda.ACTION_TOOLS_TOOL_HCG";
	private static final String ASSET = "file:///android_asset/";

	/**
	 * Rows are {action, page name without .html, title string id}; the page name is checked
	 * against both the loaded URL and the packaged asset list.
	 */
	private static final Object[][] TOOLS = {
			{ "com.selvebex.cjda.ACTION_TOOL_TAIERFAYUPINGCE", "evaluation", R.string.assistants_taierfayupingce_tv },
			{ "com.selvebex.cjda.ACTION_TOOL_YUNQIJISUANQI", "expect", R.string.assistants_yunqijisuanqi_tv },
			{ "com.selvebex.cjda.ACTION_TOOL_TAIERTIZHONG", "foetusweight", R.string.assistants_taiertizhong_tv },
			{ "com.selvebex.cjda.ACTION_MEASURE_SHENGNANSHENGNV", "foretab", R.string.assistants_shengnanshengnv_tv },
			{ "com.selvebex.cjda.ACTION_TOOL_YUNQITIZHONG", "gestweight", R.string.assistants_yunqitizhong_tv },
			{ HCG, "hcg", R.string.assistants_hcg_tv },
			{ "com.selvebex.cjda.ACTION_TOOL_YUNTONG", "prog", R.string.assistants_yuntong_tv },
			{ "com.selvebex.cjda.ACTION_MEASURE_TANGSHAICHA", "sods", R.string.assistants_tangshaicha_tv },
			{ "com.selvebex.cjda.ACTION_TOOL_BCHAODAN", "typeblist", R.string.assistants_bichaodan_tv } };

	private WebViewActivity open(String action) {
		return Robolectric.buildActivity(WebViewActivity.class, new Intent(action)).setup().get();
	}

	private static WebView webView(WebViewActivity activity) {
		return activity.findViewById(R.id.maindetail_bottom_webview);
	}

	@Test
	public void eachActionShowsItsTitleAndLoadsItsPackedPageWithTheBridge() throws Exception {
		for (Object[] tool : TOOLS) {
			WebViewActivity activity = open((String) tool[0]);
			// Lists the root of the packaged assets, so a page missing from the build fails here
			// even though loadUrl alone would not complain.
			List<String> assets = Arrays.asList(activity.getAssets().list(""));
			TextView title = activity.findViewById(R.id.tools_title_tv);
			WebView webView = webView(activity);

			// The title is the adding_mommy_prefix string followed directly by the tool's name,
			// with nothing between.
			assertEquals(activity.getString(R.string.adding_mommy_prefix)
					+ activity.getString((Integer) tool[2]), title.getText().toString());
			assertEquals(ASSET + tool[1] + ".html", shadowOf(webView).getLastLoadedUrl());
			assertTrue(tool[1] + ".html is packed", assets.contains(tool[1] + ".html"));
			assertTrue(webView.getSettings().getJavaScriptEnabled());
			// Pages reach Java through an interface registered under the name selvebex, which only
			// works while JavaScript is on.
			assertNotNull(shadowOf(webView).getJavascriptInterface("selvebex"));
		}
	}

	@Test
	public void backWalksThePageHistoryAndClosesOnTheFirstPage() {
		WebViewActivity activity = open(HCG);
		WebView webView = webView(activity);
		ShadowWebView shadow = shadowOf(webView);
		// The shadow keeps no history of its own, so each page the test treats as shown is pushed
		// by hand, starting with the tool page.
		shadow.pushEntryToHistory(ASSET + "hcg.html");

		// Calling the client directly stands in for a link tap; the client must load the URL
		// itself, query string included.
		shadow.getWebViewClient().shouldOverrideUrlLoading(webView, ASSET + "expect.html?week=3");
		assertEquals(ASSET + "expect.html?week=3", shadow.getLastLoadedUrl());
		shadow.pushEntryToHistory(ASSET + "expect.html?week=3");

		// With two pages in history, the first back tap goes back one page and leaves the activity
		// open.
		activity.findViewById(R.id.tools_back_ib).performClick();
		assertEquals(1, shadow.getGoBackInvocations());
		assertFalse(activity.isFinishing());
		// Now on the first page, back finishes the activity instead of going back.
		activity.findViewById(R.id.tools_back_ib).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void loadErrorReloadsOnCodeOneElseShowsThe404PageThatBackCloses() {
		WebViewActivity activity = open(HCG);
		WebView webView = webView(activity);
		WebViewClient client = shadowOf(webView).getWebViewClient();

		// Error code 1 makes the client load the failing URL again instead of showing the error
		// page.
		client.onReceivedError(webView, 1, "", ASSET + "expect.html");
		assertEquals(ASSET + "expect.html", shadowOf(webView).getLastLoadedUrl());
		// Any other code, here a host lookup failure, swaps in the packed 404.html.
		client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "", ASSET + "expect.html");
		assertEquals(ASSET + "404.html", shadowOf(webView).getLastLoadedUrl());
		// Back on the error page closes the screen rather than returning to the failed page.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());

		// An action not in TOOLS still builds; after a file-not-found error, back must finish it
		// as well.
		WebViewActivity unknown = open("com.selvebex.cjda.ACTION_UNKNOWN");
		WebView page = webView(unknown);
		shadowOf(page).getWebViewClient().onReceivedError(page, WebViewClient.ERROR_FILE_NOT_FOUND,
				"", ASSET + "null.html");
		unknown.onBackPressed();
		assertTrue(unknown.isFinishing());
	}
}
