/*
 * Builds MainActivity under Robolectric and taps three rows: a web tool row, an advice row and the
 * last, food menu row. Implicit intents are resolved through the package manager, so the
 * manifest's intent filters are tested along with the list.
 */
package com.selvebex.cjda.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.selvebex.bnc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

	private Intent tap(int row) {
		ListView list = main.getListView();
		// A null view still reaches onListItemClick with the position; the row index doubles as
		// the item id.
		list.performItemClick(null, row, row);
		// The started intent is popped here, so each tap reads only its own.
		return shadowOf(main).getNextStartedActivity();
	}

	private String resolve(Intent intent) {
		ResolveInfo info = main.getPackageManager().resolveActivity(intent, 0);
		return info.activityInfo.name;
	}

	@Test
	public void rowsOpenTheToolTheAdviceAndTheFoodMenuScreens() {
		// Fourteen rows: thirteen with an action plus the menu row.
		assertEquals(14, main.getListAdapter().getCount());

		Intent tool = tap(5);
		assertEquals(WebViewActivity.class.getName(), resolve(tool));
		// Opening the resolved intent checks that row 5 really lands on the HCG tool, not just on
		// some WebViewActivity.
		WebViewActivity hcg = Robolectric.buildActivity(WebViewActivity.class, tool).setup().get();
		assertEquals(main.getString(R.string.adding_mommy_prefix) + main.getString(R.string.assistants_hcg_tv),
				((TextView) hcg.findViewById(R.id.tools_title_tv)).getText().toString());

		Intent advice = tap(9);
		assertEquals(main.getString(R.string.zyz_hl_tv), main.getListAdapter().getItem(9));
		assertEquals(ZyzXsrDetailActivity.class.getName(), resolve(advice));

		// The menu row's intent is explicit, so its component is read directly instead of
		// resolved.
		assertEquals(ZyzYzysActivity.class.getName(), tap(13).getComponent().getClassName());
	}
}
