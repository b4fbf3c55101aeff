package com.selvebex.cjda.activity;

import android.app.Activity;
import android.view.View;

import com.selvebex.bnc.R;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;

/**
 * Base of the tool screens: the title bar's back button and the analytics sessions.
 */
public class BaseToolsActivity extends Activity {

	/**
	 * Makes the title bar's back button go back through onBackPressed. toolID is the opened tool,
	 * or -1 for none.
	 */
	protected void initTitleButton(int toolID) {
		findViewById(R.id.tools_back_ib).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onBackPressed();
					}
				});
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		TCAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		TCAgent.onPause(this);
	}
}
