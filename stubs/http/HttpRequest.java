// Stands in for OkHttp's Request: url, method, headers, body and tags.
package http;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public final class HttpRequest {
    public final HttpUrl url;
    public final String method;
    public final String[] headers;
    public final RequestBody body;
    public final Map<Object, Object> tags;

    public HttpRequest(HttpUrl url, String method, String[] headers, RequestBody body, Map<Object, Object> tags) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = tags;
    }
}
