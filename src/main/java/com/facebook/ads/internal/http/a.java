/*
 * Sends HTTP POST requests asynchronously through one Apache HttpClient per instance and a static
 * cached thread pool, and lets callers cancel them. The constructor builds the client with pooled
 * connections, timeouts, a composed user agent and two interceptors: one asks for gzip and stamps
 * extra headers on each request, the other wraps gzip-encoded replies in InflatingEntity. Each
 * POST becomes a pool task whose Future is kept weakly in requestMap under the constructor's
 * context, and the boolean overload of a walks that list to cancel them.
 */
package com.facebook.ads.internal.http;

import android.content.Context;

import com.facebook.ads.internal.util.g;
import com.facebook.ads.internal.util.h;
import com.facebook.ads.internal.util.p;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.HttpVersion;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.client.params.CookiePolicy;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.HttpEntityWrapper;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.SyncBasicHttpContext;

public class a {
	private static final p threadFactory = new p();
	/**
	 * Static, so every instance shares one cached pool whose threads come from threadFactory.
	 */
	private static final ThreadPoolExecutor threadPool = (ThreadPoolExecutor) Executors.newCachedThreadPool(threadFactory);

	/**
	 * One client serves all requests of this instance; its thread-safe connection manager lets
	 * pool threads use it at the same time.
	 */
	private final DefaultHttpClient httpClient;
	/**
	 * Extra headers that the request interceptor copies onto every outgoing request, one header
	 * per key.
	 */
	private final Map<String, String> clientHeaderMap;
	/**
	 * Futures of submitted requests, grouped by context; weak keys let the entry of a discarded
	 * context disappear, and weak values let finished futures be collected.
	 */
	private final Map<Context, List<WeakReference<Future<?>>>> requestMap;
	private Context context;

	static class InflatingEntity extends HttpEntityWrapper {
		public InflatingEntity(final HttpEntity wrapped) {
			super(wrapped);
		}

		@Override
		public InputStream getContent() {
			try {
				return new GZIPInputStream(wrappedEntity.getContent());

			} catch (Throwable error) {
				// Any failure, such as an IOException raised while reading the gzip header,
				// propagates unchanged even though getContent declares no checked exception.
				throw rethrow(error);
			}
		}

		@Override
		public long getContentLength() {
			// The inflated size is not known in advance, and -1 is the HttpEntity value for an
			// unknown length.
			return -1;
		}

		// Rethrows a checked exception without declaring it.
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	public a(final Context context, com.facebook.ads.internal.e settings) {
		this.context = context;
		final BasicHttpParams httpParams = new BasicHttpParams();
		httpParams.setParameter(ClientPNames.COOKIE_POLICY, CookiePolicy.BROWSER_COMPATIBILITY);

		// Waits at most 10000 ms for a pooled connection, with up to 100 connections per route and
		// 100 in total.
		ConnManagerParams.setTimeout(httpParams, 10000L);
		ConnManagerParams.setMaxConnectionsPerRoute(httpParams, new ConnPerRouteBean(100));
		ConnManagerParams.setMaxTotalConnections(httpParams, 100);
		HttpConnectionParams.setSoTimeout(httpParams, 10000);
		HttpConnectionParams.setConnectionTimeout(httpParams, 10000);
		HttpConnectionParams.setTcpNoDelay(httpParams, true);
		HttpConnectionParams.setSocketBufferSize(httpParams, 8192);
		// The user agent is the string from h.a, followed by an SDK token and a parenthesised list
		// of the AB, AV and BV values and the default locale, for example LC/en_US.
		HttpProtocolParams.setUserAgent(httpParams, h.a(context, settings) + " FacebookADsSDK/4.1.2 (AB/" + com.facebook.ads.internal.dto.e.d +
				";AV/" + com.facebook.ads.internal.dto.e.f + ";BV/" + com.facebook.ads.internal.dto.e.g + ";LC/" + Locale.getDefault().toString() + ")");
		HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);

		final SchemeRegistry schemeRegistry = new SchemeRegistry();
		schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		// Both branches register the default SSL socket factory on port 443; the registerHttps
		// path also sets the content charset to UTF-8.
		if (g.a()) {
			registerHttps(httpParams, schemeRegistry);
		} else {
			schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

		}

		final ThreadSafeClientConnManager cm = new ThreadSafeClientConnManager(httpParams, schemeRegistry);
		httpClient = new DefaultHttpClient(cm, httpParams);
		httpClient.addRequestInterceptor(new HttpRequestInterceptor() {
			@Override
			public void process(final HttpRequest request, final HttpContext context) {
				// gzip is requested only when the request has no Accept-Encoding header, so a
				// value set by the caller is kept.
				if (!request.containsHeader("Accept-Encoding")) {
					request.addHeader("Accept-Encoding", "gzip");
				}

				// Runs at send time, so every request carries the current entries of clientHeaderMap,
				// even though the map is created after this interceptor.
				for (String key : a.this.clientHeaderMap.keySet()) {
					request.addHeader(key, a.this.clientHeaderMap.get(key));
				}

			}
		});
		httpClient.addResponseInterceptor(new HttpResponseInterceptor() {
			@Override
			public void process(final HttpResponse response, final HttpContext context) {
				final HttpEntity entity = response.getEntity();
				if (entity == null) {
					return;
				}
				final Header ceheader = entity.getContentEncoding();
				if (ceheader != null) {
					final HeaderElement[] elements = ceheader.getElements();
					for (final HeaderElement element : elements) {
						// Each element is matched case-insensitively, so either Content-Encoding:
						// GZIP or gzip listed among several codings triggers the wrapping.
						if (element.getName().equalsIgnoreCase("gzip")) {
							response.setEntity(new InflatingEntity(response.getEntity()));
							return;
						}
					}
				}
			}
		});

		requestMap = new WeakHashMap<Context, List<WeakReference<Future<?>>>>();
		clientHeaderMap = new HashMap<String, String>();
	}

	/**
	 * Null data yields a null entity, and the POST is then sent without a body.
	 */
	private HttpEntity paramsToEntity(final d data) {
		HttpEntity entity = null;
		if (data != null) {
			entity = data.a();
		}

		return entity;
	}

	private HttpEntityEnclosingRequestBase addEntityToRequestBase(final HttpEntityEnclosingRequestBase request,
			final HttpEntity entity) {

		if (entity != null) {
			request.setEntity(entity);
		}

		return request;
	}

	/**
	 * Registers https with the default SSL socket factory and sets UTF-8 as the content charset;
	 * any exception is caught, and the constructor continues.
	 */
	private void registerHttps(final BasicHttpParams httpParams, final SchemeRegistry schemeRegistry) {
		try {
			final SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
			HttpProtocolParams.setContentCharset(httpParams, "UTF-8");
			schemeRegistry.register(new Scheme("https", sf, 443));
		} catch (final Exception ex) {
		}
	}

	/**
	 * POSTs the entity built from data with no Content-Type header; the result arrives only
	 * through responseCallback.
	 */
	public void a(final String url, final d data, final c responseCallback) {
		a(url, paramsToEntity(data), null, responseCallback);
	}

	public void a(final String url, final HttpEntity entity, final String contentType,
			final c responseCallback) {
		final HttpPost request = new HttpPost(url);
		a(httpClient, addEntityToRequestBase(request, entity), contentType, responseCallback);
	}

	/**
	 * Content-Type is added only when given. The task is filed under the constructor's context,
	 * whatever the client.
	 */
	protected void a(final DefaultHttpClient client, final HttpUriRequest request, final String contentType,
			final c responseCallback) {
		if (contentType != null) {
			request.addHeader("Content-Type", contentType);
		}

		// Creates a fresh synchronized context for each request, because the context is used on a
		// pool thread and is not shared with other requests.
		final SyncBasicHttpContext httpContext = new SyncBasicHttpContext(new BasicHttpContext());
		// The work runs on the shared pool as task b, which is given the client, context, request
		// and callback, so this method returns at once.
		final Future<?> future = threadPool.submit(new b(client, httpContext, request, responseCallback));
		List<WeakReference<Future<?>>> requestList = requestMap.get(context);
		if (requestList == null) {
			requestList = new LinkedList<WeakReference<Future<?>>>();
			requestMap.put(context, requestList);
		}

		// Held weakly, so a finished future that nothing else references can be collected, leaving
		// a cleared reference in the list.
		requestList.add(new WeakReference<Future<?>>(future));
	}

	/**
	 * Cancels every still-reachable request filed under the constructor's context, then drops the
	 * list so later requests start a new one.
	 */
	public void a(boolean mayInterruptIfRunning) {
		final List<WeakReference<Future<?>>> requestList = requestMap.get(context);
		if (requestList != null) {
			for (WeakReference<Future<?>> weakFuture : requestList) {
				final Future<?> future = weakFuture.get();
				if (future != null) {
					// Cancelling a future that has already finished has no effect; when
					// mayInterruptIfRunning is true, the thread of a running task is interrupted.
					future.cancel(mayInterruptIfRunning);
				}
			}
		}

		requestMap.remove(context);
	}
}
