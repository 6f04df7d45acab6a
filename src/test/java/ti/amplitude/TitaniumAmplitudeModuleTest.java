/*
 * Drives the module's initialize and logEvent through the Amplitude Android SDK, with uploads
 * redirected to a local HTTP server, then checks the one upload that arrives. The server queues
 * each request body and answers 200. The test decodes the form body and checks the API key, and
 * both events with their properties in logged order.
 */
package ti.amplitude;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.amplitude.api.Amplitude;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.TiRootActivity;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitaniumAmplitudeModuleTest
{
	@Test
	public void initializedEventsReachAmplitudesUploadWithTheirProperties() throws Exception
	{
		// The handler runs on the server's own thread while the test thread waits, so bodies pass
		// through a thread-safe queue.
		final BlockingQueue<String> bodies = new LinkedBlockingQueue<>();
		// Port 0 lets the system pick a free loopback port, which getAddress reports when the
		// server URL is built.
		final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			final byte[] answer = "success".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		try {
			Robolectric.buildActivity(TiRootActivity.class).setup();
			Amplitude.getInstance().setServerUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");

			// What require('ti.amplitude').initialize(key), .logEvent(name, {...}) and .logEvent(name) do.
			final TitaniumAmplitudeModule module = new TitaniumAmplitudeModule();
			module.initialize("test-api-key");
			final KrollDict properties = new KrollDict();
			properties.put("screen", "today");
			properties.put("cards", 3);
			module.logEvent("dashboard_opened", properties);
			// A null property map still yields an event, and that event is checked below to carry
			// an empty event_properties object.
			module.logEvent("dashboard_closed", null);
			// Forces the queued events out now instead of waiting for the client's own upload
			// trigger.
			Amplitude.getInstance().uploadEvents();

			// Waits at most 30 seconds; poll gives null on timeout, and the next assertion reports
			// that.
			final String body = bodies.poll(30, TimeUnit.SECONDS);
			assertNotNull("no upload arrived", body);
			final Map<String, String> form = new HashMap<>();
			for (String pair : body.split("&")) {
				// A limit of 2 splits at the first '=' only; only the values are URL-decoded, and
				// keys are used as sent.
				final String[] parts = pair.split("=", 2);
				form.put(parts[0], URLDecoder.decode(parts[1], "UTF-8"));
			}
			assertEquals("test-api-key", form.get("client"));
			final JSONArray events = new JSONArray(form.get("e"));
			assertEquals(2, events.length());
			final JSONObject opened = events.getJSONObject(0);
			assertEquals("dashboard_opened", opened.getString("event_type"));
			assertEquals("today", opened.getJSONObject("event_properties").getString("screen"));
			assertEquals(3, opened.getJSONObject("event_properties").getInt("cards"));
			assertEquals(2, opened.getJSONObject("event_properties").length());
			final JSONObject closed = events.getJSONObject(1);
			assertEquals("dashboard_closed", closed.getString("event_type"));
			assertEquals(0, closed.getJSONObject("event_properties").length());
		} finally {
			server.stop(0);
		}
	}
}
