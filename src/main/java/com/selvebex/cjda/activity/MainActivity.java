/*
 * Builds the list rows from TITLES in onCreate and maps a tap at position i to ACTIONS[i], sent as
 * an implicit intent limited to this package. TITLES holds one entry more than ACTIONS, and that
 * extra last row opens ZyzYzysActivity by class instead of by action.
 */
package com.selvebex.cjda.activity;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.selvebex.bnc.R;

/**
 * Start of the app: one row a screen. A row sends its action; the last row opens the food menu.
 */
public class MainActivity extends ListActivity {

	/**
	 * Index i here must stay paired with ACTIONS[i]; the fourteenth entry, with no action, is the
	 * food menu row.
	 */
	private static final int[] TITLES = { R.string.assistants_taierfayupingce_tv,
			R.string.assistants_yunqijisuanqi_tv, R.string.assistants_taiertizhong_tv,
			R.string.assistants_shengnanshengnv_tv, R.string.assistants_yunqitizhong_tv,
			R.string.assistants_hcg_tv, R.string.assistants_yuntong_tv,
			R.string.assistants_tangshaicha_tv, R.string.assistants_bichaodan_tv,
			R.string.zyz_hl_tv, R.string.zyz_wy_tv, R.string.zyz_sm_tv, R.string.zyz_jb_tv,
			R.string.zyz_yzys_tv };

	/**
	 * Thirteen actions for rows 0 to 12; for example, row 5 sends the HCG action.
	 */
	private static final String[] ACTIONS = { "com.selvebex.cjda.ACTION_TOOL_TAIERFAYUPINGCE",
			"com.selvebex.cjda.ACTION_TOOL_YUNQIJISUANQI",
			"com.selvebex.cjda.ACTION_TOOL_TAIERTIZHONG",
			"com.selvebex.cjda.ACTION_MEASURE_SHENGNANSHENGNV",
			"com.selvebex.cjda.ACTION_TOOL_YUNQITIZHONG",
			"com.selvebex.cjda.ACTION_TOOLS_TOOL_HCG", "com.selvebex.cjda.ACTION_TOOL_YUNTONG",
			"com.selvebex.cjda.ACTION_MEASURE_TANGSHAICHA",
			"com.selvebex.cjda.ACTION_TOOL_BCHAODAN", "com.selvebex.cjda.ZYZ_ACTION_HL",
			"com.selvebex.cjda.ZYZ_ACTION_WY", "com.selvebex.cjda.ZYZ_ACTION_SM",
			"com.selvebex.cjda.ZYZ_ACTION_JB" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String[] rows = new String[TITLES.length];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = getString(TITLES[i]);
		}
		setListAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, rows));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Only row 13 falls past the end of ACTIONS, but a row added to TITLES without a matching
		// action would also land in the menu branch.
		if (position < ACTIONS.length) {
			// setPackage limits resolution of the action to this app's own activities, so another
			// app with the same filter is never offered.
			startActivity(new Intent(ACTIONS[position]).setPackage(getPackageName()));
		} else {
			startActivity(new Intent(this, ZyzYzysActivity.class));
		}
	}
}
