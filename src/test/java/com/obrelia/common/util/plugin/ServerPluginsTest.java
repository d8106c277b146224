/*
 * Tests of the plugins that ask a server, with the translator and store URLs pointed at the server
 * StandInServer starts, for the whole class. The store and update checks answer through listeners,
 * so checkStore and the update test wait on a latch for the callback before they read the result.
 */
package com.obrelia.common.util.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obrelia.common.util.SingletonCommonUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

/** The jobs that ask a server: against the stand-in server of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class ServerPluginsTest {

	private final Application context = RuntimeEnvironment.getApplication();

	@BeforeClass
	public static void pointSettingsAtTheStandIn() throws Exception {
		// Runs once before any test: the base address that start returns is joined with the
		// translator and store paths and stored as system properties.
		final String base = StandInServer.start();
		System.setProperty("translator.url", base + "/get?q=");
		System.setProperty("store.url", base + "/store/apps/details?id=");
	}

	@Test
	public void textIsTranslated() {
		final LangTranslatorPlugin translator = new LangTranslatorPlugin();
		assertEquals("hola amigo", translator.translateMyText("en", "es", "hello friend"));
		assertEquals("bonjour", translator.translateMyText("en", "fr", "Hello"));
		// the server's invalid-language answer gives null
		assertNull(translator.translateMyText("en", "xx", "hello"));
	}

	@Test
	public void storeCheckIsTrueOnlyForAHigherStoreVersion() throws Exception {
		final List<Object> results = new ArrayList<Object>();
		// no page for this app on the store: a failure
		results.add(checkStore());
		// Each later check follows a new store version for this package. The results match the
		// expected list at the end: 1.0 and a non-numeric version give false, while 1.2 and 1.0.1
		// give true.
		StandInServer.setStoreVersion(context.getPackageName(), "1.0");
		results.add(checkStore());
		StandInServer.setStoreVersion(context.getPackageName(), "not a number");
		results.add(checkStore());
		StandInServer.setStoreVersion(context.getPackageName(), "1.2");
		results.add(checkStore());
		StandInServer.setStoreVersion(context.getPackageName(), "1.0.1");
		results.add(checkStore());
		StandInServer.setStoreVersion(context.getPackageName(), null);
		assertEquals(Arrays.asList(false, false, false, true, true), results);
	}

	private Object checkStore() throws InterruptedException {
		// A one-slot array, because the lambda can capture only effectively final locals. The
		// latch's countDown and await make the write visible to this thread before it is read.
		final Object[] result = new Object[1];
		final CountDownLatch done = new CountDownLatch(1);
		SingletonCommonUtil.checkForPlayStoreUpdates(context, r -> {
			result[0] = r;
			done.countDown();
		});
		// Fails the test if the listener is not called within 30 seconds, rather than hanging.
		assertTrue(done.await(30, TimeUnit.SECONDS));
		return result[0];
	}

	@Test
	public void updateCheckTellsTheListenerNullWhenThereIsNoMessage() throws Exception {
		final CountDownLatch done = new CountDownLatch(1);
		// Starts as a marker string, so null after the wait proves the listener was called with
		// null rather than never called.
		final Object[] result = {"not called"};
		new CheckForUpdateVerPlugin().checkForUpdatedVersion(context, info -> {
			result[0] = info;
			done.countDown();
		});
		assertTrue(done.await(30, TimeUnit.SECONDS));
		assertNull(result[0]);
	}
}
