// Stands in for OkHttp's CacheControl: the header value it stands for.
package net;

public final class CacheControl {
    public final String headerValue;

    public CacheControl(String headerValue) {
        this.headerValue = headerValue;
    }

    @Override
    public String toString() {
        return this.headerValue;
    }
}
