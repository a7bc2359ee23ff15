// Stands in for OkHttp's Response.Builder as the exchange codec returns it.
package app.net;

public class ResponseBuilder {
}
