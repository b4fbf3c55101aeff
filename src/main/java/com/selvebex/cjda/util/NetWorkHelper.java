/*
 * Reads the active network from the system ConnectivityManager and reduces it to one int.
 */
package com.selvebex.cjda.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkHelper {

	/**
	 * Returns the ConnectivityManager type (TYPE_WIFI, TYPE_MOBILE, ...) of the active network, or
	 * -1 when no network is connected.
	 */
	@SuppressWarnings("deprecation")
	public static int getNetworkType(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// A network that is active but not yet connected, for example one still connecting, also
		// gives -1.
		return info != null && info.isConnected() ? info.getType() : -1;
	}
}
