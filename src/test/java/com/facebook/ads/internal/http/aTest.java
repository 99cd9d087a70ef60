/*
 * Drives the HTTP client a against a local server. One handler answers with a gzip body that
 * echoes the posted form, and the other blocks until released. Answers land in a queue as "status
 * body" strings or Throwables. Each exchange is queued too, so tests can wait for a request to
 * arrive and read its headers. The latch holds the slow handler and is counted down in teardown so
 * that no handler thread stays blocked.
 */
package com.facebook.ads.internal.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.WebSettings;

import com.facebook.ads.internal.e;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class aTest {
	private final BlockingQueue<Object> answers = new LinkedBlockingQueue<Object>();
	private final BlockingQueue<HttpExchange> requests = new LinkedBlockingQueue<HttpExchange>();
	private final CountDownLatch release = new CountDownLatch(1);
	private final c callback = new c() {
		@Override
		public void a(int statusCode, String body) {
			answers.add(statusCode + " " + body);
		}

		@Override
		public void a(Throwable error) {
			answers.add(error);
		}
	};
	private HttpServer server;
	private a client;

	@Before
	public void startServer() throws IOException {
		// Port 0 lets the system choose a free port, which url reads back.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// A cached pool lets two slow requests block at once.
		server.setExecutor(Executors.newCachedThreadPool());
		server.createContext("/gzip", exchange -> {
			requests.add(exchange);
			byte[] body = exchange.getRequestBody().readAllBytes();
			exchange.getResponseHeaders().add("Content-Encoding", "gzip");
			// Length 0 selects chunked output, since the size of the gzip body is not known in
			// advance.
			exchange.sendResponseHeaders(200, 0);
			try (OutputStream out = new GZIPOutputStream(exchange.getResponseBody())) {
				out.write(("got " + new String(body, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
			}
		});
		server.createContext("/slow", exchange -> {
			requests.add(exchange);
			try {
				release.await();
			} catch (InterruptedException interrupted) {
				Thread.currentThread().interrupt();
			}
			// -1 means no body, which suits status 204.
			exchange.sendResponseHeaders(204, -1);
			exchange.close();
		});
		server.start();
		client = new a(RuntimeEnvironment.getApplication(), new e());
	}

	@After
	public void stopServer() {
		release.countDown();
		server.stop(0);
	}

	private String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	@Test
	public void postsFormAndUnpacksGzipAnswer() throws Exception {
		d data = new d();
		data.put("name", "Lazy Tone");
		data.put("kind", "ring&tone");
		client.a(url("/gzip"), data, callback);

		// The server echoes the posted body, so this one string checks both the form encoding and
		// that the client unpacked gzip.
		assertEquals("200 got name=Lazy+Tone&kind=ring%26tone", answers.poll(10, TimeUnit.SECONDS));
		HttpExchange request = requests.poll();
		assertEquals("POST", request.getRequestMethod());
		assertEquals("gzip", request.getRequestHeaders().getFirst("Accept-Encoding"));
		assertEquals("application/x-www-form-urlencoded; charset=UTF-8", request.getRequestHeaders().getFirst("Content-Type"));
		String userAgent = request.getRequestHeaders().getFirst("User-Agent");
		// The user agent must start with the platform default, followed by the client's own token.
		assertTrue(userAgent, userAgent.startsWith(WebSettings.getDefaultUserAgent(RuntimeEnvironment.getApplication()) + " FacebookADsSDK/4.1.2 (AB/"));
	}

	@Test
	public void refusedConnectionReachesCallbackAsFailure() throws Exception {
		int port;
		// Binding and then closing a socket gives a port that no one is likely listening on, so
		// the connection is refused.
		try (ServerSocket closed = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
			port = closed.getLocalPort();
		}
		client.a("http://127.0.0.1:" + port + "/", new d(), callback);

		// The refused connection must reach the failure callback as an IOException.
		assertTrue(answers.poll(10, TimeUnit.SECONDS) instanceof IOException);
	}

	@Test
	public void cancelledRequestsNeverCallBack() throws Exception {
		client.a(url("/slow"), new d(), callback);
		client.a(url("/slow"), new d(), callback);
		// Waiting for both exchanges makes sure both requests are in flight before the cancel.
		requests.poll(10, TimeUnit.SECONDS);
		requests.poll(10, TimeUnit.SECONDS);

		// Cancels both requests; the handlers are then released so that they answer, but no answer
		// may reach the callback within a second.
		client.a(true);
		release.countDown();

		assertNull(answers.poll(1, TimeUnit.SECONDS));
	}
}
