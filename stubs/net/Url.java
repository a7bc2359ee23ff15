// Stands in for OkHttp's HttpUrl: the parsed request url.
package net;

public final class Url {
    public final String url;

    public Url(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return this.url;
    }
}
