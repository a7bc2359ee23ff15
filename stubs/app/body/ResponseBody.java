// Stands in for OkHttp's ResponseBody: a content type, a length and a source to read.
package app.body;

public abstract class ResponseBody {
    public abstract app.net.MediaType getContentType();

    public abstract app.io.BufferedSource getSource();

    public abstract long contentLength();
}
