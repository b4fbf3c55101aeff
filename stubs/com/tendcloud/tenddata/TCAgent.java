/*
 * Stand-in for TalkingData's analytics SDK, which no package registry serves. It holds only the two
 * members the app calls, and records and sends nothing.
 */
package com.tendcloud.tenddata;

import android.app.Activity;

public class TCAgent {

	/**
	 * Empty in this stub, whereas TalkingData's TCAgent.onResume and onPause track the page
	 * session for its reports.
	 */
	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}
}
