/*
 * Streams the body of an HTTP GET into a file in 8 KB chunks through HttpURLConnection.
 */
package com.selvebex.cjda.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyHTTPHelper {

	/**
	 * Fetches url with GET and writes the body to dir/name. A failed request, an error status or a
	 * failed write throws IOException.
	 */
	public static void downloadFile(String dir, String url, String name,
			Context context) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url)
				.openConnection();
		// For a status of 400 or more, getInputStream throws before the FileOutputStream is
		// created, so no file is left behind; the streams close in reverse order.
		try (InputStream in = connection.getInputStream();
				OutputStream out = new FileOutputStream(new File(dir, name))) {
			byte[] buffer = new byte[8192];
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
		} finally {
			// Runs even when the copy fails, releasing the connection.
			connection.disconnect();
		}
	}
}
