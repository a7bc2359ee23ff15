/*
 * Declares operations over OkHttp Request and Response objects and an Okio Source, together with
 * cancel, prepare and release hooks.
 */
package app.http;

import app.interceptor.Interceptor;
import okio.Source;
import okhttp3.Request;
import okhttp3.Response;

public interface HttpCall {
	void cancel();

	Response.Builder createStream(boolean requestBody);

	void enqueue(Request request);

	Source getResponse(Response tag);

	void prepare();

	void release();

	long contentLength(Response tag);

	Interceptor getInterceptor();
}
