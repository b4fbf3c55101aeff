/*
 * Checks the advice, food menu and period detail screens against the tables in Constants, so a
 * change to a table or a layout id breaks these tests. The advice screen is opened by action name,
 * the menu directly, and each period detail by the intent the menu itself sends.
 */
package com.selvebex.cjda.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.selvebex.bnc.R;
import com.selvebex.cjda.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZyzScreensTest {

	/**
	 * Each checked view is cast to TextView; an id of another view type throws ClassCastException,
	 * and one absent from the layout gives a NullPointerException.
	 */
	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * All three screens share the tools_back_ib button, which must finish the activity.
	 */
	private static void assertBackCloses(Activity activity) {
		activity.findViewById(R.id.tools_back_ib).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void adviceScreenShowsTheTableOfEachAction() {
		// Suffixes of com.selvebex.cjda.ZYZ_ACTION_, kept in the same order as titles and tables.
		String[] actions = { "HL", "WY", "SM", "JB" };
		int[] titles = { R.string.zyz_hl_tv, R.string.zyz_wy_tv, R.string.zyz_sm_tv, R.string.zyz_jb_tv };
		String[][][] tables = { Constants.ZYZ_HL, Constants.ZYZ_WY, Constants.ZYZ_SM, Constants.ZYZ_JB };
		for (int i = 0; i < actions.length; i++) {
			Activity activity = Robolectric.buildActivity(ZyzXsrDetailActivity.class,
					new Intent("com.selvebex.cjda.ZYZ_ACTION_" + actions[i])).setup().get();
			String[][] table = tables[i];
			assertEquals(activity.getString(titles[i]), text(activity, R.id.tools_title_tv));
			// Row 0 holds only the intro; rows 1 to 4 fill title and content views 1 to 4, sampled
			// here at title 1, content 2 and both views of pair 4.
			assertEquals(table[0][0], text(activity, R.id.zyz_xsr_detail_info_tv));
			assertEquals(table[1][0], text(activity, R.id.zyz_xsr_detail_title_1_tv));
			assertEquals(table[2][1], text(activity, R.id.zyz_xsr_detail_content_2_tv));
			assertEquals(table[4][0], text(activity, R.id.zyz_xsr_detail_title_4_tv));
			assertEquals(table[4][1], text(activity, R.id.zyz_xsr_detail_content_4_tv));
			assertBackCloses(activity);
		}
	}

	@Test
	public void menuButtonsOpenTheDetailOfTheirPeriod() {
		int[] buttons = { R.id.zyz_yzys_cksp_1, R.id.zyz_yzys_cksp_2, R.id.zyz_yzys_cksp_3 };
		int[] titles = { R.string.zyz_yzys_1t_tv, R.string.zyz_yzys_2t_tv, R.string.zyz_yzys_3t_tv };
		Activity menu = Robolectric.buildActivity(ZyzYzysActivity.class).setup().get();
		assertEquals(menu.getString(R.string.zyz_yzys_tv), text(menu, R.id.tools_title_tv));
		for (int i = 0; i < buttons.length; i++) {
			// The click must start an activity; the popped intent is then fed to the detail
			// screen, so the test follows whatever action or extras the menu puts in it.
			menu.findViewById(buttons[i]).performClick();
			Intent sent = shadowOf(menu).getNextStartedActivity();
			assertEquals(ZyzYzysDetailActivity.class.getName(), sent.getComponent().getClassName());
			Activity detail = Robolectric.buildActivity(ZyzYzysDetailActivity.class, sent).setup().get();
			// Button i must lead to period i, shown by the detail's title equal to that period's
			// own string.
			assertEquals(menu.getString(titles[i]), text(detail, R.id.tools_title_tv));
		}
		assertBackCloses(menu);
	}

	@Test
	public void periodDetailShowsItsThreePairs() {
		// Period 3 is chosen by the action alone, without going through the menu.
		Activity activity = Robolectric.buildActivity(ZyzYzysDetailActivity.class,
				new Intent("com.selvebex.cjda.ZYZ_ACTION_YZYS_3")).setup().get();
		String[][] table = Constants.ZYZ_YZYS_3;
		// Each row fills one title and content pair, in the order gn, cp, gx.
		assertEquals(table[0][0], text(activity, R.id.zyz_yzys_gnt_tv));
		assertEquals(table[0][1], text(activity, R.id.zyz_yzys_gnc_tv));
		assertEquals(table[1][0], text(activity, R.id.zyz_yzys_cpt_tv));
		assertEquals(table[1][1], text(activity, R.id.zyz_yzys_cpc_tv));
		assertEquals(table[2][0], text(activity, R.id.zyz_yzys_gxt_tv));
		assertEquals(table[2][1], text(activity, R.id.zyz_yzys_gxc_tv));
		assertBackCloses(activity);
	}
}
