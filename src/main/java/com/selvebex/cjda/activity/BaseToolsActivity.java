/*
 * Gives every tool screen the analytics session calls of both MobclickAgent and TCAgent: each
 * resume reports to both after the framework's own onResume, and each pause after onPause.
 */
package com.selvebex.cjda.activity;

import android.app.Activity;

import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;

/**
 * Base of the tool screens: the analytics sessions, opened in onResume and closed in onPause.
 */
public class BaseToolsActivity extends Activity {

	/**
	 * Called once the opened tool is known: toolID, or -1 for none. The screen wires its back button
	 * itself, so nothing more is needed here.
	 */
	protected void initTitleButton(int toolID) {
	}

	/**
	 * A subclass that overrides onResume or onPause must call super, or its sessions are never
	 * opened or closed.
	 */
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
