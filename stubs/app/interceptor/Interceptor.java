// Stands in for OkHttp's ExchangeCodec.Carrier: the connection an exchange runs on.
package app.interceptor;

public interface Interceptor {
}
