/*
 * Tests NetWorkHelper against a shadowed ConnectivityManager and MyHTTPHelper against a real local
 * JDK HTTP server. Downloads are written into a JUnit temporary folder that is removed after each
 * test.
 */
package com.selvebex.cjda.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	@SuppressWarnings("deprecation")
	public void networkTypeIsTheConnectedActiveNetworksTypeElseMinusOne() {
		Context context = RuntimeEnvironment.getApplication();
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.CONNECTED));
		// A connected Wi-Fi network returns its type unchanged.
		assertEquals(ConnectivityManager.TYPE_WIFI, NetWorkHelper.getNetworkType(context));

		// The network is active but disconnected: its type is mobile, yet -1 is expected, so the
		// connected check, not the type, decides.
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true,
				NetworkInfo.State.DISCONNECTED));
		assertEquals(-1, NetWorkHelper.getNetworkType(context));

		// No active network at all also gives -1, not a NullPointerException.
		shadowOf(manager).setActiveNetworkInfo(null);
		assertEquals(-1, NetWorkHelper.getNetworkType(context));
	}

	@Test
	public void downloadWritesTheBodyToDirNameAndThrowsOnAnErrorStatus() throws Exception {
		final byte[] page = "<html>孕酮</html>".getBytes("UTF-8");
		// Port 0 lets the system pick a free port; the real one is read back to build the base
		// URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Only /tool/prog is handled; any other path, such as /tool/none, gets the server's 404.
		server.createContext("/tool/prog", exchange -> {
			// The exact length is sent before the body, so the client reads exactly these bytes.
			exchange.sendResponseHeaders(200, page.length);
			try (OutputStream body = exchange.getResponseBody()) {
				body.write(page);
			}
		});
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/tool/";
		File dir = folder.getRoot();
		try {
			MyHTTPHelper.downloadFile(dir.getPath(), base + "prog", "prog",
					RuntimeEnvironment.getApplication());
			assertArrayEquals(page, Files.readAllBytes(new File(dir, "prog").toPath()));
			try {
				MyHTTPHelper.downloadFile(dir.getPath(), base + "none", "none",
						RuntimeEnvironment.getApplication());
				fail("a 404 answer must throw");
			} catch (IOException expected) {
				// The error must come before the output file is created.
				assertFalse(new File(dir, "none").exists());
			}
		} finally {
			// Stopping with no delay frees the port even when an assertion fails.
			server.stop(0);
		}
	}
}
